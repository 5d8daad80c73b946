/*
 * Wraps the activity_select_country layout in an object whose fields point at its required views,
 * including an image view and the nested binding for the included title. inflate creates the tree
 * and delegates to bind, and bind also works on a root inflated elsewhere. bind finds the children
 * in a fixed order, and the first one missing aborts with an exception naming its id. Fields are
 * final and set once in the private constructor, which is reached only after every lookup
 * succeeded.
 */
package com.cyvero.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvero.common.databinding.LayoutLoginTitleLayoutBinding;
import com.cyvero.common.view.ContinueView;
import com.cyvero.login.R;

import eightbitlab.com.blurview.BlurView;

public final class ActivitySelectCountryBinding implements ViewBinding {
  /**
   * bind casts the root it receives to ConstraintLayout, so a root of any other type fails with a
   * ClassCastException after all lookups have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurView changeBg;

  @NonNull
  public final CardView clSelectCountry;

  @NonNull
  public final ImageView ivSelectCountry;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LayoutLoginTitleLayoutBinding title;

  @NonNull
  public final TextView tvSelectCountry;

  @NonNull
  public final ContinueView viewContinue;

  private ActivitySelectCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurView changeBg, @NonNull CardView clSelectCountry,
      @NonNull ImageView ivSelectCountry, @NonNull TextView textView,
      @NonNull LayoutLoginTitleLayoutBinding title, @NonNull TextView tvSelectCountry,
      @NonNull ContinueView viewContinue) {
    this.rootView = rootView;
    this.changeBg = changeBg;
    this.clSelectCountry = clSelectCountry;
    this.ivSelectCountry = ivSelectCountry;
    this.textView = textView;
    this.title = title;
    this.tvSelectCountry = tvSelectCountry;
    this.viewContinue = viewContinue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, possibly null, only shapes layout params here; the root is attached, if at all,
    // by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_select_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCountryBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out with its id, which is reported below.
    int id;
    // On a root missing both iv_select_country and tv_select_country, only iv_select_country is
    // reported, because the checks stop at the first gap in this order.
    missingId: {
      id = R.id.change_bg;
      BlurView changeBg = ViewBindings.findChildViewById(rootView, id);
      if (changeBg == null) {
        break missingId;
      }

      id = R.id.cl_select_country;
      CardView clSelectCountry = ViewBindings.findChildViewById(rootView, id);
      if (clSelectCountry == null) {
        break missingId;
      }

      id = R.id.iv_select_country;
      ImageView ivSelectCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectCountry == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutLoginTitleLayoutBinding titleBinding = LayoutLoginTitleLayoutBinding.bind(title);

      id = R.id.tv_select_country;
      TextView tvSelectCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCountry == null) {
        break missingId;
      }

      id = R.id.view_continue;
      ContinueView viewContinue = ViewBindings.findChildViewById(rootView, id);
      if (viewContinue == null) {
        break missingId;
      }

      // All eight lookups have succeeded by this point, so every field of the new object is
      // non-null.
      return new ActivitySelectCountryBinding((ConstraintLayout) rootView, changeBg, clSelectCountry,
          ivSelectCountry, textView, titleBinding, tvSelectCountry, viewContinue);
    }
    // The int left in id is resolved to its resource name for the message; that only works if the
    // id belongs to the resources of this root's context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
