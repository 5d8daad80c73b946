/*
 * Binds the home fragment layout, whose ConstraintLayout root is also exposed as clBg, together
 * with a nested LayoutLookMoreVideoBinding, a HomeTabLayout and a ViewPager. inflate creates
 * fm_home and hands it to bind. bind casts the root, binds the nested layout, then finds the tab
 * layout and pager in that order, throwing with the resource name of the first id not found.
 */
package com.cyvero.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cyvero.common.view.HomeTabLayout;
import com.cyvero.main.R;

public final class FmHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, so changes made through clBg act on the root.
   */
  @NonNull
  public final ConstraintLayout clBg;

  /**
   * A nested binding; its inner views are checked by LayoutLookMoreVideoBinding.bind, not here.
   */
  @NonNull
  public final LayoutLookMoreVideoBinding layoutNeedPay;

  @NonNull
  public final HomeTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private FmHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBg,
      @NonNull LayoutLookMoreVideoBinding layoutNeedPay, @NonNull HomeTabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.layoutNeedPay = layoutNeedPay;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fm_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the clBg layout.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      id = R.id.layout_need_pay;
      View layoutNeedPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutNeedPay == null) {
        break missingId;
      }
      // If the nested layout lacks a view it needs, the failure comes from
      // LayoutLookMoreVideoBinding.bind, before tab_layout is checked.
      LayoutLookMoreVideoBinding binding_layoutNeedPay = LayoutLookMoreVideoBinding.bind(layoutNeedPay);

      id = R.id.tab_layout;
      HomeTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView and clBg are passed as the same reference.
      return new FmHomeBinding((ConstraintLayout) rootView, clBg, binding_layoutNeedPay, tabLayout,
          viewPager);
    }
    // id is assigned before every break, so it names exactly the lookup that failed:
    // layout_need_pay, tab_layout or viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
