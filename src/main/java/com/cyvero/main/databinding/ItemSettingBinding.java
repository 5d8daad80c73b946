/*
 * Abstract binding for item_setting that exposes an ImageView, ivId, and a TextView, tvName, and
 * has no layout variables. Each inflate and bind factory resolves to the item_setting layout id,
 * and the overloads without a component pass DataBindingUtil.getDefaultComponent(). The
 * constructor only keeps the views the subclass found.
 */
package com.cyvero.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvero.main.R;

public abstract class ItemSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivId;

  @NonNull
  public final TextView tvName;

  protected ItemSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivId, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    // These two views come from slots 1 and 2 of the subclass's bindings array.
    this.ivId = ivId;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params, and attachToRoot decides whether the row is also added to
    // it.
    return ViewDataBinding.<ItemSettingBinding>inflateInternal(inflater, R.layout.item_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the row has no parent layout params and is not attached.
    return ViewDataBinding.<ItemSettingBinding>inflateInternal(inflater, R.layout.item_setting, null, false, component);
  }

  public static ItemSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the shared bind result; the view must be an item_setting root.
    return (ItemSettingBinding)bind(component, view, R.layout.item_setting);
  }
}
