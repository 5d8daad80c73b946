/*
 * Abstract data-binding class for the item_chat layout with no bindable variables: it only exposes
 * nine views as final fields. Its static inflate and bind methods delegate to ViewDataBinding,
 * which creates the concrete class registered for the layout.
 */
package com.cyvero.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvero.common.view.CircleImageView;
import com.cyvero.im.R;

public abstract class ItemChatBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout clChat;

  @NonNull
  public final RelativeLayout clMine;

  @NonNull
  public final FrameLayout fmChat;

  @NonNull
  public final FrameLayout fmCommon;

  @NonNull
  public final FrameLayout fmMineChat;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final CircleImageView ivMineHead;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMineContent;

  /**
   * Only stores the views found by the subclass; nothing here reads or changes them.
   */
  protected ItemChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout clChat, RelativeLayout clMine, FrameLayout fmChat, FrameLayout fmCommon,
      FrameLayout fmMineChat, CircleImageView ivHead, CircleImageView ivMineHead,
      TextView tvContent, TextView tvMineContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clChat = clChat;
    this.clMine = clMine;
    this.fmChat = fmChat;
    this.fmCommon = fmCommon;
    this.fmMineChat = fmMineChat;
    this.ivHead = ivHead;
    this.ivMineHead = ivMineHead;
    this.tvContent = tvContent;
    this.tvMineContent = tvMineContent;
  }

  /**
   * Uses the default component; like the other overloads, it ends in inflateInternal with
   * R.layout.item_chat.
   */
  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument may be null; inflateInternal returns the binding type registered for
    // item_chat.
    return ViewDataBinding.<ItemChatBinding>inflateInternal(inflater, R.layout.item_chat, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied to the root.
   */
  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatBinding>inflateInternal(inflater, R.layout.item_chat, null, false, component);
  }

  /**
   * Binds a view that was already inflated from item_chat.
   */
  public static ItemChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatBinding)bind(component, view, R.layout.item_chat);
  }
}
