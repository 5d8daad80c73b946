/*
 * Binds the views of the activity_select_bio layout to typed public fields, so callers need no id
 * lookups of their own. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up each required child by id, wraps the included title view in its own binding, and
 * gives them all to the private constructor. Only bind calls that constructor, so every instance
 * holds a non-null reference in each field. An absent view ends in an exception, never a
 * half-filled binding.
 */
package com.cyvero.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvero.common.databinding.LayoutLoginTitleLayoutBinding;
import com.cyvero.common.view.CommonEdiTextNormal;
import com.cyvero.common.view.ContinueView;
import com.cyvero.login.R;

import eightbitlab.com.blurview.BlurView;

public final class ActivitySelectBioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurView changeBg;

  @NonNull
  public final CardView clSelectBio;

  @NonNull
  public final CommonEdiTextNormal edProfile;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LayoutLoginTitleLayoutBinding title;

  @NonNull
  public final TextView tvBioNum;

  @NonNull
  public final TextView tvCountProfile;

  @NonNull
  public final ContinueView viewContinue;

  private ActivitySelectBioBinding(@NonNull ConstraintLayout rootView, @NonNull BlurView changeBg,
      @NonNull CardView clSelectBio, @NonNull CommonEdiTextNormal edProfile,
      @NonNull TextView textView, @NonNull LayoutLoginTitleLayoutBinding title,
      @NonNull TextView tvBioNum, @NonNull TextView tvCountProfile,
      @NonNull ContinueView viewContinue) {
    this.rootView = rootView;
    this.changeBg = changeBg;
    this.clSelectBio = clSelectBio;
    this.edProfile = edProfile;
    this.textView = textView;
    this.title = title;
    this.tvBioNum = tvBioNum;
    this.tvCountProfile = tvCountProfile;
    this.viewContinue = viewContinue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectBioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and the inflater
    // returns the layout's own root; attaching by hand below keeps bind from receiving the parent
    // instead.
    View root = inflater.inflate(R.layout.activity_select_bio, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here, so the flag
      // needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectBioBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out with its id, which is reported below.
    int id;
    // Lookups run in a fixed order and stop at the first absent view; if change_bg is found but
    // cl_select_bio is not, id still holds R.id.cl_select_bio when the block is left, and that
    // name is reported.
    missingId: {
      id = R.id.change_bg;
      BlurView changeBg = ViewBindings.findChildViewById(rootView, id);
      if (changeBg == null) {
        break missingId;
      }

      id = R.id.cl_select_bio;
      CardView clSelectBio = ViewBindings.findChildViewById(rootView, id);
      if (clSelectBio == null) {
        break missingId;
      }

      id = R.id.ed_profile;
      CommonEdiTextNormal edProfile = ViewBindings.findChildViewById(rootView, id);
      if (edProfile == null) {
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

      id = R.id.tv_bio_num;
      TextView tvBioNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBioNum == null) {
        break missingId;
      }

      id = R.id.tv_count_profile;
      TextView tvCountProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvCountProfile == null) {
        break missingId;
      }

      id = R.id.view_continue;
      ContinueView viewContinue = ViewBindings.findChildViewById(rootView, id);
      if (viewContinue == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded, so no constructor argument is null.
      return new ActivitySelectBioBinding((ConstraintLayout) rootView, changeBg, clSelectBio,
          edProfile, textView, titleBinding, tvBioNum, tvCountProfile, viewContinue);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
