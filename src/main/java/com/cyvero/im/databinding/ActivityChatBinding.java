/*
 * Abstract data-binding class for the activity_chat layout: it holds one final reference per view
 * with an id and four bindable variables, and its static inflate and bind methods hand off to
 * ViewDataBinding, which builds the concrete subclass. The constructor only stores the views it is
 * given, and the abstract setters leave it to the subclass to decide which variable changes
 * trigger a rebind. Callers inflate or bind first and then call the setters. Each getter returns
 * whatever was last set, which is null until then.
 */
package com.cyvero.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvero.common.bean.base.ChatMsgBean;
import com.cyvero.common.databinding.LayoutHomeControlBinding;
import com.cyvero.common.view.CommonEdiTextSend;
import com.cyvero.common.view.HeadLineView;
import com.cyvero.common.view.voice.RecordVoiceButton;
import com.cyvero.im.R;
import com.cyvero.im.bean.TypingInfo;
import com.cyvero.im.model.ChatViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import eightbitlab.com.blurview.BlurView;

public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final BlurView changeBg;

  @NonNull
  public final TextView headLine;

  @NonNull
  public final RelativeLayout headerTitle;

  @NonNull
  public final CommonEdiTextSend imEd;

  @NonNull
  public final ImageView imEmoji;

  @NonNull
  public final ImageView imPicture;

  @NonNull
  public final RecordVoiceButton imRecordButoon;

  @NonNull
  public final RelativeLayout imRelative;

  @NonNull
  public final RelativeLayout imSend;

  @NonNull
  public final ImageView imVoice;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final HeadLineView ivHead;

  @NonNull
  public final TextView ivImTeam;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivVideoCallState;

  @NonNull
  public final LinearLayout layoutInput;

  /**
   * Binding of the included control layout rather than a plain view; the subclass passes null here
   * when that include is absent from the inflated hierarchy.
   */
  @NonNull
  public final LayoutHomeControlBinding llControl;

  @NonNull
  public final View llTouch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayoutChatMsg;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlSendVoice;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvName;

  /**
   * The four protected fields below back the getters; only the concrete setters write them.
   */
  @Bindable
  protected ChatViewModel mModel;

  @Bindable
  protected Integer mInputType;

  @Bindable
  protected TypingInfo mInputInfo;

  @Bindable
  protected ChatMsgBean mData;

  /**
   * Receives views already located by the subclass and only assigns them; _localFieldCount tells
   * the base class how many observable fields it tracks, and the subclass passes zero.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlurView changeBg, TextView headLine, RelativeLayout headerTitle, CommonEdiTextSend imEd,
      ImageView imEmoji, ImageView imPicture, RecordVoiceButton imRecordButoon,
      RelativeLayout imRelative, RelativeLayout imSend, ImageView imVoice, ImageView ivBack,
      HeadLineView ivHead, TextView ivImTeam, ImageView ivMore, ImageView ivVideoCallState,
      LinearLayout layoutInput, LayoutHomeControlBinding llControl, View llTouch,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayoutChatMsg,
      RelativeLayout rlContent, RelativeLayout rlSendVoice, TextView tvCountry, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeBg = changeBg;
    this.headLine = headLine;
    this.headerTitle = headerTitle;
    this.imEd = imEd;
    this.imEmoji = imEmoji;
    this.imPicture = imPicture;
    this.imRecordButoon = imRecordButoon;
    this.imRelative = imRelative;
    this.imSend = imSend;
    this.imVoice = imVoice;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivImTeam = ivImTeam;
    this.ivMore = ivMore;
    this.ivVideoCallState = ivVideoCallState;
    this.layoutInput = layoutInput;
    this.llControl = llControl;
    this.llTouch = llTouch;
    this.recyclerView = recyclerView;
    this.refreshLayoutChatMsg = refreshLayoutChatMsg;
    this.rlContent = rlContent;
    this.rlSendVoice = rlSendVoice;
    this.tvCountry = tvCountry;
    this.tvName = tvName;
  }

  public abstract void setModel(@Nullable ChatViewModel model);

  @Nullable
  public ChatViewModel getModel() {
    return mModel;
  }

  public abstract void setInputType(@Nullable Integer inputType);

  @Nullable
  public Integer getInputType() {
    return mInputType;
  }

  public abstract void setInputInfo(@Nullable TypingInfo inputInfo);

  @Nullable
  public TypingInfo getInputInfo() {
    return mInputInfo;
  }

  /**
   * Setting data is what drives the bound avatar and name views in the subclass.
   */
  public abstract void setData(@Nullable ChatMsgBean data);

  @Nullable
  public ChatMsgBean getData() {
    return mData;
  }

  /**
   * Convenience form that uses the app-wide default binding component.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_chat and returns the binding type registered for
    // it; root and attachToRoot follow the usual LayoutInflater rules.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  /**
   * Binds an existing hierarchy that was inflated from activity_chat, using the default component.
   */
  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
