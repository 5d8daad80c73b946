/*
 * Gives typed access to the views of the activity_store layout. Both inflate overloads build the
 * view tree and pass its root to bind. bind finds each required child and is the only caller of
 * the private constructor, so every instance has all its view fields set. The root also serves as
 * container, so getRoot() and container return the same object.
 */
package io.galvezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import io.galvezo.R;

public final class ActivityStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View dividingLine;

  @NonNull
  public final TabLayout storeTabLayout;

  @NonNull
  public final ViewPager2 storeViewPager;

  private ActivityStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull View dividingLine,
      @NonNull TabLayout storeTabLayout, @NonNull ViewPager2 storeViewPager) {
    this.rootView = rootView;
    this.container = container;
    this.dividingLine = dividingLine;
    this.storeTabLayout = storeTabLayout;
    this.storeViewPager = storeViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the layout root rather than the parent,
    // and bind gets that root. The parent only supplies the root's LayoutParams, and addView
    // attaches the view below. A true attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported below.
    int id;
    missingId: {
      // The root is reused as container, so it needs no lookup and is never reported missing. A
      // root of any other type fails this cast with a ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.dividingLine;
      View dividingLine = ViewBindings.findChildViewById(rootView, id);
      if (dividingLine == null) {
        break missingId;
      }

      id = R.id.storeTabLayout;
      TabLayout storeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeTabLayout == null) {
        break missingId;
      }

      id = R.id.storeViewPager;
      ViewPager2 storeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (storeViewPager == null) {
        break missingId;
      }

      return new ActivityStoreBinding((ConstraintLayout) rootView, container, dividingLine,
          storeTabLayout, storeViewPager);
    }
    // id still holds the failed lookup. If dividingLine is found but storeTabLayout is not, the
    // message names storeTabLayout even when storeViewPager is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
