/*
 * Binds the item_tanslist layout through the data-binding library instead of looking views up by
 * hand, and exposes a bar container and a text view as public final fields. Every inflate and bind
 * overload ends in ViewDataBinding. When the caller gives no binding component, DataBindingUtil
 * supplies the default one.
 */
package com.cyvero.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvero.common.R;

public abstract class ItemTanslistBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout clBar;

  @NonNull
  public final TextView tvCountry;

  /**
   * Subclasses pass in views that are already resolved. The local field count goes to
   * ViewDataBinding unchanged.
   */
  protected ItemTanslistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout clBar, TextView tvCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBar = clBar;
    this.tvCountry = tvCountry;
  }

  @NonNull
  public static ItemTanslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTanslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_tanslist and returns the matching binding. When
    // attachToRoot is true, the new view is also added to root.
    return ViewDataBinding.<ItemTanslistBinding>inflateInternal(inflater, R.layout.item_tanslist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTanslistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTanslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false gives a view with no parent, so no layout params from a parent
    // are applied.
    return ViewDataBinding.<ItemTanslistBinding>inflateInternal(inflater, R.layout.item_tanslist, null, false, component);
  }

  public static ItemTanslistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTanslistBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind resolves the binding for this layout id. The cast throws
    // ClassCastException if the returned binding is not of this type.
    return (ItemTanslistBinding)bind(component, view, R.layout.item_tanslist);
  }
}
