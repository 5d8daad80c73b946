/*
 * Turns the fm_tans_google layout, a LinearLayout root holding an ImageView, a Switch and three
 * TextViews, into an object with one typed field per view. Both inflate overloads build the view
 * tree unattached, add it to the parent on request, and pass the root to bind. bind looks up each
 * required child by id and either returns the holder or throws, naming the first id it could not
 * find.
 */
package com.cyvero.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvero.main.R;

public final class FmTansGoogleBinding implements ViewBinding {
  /**
   * The view getRoot returns; the five public fields are views found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final Switch locationProgress;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSelectCountry;

  private FmTansGoogleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSwitch,
      @NonNull Switch locationProgress, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvSelectCountry) {
    this.rootView = rootView;
    this.ivSwitch = ivSwitch;
    this.locationProgress = locationProgress;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvSelectCountry = tvSelectCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmTansGoogleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmTansGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent to supplying layout params only, and the view is added explicitly
    // below. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fm_tans_google, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmTansGoogleBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each lookup stores its id in id first, so a break leaves id naming the absent child. For
    // example, if tv_confirm is missing, id is R.id.tv_confirm and the three views before it were
    // found.
    missingId: {
      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.location_progress;
      Switch locationProgress = ViewBindings.findChildViewById(rootView, id);
      if (locationProgress == null) {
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

      id = R.id.tv_select_country;
      TextView tvSelectCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCountry == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FmTansGoogleBinding((LinearLayout) rootView, ivSwitch, locationProgress, tvCancel,
          tvConfirm, tvSelectCountry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
