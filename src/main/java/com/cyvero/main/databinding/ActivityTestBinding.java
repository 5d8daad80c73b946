/*
 * Declares the binding base for activity_test, which has no id-bearing views and four bindable
 * ProductDetails variables (dataOne to dataFour). It also provides the usual static inflate and
 * bind factories. The runtime picks the concrete subclass by layout id. That subclass implements
 * the four abstract setters.
 */
package com.cyvero.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.billingclient.api.ProductDetails;
import com.cyvero.main.R;

public abstract class ActivityTestBinding extends ViewDataBinding {
  /**
   * The four fields are independent slots; each has its own setter and getter and none depends on
   * another.
   */
  @Bindable
  protected ProductDetails mDataFour;

  @Bindable
  protected ProductDetails mDataOne;

  @Bindable
  protected ProductDetails mDataThree;

  @Bindable
  protected ProductDetails mDataTwo;

  /**
   * No view fields are passed because the layout exposes none beyond its root.
   */
  protected ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Setters are abstract so the concrete subclass decides how assigning a value affects the views.
   */
  public abstract void setDataFour(@Nullable ProductDetails dataFour);

  @Nullable
  public ProductDetails getDataFour() {
    return mDataFour;
  }

  public abstract void setDataOne(@Nullable ProductDetails dataOne);

  @Nullable
  public ProductDetails getDataOne() {
    return mDataOne;
  }

  public abstract void setDataThree(@Nullable ProductDetails dataThree);

  @Nullable
  public ProductDetails getDataThree() {
    return mDataThree;
  }

  public abstract void setDataTwo(@Nullable ProductDetails dataTwo);

  @Nullable
  public ProductDetails getDataTwo() {
    return mDataTwo;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns whatever binding the runtime registered for R.layout.activity_test; the cast type
    // must match that layout.
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, null, false, component);
  }

  public static ActivityTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing binding attached to the view if there is one, otherwise creates it; a
    // view from another layout fails the cast.
    return (ActivityTestBinding)bind(component, view, R.layout.activity_test);
  }
}
