/*
 * Wraps the view tree of the fm_search_config layout and gives typed access to its identified
 * child views. The inflate overloads build the tree from the layout resource and pass its root to
 * bind. bind can also be called directly on a tree that already exists. bind looks up every
 * required ID beneath the root in a fixed order. It either returns an instance holding all of them
 * or throws a NullPointerException naming the first ID it could not find.
 */
package com.cyvero.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvero.main.R;

/**
 * View Binding class for the layout {@code fm_search_config}.
 */
public final class FmSearchConfigBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot; it is the same View object that bind
   * received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and assigned once by the constructor. bind reaches the
   * constructor only after every lookup returned non-null, so no field is null on a built
   * instance. Each field refers to a descendant of the root found by the ID of the same name in
   * snake case, for example centerBar by R.id.center_bar and ivGenderAll0 by R.id.iv_gender_all0.
   */
  @NonNull
  public final LinearLayout centerBar;

  @NonNull
  public final TextView country;

  @NonNull
  public final TextView face;

  @NonNull
  public final FrameLayout flCountry;

  @NonNull
  public final TextView gender;

  @NonNull
  public final ImageView ivGenderAll0;

  @NonNull
  public final ImageView ivGenderAll1;

  @NonNull
  public final ImageView ivGenderFemale;

  @NonNull
  public final ImageView ivGenderMale;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivUpdate;

  @NonNull
  public final TextView line;

  @NonNull
  public final RelativeLayout rlCountry;

  @NonNull
  public final LinearLayout rlGenderAll;

  @NonNull
  public final LinearLayout rlGenderFemale;

  @NonNull
  public final LinearLayout rlGenderMale;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCountryAll;

  @NonNull
  public final TextView tvFaceAll;

  @NonNull
  public final TextView tvFaceMatch;

  @NonNull
  public final TextView tvGenderAll;

  @NonNull
  public final TextView tvGenderFemale;

  @NonNull
  public final TextView tvGenderMale;

  @NonNull
  public final TextView tvGlobal;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which supplies the root and all twenty-six child
   * views after checking each one.
   */
  private FmSearchConfigBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout centerBar,
      @NonNull TextView country, @NonNull TextView face, @NonNull FrameLayout flCountry,
      @NonNull TextView gender, @NonNull ImageView ivGenderAll0, @NonNull ImageView ivGenderAll1,
      @NonNull ImageView ivGenderFemale, @NonNull ImageView ivGenderMale,
      @NonNull ImageView ivLocation, @NonNull ImageView ivUpdate, @NonNull TextView line,
      @NonNull RelativeLayout rlCountry, @NonNull LinearLayout rlGenderAll,
      @NonNull LinearLayout rlGenderFemale, @NonNull LinearLayout rlGenderMale,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvCountryAll,
      @NonNull TextView tvFaceAll, @NonNull TextView tvFaceMatch, @NonNull TextView tvGenderAll,
      @NonNull TextView tvGenderFemale, @NonNull TextView tvGenderMale, @NonNull TextView tvGlobal,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.centerBar = centerBar;
    this.country = country;
    this.face = face;
    this.flCountry = flCountry;
    this.gender = gender;
    this.ivGenderAll0 = ivGenderAll0;
    this.ivGenderAll1 = ivGenderAll1;
    this.ivGenderFemale = ivGenderFemale;
    this.ivGenderMale = ivGenderMale;
    this.ivLocation = ivLocation;
    this.ivUpdate = ivUpdate;
    this.line = line;
    this.rlCountry = rlCountry;
    this.rlGenderAll = rlGenderAll;
    this.rlGenderFemale = rlGenderFemale;
    this.rlGenderMale = rlGenderMale;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvCountryAll = tvCountryAll;
    this.tvFaceAll = tvFaceAll;
    this.tvFaceMatch = tvFaceMatch;
    this.tvGenderAll = tvGenderAll;
    this.tvGenderFemale = tvGenderFemale;
    this.tvGenderMale = tvGenderMale;
    this.tvGlobal = tvGlobal;
    this.tvTitle = tvTitle;
  }

  /**
   * Satisfies ViewBinding by returning the stored root; no lookup happens here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FmSearchConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static FmSearchConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for parent
    // from the layout's attributes and still return the inflated root. With attach true,
    // LayoutInflater would return parent, and bind would receive parent instead of this layout's
    // root.
    View root = inflater.inflate(R.layout.fm_search_config, parent, false);
    // Attaching separately, after inflation, means the view added to parent is the same root that
    // bind receives.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a ConstraintLayout, or the cast before the constructor call throws
   * ClassCastException after all lookups have succeeded.
   */
  @NonNull
  public static FmSearchConfigBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so after a break it identifies the view
    // that was missing.
    int id;
    // Every failed lookup breaks out of this labeled block to the shared error path below, and the
    // block returns only when all lookups succeed. Lookups run in the order shown and stop at the
    // first miss, so if both center_bar and tv_title are absent, the exception names center_bar.
    missingId: {
      id = R.id.center_bar;
      // findChildViewById searches the descendants of rootView and skips rootView itself. The view
      // type is inferred from the variable, so a view with this ID but another class fails with
      // ClassCastException here rather than giving null.
      LinearLayout centerBar = ViewBindings.findChildViewById(rootView, id);
      if (centerBar == null) {
        break missingId;
      }

      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.face;
      TextView face = ViewBindings.findChildViewById(rootView, id);
      if (face == null) {
        break missingId;
      }

      id = R.id.fl_country;
      FrameLayout flCountry = ViewBindings.findChildViewById(rootView, id);
      if (flCountry == null) {
        break missingId;
      }

      id = R.id.gender;
      TextView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.iv_gender_all0;
      ImageView ivGenderAll0 = ViewBindings.findChildViewById(rootView, id);
      if (ivGenderAll0 == null) {
        break missingId;
      }

      id = R.id.iv_gender_all1;
      ImageView ivGenderAll1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGenderAll1 == null) {
        break missingId;
      }

      id = R.id.iv_gender_female;
      ImageView ivGenderFemale = ViewBindings.findChildViewById(rootView, id);
      if (ivGenderFemale == null) {
        break missingId;
      }

      id = R.id.iv_gender_male;
      ImageView ivGenderMale = ViewBindings.findChildViewById(rootView, id);
      if (ivGenderMale == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_update;
      ImageView ivUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdate == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rl_country;
      RelativeLayout rlCountry = ViewBindings.findChildViewById(rootView, id);
      if (rlCountry == null) {
        break missingId;
      }

      id = R.id.rl_gender_all;
      LinearLayout rlGenderAll = ViewBindings.findChildViewById(rootView, id);
      if (rlGenderAll == null) {
        break missingId;
      }

      id = R.id.rl_gender_female;
      LinearLayout rlGenderFemale = ViewBindings.findChildViewById(rootView, id);
      if (rlGenderFemale == null) {
        break missingId;
      }

      id = R.id.rl_gender_male;
      LinearLayout rlGenderMale = ViewBindings.findChildViewById(rootView, id);
      if (rlGenderMale == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_country_all;
      TextView tvCountryAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryAll == null) {
        break missingId;
      }

      id = R.id.tv_face_all;
      TextView tvFaceAll = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceAll == null) {
        break missingId;
      }

      id = R.id.tv_face_match;
      TextView tvFaceMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceMatch == null) {
        break missingId;
      }

      id = R.id.tv_gender_all;
      TextView tvGenderAll = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderAll == null) {
        break missingId;
      }

      id = R.id.tv_gender_female;
      TextView tvGenderFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderFemale == null) {
        break missingId;
      }

      id = R.id.tv_gender_male;
      TextView tvGenderMale = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderMale == null) {
        break missingId;
      }

      id = R.id.tv_global;
      TextView tvGlobal = ViewBindings.findChildViewById(rootView, id);
      if (tvGlobal == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view, so every constructor argument is
      // non-null.
      return new FmSearchConfigBinding((ConstraintLayout) rootView, centerBar, country, face,
          flCountry, gender, ivGenderAll0, ivGenderAll1, ivGenderFemale, ivGenderMale, ivLocation,
          ivUpdate, line, rlCountry, rlGenderAll, rlGenderFemale, rlGenderMale, tvCancel,
          tvConfirm, tvCountryAll, tvFaceAll, tvFaceMatch, tvGenderAll, tvGenderFemale,
          tvGenderMale, tvGlobal, tvTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception rather than returning null means callers never receive a partly
    // bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
