/*
 * Wraps the view tree of the fm_search_near_config layout and gives typed access to its identified
 * child views. inflate builds the tree from the layout resource and passes its root to bind, which
 * can also be used on an existing tree. bind resolves each required ID beneath the root in a fixed
 * order and returns an instance only if all are found. Otherwise it throws a NullPointerException
 * naming the first missing ID. Many IDs such as center_bar, gender and tv_title are also looked up
 * by FmSearchConfigBinding. Each binding searches only beneath the root it is given, so it holds
 * the views of that tree.
 */
package com.cyvero.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvero.main.R;

/**
 * View Binding class for the layout {@code fm_search_near_config}.
 */
public final class FmSearchNearConfigBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same View object that bind received,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and set once by the constructor. Because bind checks each
   * lookup before constructing, none of them is null on a built instance. Each field maps to the
   * ID with the same name in snake case, for example llLocation100 to R.id.ll_location_100.
   */
  @NonNull
  public final LinearLayout centerBar;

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
  public final ImageView ivUpdate;

  @NonNull
  public final TextView line;

  /**
   * The five suffixes 100, 1000, 2000, 50 and 500 each appear on one LinearLayout here, on one
   * tvLocation TextView and on one tvOval TextView, giving three views per suffix.
   */
  @NonNull
  public final LinearLayout llLocation100;

  @NonNull
  public final LinearLayout llLocation1000;

  @NonNull
  public final LinearLayout llLocation2000;

  @NonNull
  public final LinearLayout llLocation50;

  @NonNull
  public final LinearLayout llLocation500;

  /**
   * llLocationBar has no numeric suffix and is resolved separately from the five suffixed layouts.
   */
  @NonNull
  public final LinearLayout llLocationBar;

  /**
   * locationProgress is the only ProgressBar in the layout's bound views; any view with its ID
   * that is not a ProgressBar fails the lookup with ClassCastException rather than null.
   */
  @NonNull
  public final ProgressBar locationProgress;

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
  public final TextView tvGenderAll;

  @NonNull
  public final TextView tvGenderFemale;

  @NonNull
  public final TextView tvGenderMale;

  /**
   * tvLocation has no suffix and is looked up just before the five suffixed tvLocation views.
   */
  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocation100;

  @NonNull
  public final TextView tvLocation1000;

  @NonNull
  public final TextView tvLocation2000;

  @NonNull
  public final TextView tvLocation50;

  @NonNull
  public final TextView tvLocation500;

  /**
   * Each tvOval field shares its suffix with one llLocation layout and one tvLocation view above.
   */
  @NonNull
  public final TextView tvOval100;

  @NonNull
  public final TextView tvOval1000;

  @NonNull
  public final TextView tvOval2000;

  @NonNull
  public final TextView tvOval50;

  @NonNull
  public final TextView tvOval500;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is bind, which passes the root plus thirty-six
   * checked child views in this parameter order.
   */
  private FmSearchNearConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout centerBar, @NonNull FrameLayout flCountry, @NonNull TextView gender,
      @NonNull ImageView ivGenderAll0, @NonNull ImageView ivGenderAll1,
      @NonNull ImageView ivGenderFemale, @NonNull ImageView ivGenderMale,
      @NonNull ImageView ivUpdate, @NonNull TextView line, @NonNull LinearLayout llLocation100,
      @NonNull LinearLayout llLocation1000, @NonNull LinearLayout llLocation2000,
      @NonNull LinearLayout llLocation50, @NonNull LinearLayout llLocation500,
      @NonNull LinearLayout llLocationBar, @NonNull ProgressBar locationProgress,
      @NonNull LinearLayout rlGenderAll, @NonNull LinearLayout rlGenderFemale,
      @NonNull LinearLayout rlGenderMale, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvGenderAll, @NonNull TextView tvGenderFemale,
      @NonNull TextView tvGenderMale, @NonNull TextView tvLocation,
      @NonNull TextView tvLocation100, @NonNull TextView tvLocation1000,
      @NonNull TextView tvLocation2000, @NonNull TextView tvLocation50,
      @NonNull TextView tvLocation500, @NonNull TextView tvOval100, @NonNull TextView tvOval1000,
      @NonNull TextView tvOval2000, @NonNull TextView tvOval50, @NonNull TextView tvOval500,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.centerBar = centerBar;
    this.flCountry = flCountry;
    this.gender = gender;
    this.ivGenderAll0 = ivGenderAll0;
    this.ivGenderAll1 = ivGenderAll1;
    this.ivGenderFemale = ivGenderFemale;
    this.ivGenderMale = ivGenderMale;
    this.ivUpdate = ivUpdate;
    this.line = line;
    this.llLocation100 = llLocation100;
    this.llLocation1000 = llLocation1000;
    this.llLocation2000 = llLocation2000;
    this.llLocation50 = llLocation50;
    this.llLocation500 = llLocation500;
    this.llLocationBar = llLocationBar;
    this.locationProgress = locationProgress;
    this.rlGenderAll = rlGenderAll;
    this.rlGenderFemale = rlGenderFemale;
    this.rlGenderMale = rlGenderMale;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvGenderAll = tvGenderAll;
    this.tvGenderFemale = tvGenderFemale;
    this.tvGenderMale = tvGenderMale;
    this.tvLocation = tvLocation;
    this.tvLocation100 = tvLocation100;
    this.tvLocation1000 = tvLocation1000;
    this.tvLocation2000 = tvLocation2000;
    this.tvLocation50 = tvLocation50;
    this.tvLocation500 = tvLocation500;
    this.tvOval100 = tvOval100;
    this.tvOval1000 = tvOval1000;
    this.tvOval2000 = tvOval2000;
    this.tvOval50 = tvOval50;
    this.tvOval500 = tvOval500;
    this.tvTitle = tvTitle;
  }

  /**
   * Satisfies ViewBinding by returning the stored root without any lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; the caller must place getRoot() in a container
   * itself.
   */
  @NonNull
  public static FmSearchNearConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it receives addView.
   */
  @NonNull
  public static FmSearchNearConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the inflater create layout params for parent
    // while still returning the layout's own root. With attach true it would return parent, and
    // bind would then get parent instead of this layout's root.
    View root = inflater.inflate(R.layout.fm_search_near_config, parent, false);
    // Adding the root here, after inflation, keeps the view placed in parent identical to the one
    // passed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, since the final cast throws ClassCastException otherwise,
   * even after every lookup has passed.
   */
  @NonNull
  public static FmSearchNearConfigBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when a break happens it still holds the ID that was not
    // found.
    int id;
    // A failed lookup breaks out of this labeled block to the shared error path after it, and only
    // full success returns from inside. Lookups stop at the first miss, so if gender and tv_title
    // are both absent, the exception names gender.
    missingId: {
      id = R.id.center_bar;
      // findChildViewById searches descendants of rootView and skips rootView itself; the result
      // is cast to the declared variable type.
      LinearLayout centerBar = ViewBindings.findChildViewById(rootView, id);
      if (centerBar == null) {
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

      // Suffixed IDs are looked up in name order as text, not by number: 100, 1000, 2000, 50, 500.
      // So if ll_location_50 and ll_location_1000 are both missing, the exception names
      // ll_location_1000.
      id = R.id.ll_location_100;
      LinearLayout llLocation100 = ViewBindings.findChildViewById(rootView, id);
      if (llLocation100 == null) {
        break missingId;
      }

      id = R.id.ll_location_1000;
      LinearLayout llLocation1000 = ViewBindings.findChildViewById(rootView, id);
      if (llLocation1000 == null) {
        break missingId;
      }

      id = R.id.ll_location_2000;
      LinearLayout llLocation2000 = ViewBindings.findChildViewById(rootView, id);
      if (llLocation2000 == null) {
        break missingId;
      }

      id = R.id.ll_location_50;
      LinearLayout llLocation50 = ViewBindings.findChildViewById(rootView, id);
      if (llLocation50 == null) {
        break missingId;
      }

      id = R.id.ll_location_500;
      LinearLayout llLocation500 = ViewBindings.findChildViewById(rootView, id);
      if (llLocation500 == null) {
        break missingId;
      }

      id = R.id.ll_location_bar;
      LinearLayout llLocationBar = ViewBindings.findChildViewById(rootView, id);
      if (llLocationBar == null) {
        break missingId;
      }

      id = R.id.location_progress;
      ProgressBar locationProgress = ViewBindings.findChildViewById(rootView, id);
      if (locationProgress == null) {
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

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_100;
      TextView tvLocation100 = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation100 == null) {
        break missingId;
      }

      id = R.id.tv_location_1000;
      TextView tvLocation1000 = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation1000 == null) {
        break missingId;
      }

      id = R.id.tv_location_2000;
      TextView tvLocation2000 = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation2000 == null) {
        break missingId;
      }

      id = R.id.tv_location_50;
      TextView tvLocation50 = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation50 == null) {
        break missingId;
      }

      id = R.id.tv_location_500;
      TextView tvLocation500 = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation500 == null) {
        break missingId;
      }

      // The five tvOval IDs follow the same text ordering as the llLocation and tvLocation groups.
      id = R.id.tv_oval_100;
      TextView tvOval100 = ViewBindings.findChildViewById(rootView, id);
      if (tvOval100 == null) {
        break missingId;
      }

      id = R.id.tv_oval_1000;
      TextView tvOval1000 = ViewBindings.findChildViewById(rootView, id);
      if (tvOval1000 == null) {
        break missingId;
      }

      id = R.id.tv_oval_2000;
      TextView tvOval2000 = ViewBindings.findChildViewById(rootView, id);
      if (tvOval2000 == null) {
        break missingId;
      }

      id = R.id.tv_oval_50;
      TextView tvOval50 = ViewBindings.findChildViewById(rootView, id);
      if (tvOval50 == null) {
        break missingId;
      }

      id = R.id.tv_oval_500;
      TextView tvOval500 = ViewBindings.findChildViewById(rootView, id);
      if (tvOval500 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all lookups above succeeded, so every argument is non-null.
      return new FmSearchNearConfigBinding((ConstraintLayout) rootView, centerBar, flCountry,
          gender, ivGenderAll0, ivGenderAll1, ivGenderFemale, ivGenderMale, ivUpdate, line,
          llLocation100, llLocation1000, llLocation2000, llLocation50, llLocation500,
          llLocationBar, locationProgress, rlGenderAll, rlGenderFemale, rlGenderMale, tvCancel,
          tvConfirm, tvGenderAll, tvGenderFemale, tvGenderMale, tvLocation, tvLocation100,
          tvLocation1000, tvLocation2000, tvLocation50, tvLocation500, tvOval100, tvOval1000,
          tvOval2000, tvOval50, tvOval500, tvTitle);
    }
    // getResourceName converts the numeric ID into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null guarantees callers never get a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
