/*
 * Abstract binding for item_tel_video_im that exposes its single TextView, tvContent, and has no
 * variables. Every inflate and bind factory targets the item_tel_video_im layout id, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The constructor only
 * stores the view the subclass located.
 */
package com.cyvero.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvero.main.R;

public abstract class ItemTelVideoImBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  protected ItemTelVideoImBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    // Comes from slot 1 of the subclass's bindings array.
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemTelVideoImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTelVideoImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params, and attachToRoot decides whether the row is also added to
    // it.
    return ViewDataBinding.<ItemTelVideoImBinding>inflateInternal(inflater, R.layout.item_tel_video_im, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTelVideoImBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTelVideoImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the row has no parent layout params and is not attached.
    return ViewDataBinding.<ItemTelVideoImBinding>inflateInternal(inflater, R.layout.item_tel_video_im, null, false, component);
  }

  public static ItemTelVideoImBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTelVideoImBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the shared bind result; the view must be an item_tel_video_im root.
    return (ItemTelVideoImBinding)bind(component, view, R.layout.item_tel_video_im);
  }
}
