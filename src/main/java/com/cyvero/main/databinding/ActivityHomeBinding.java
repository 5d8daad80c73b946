/*
 * View binding for the home screen: a ConstraintLayout root, a NoScrollViewPager, a MagicIndicator
 * and the included bottom bar, which is wrapped in LayoutHomeBottomBarBinding. bind checks the ids
 * in the order bottom_bar, scroll_home, tab_layout. It throws a NullPointerException with the
 * resource name of the first one missing.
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

import com.cyvero.common.view.NoScrollViewPager;
import com.cyvero.main.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included bottom bar layout, not a single view.
   */
  @NonNull
  public final LayoutHomeBottomBarBinding bottomBar;

  @NonNull
  public final NoScrollViewPager scrollHome;

  @NonNull
  public final MagicIndicator tabLayout;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutHomeBottomBarBinding bottomBar, @NonNull NoScrollViewPager scrollHome,
      @NonNull MagicIndicator tabLayout) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.scrollHome = scrollHome;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_bar;
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      // The bottom bar's children are checked by its own bind before scroll_home and tab_layout
      // are looked up here.
      LayoutHomeBottomBarBinding binding_bottomBar = LayoutHomeBottomBarBinding.bind(bottomBar);

      id = R.id.scroll_home;
      NoScrollViewPager scrollHome = ViewBindings.findChildViewById(rootView, id);
      if (scrollHome == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      MagicIndicator tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new ActivityHomeBinding((ConstraintLayout) rootView, binding_bottomBar, scrollHome,
          tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
