/*
 * Gives typed access to eleven view fields of the fragment_pack_detail layout: ten children found
 * by id, plus the root, which also serves as containerLL. inflate builds the tree and hands its
 * root to bind. bind checks the children one at a time, in the order of the constructor's
 * parameters, and builds the binding only after all are found. The first absent child ends the
 * search and becomes the error, so later ids are never examined.
 */
package io.galvezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.galvezo.R;
import io.galvezo.custom.GalvezoImageView;
import io.galvezo.custom.GalvezoTextView;

public final class FragmentPackDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GalvezoTextView artistNameTV;

  @NonNull
  public final GalvezoImageView backIV;

  @NonNull
  public final LinearLayout backLL;

  @NonNull
  public final GalvezoImageView closeImageView;

  @NonNull
  public final LinearLayout closeLL;

  @NonNull
  public final LinearLayout containerLL;

  @NonNull
  public final RelativeLayout contentsRL;

  @NonNull
  public final GalvezoTextView downloadTV;

  @NonNull
  public final GalvezoImageView packageIV;

  @NonNull
  public final GalvezoTextView packageNameTV;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentPackDetailBinding(@NonNull LinearLayout rootView,
      @NonNull GalvezoTextView artistNameTV, @NonNull GalvezoImageView backIV,
      @NonNull LinearLayout backLL, @NonNull GalvezoImageView closeImageView,
      @NonNull LinearLayout closeLL, @NonNull LinearLayout containerLL,
      @NonNull RelativeLayout contentsRL, @NonNull GalvezoTextView downloadTV,
      @NonNull GalvezoImageView packageIV, @NonNull GalvezoTextView packageNameTV,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.artistNameTV = artistNameTV;
    this.backIV = backIV;
    this.backLL = backLL;
    this.closeImageView = closeImageView;
    this.closeLL = closeLL;
    this.containerLL = containerLL;
    this.contentsRL = contentsRL;
    this.downloadTV = downloadTV;
    this.packageIV = packageIV;
    this.packageNameTV = packageNameTV;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes yield no LayoutParams, and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root rather than the
    // parent, so bind always sees this layout. addView then attaches the view and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pack_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPackDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.artistNameTV;
      // The generic lookup casts on assignment. A view with this id but a different type therefore
      // throws ClassCastException instead of reaching the null check.
      GalvezoTextView artistNameTV = ViewBindings.findChildViewById(rootView, id);
      if (artistNameTV == null) {
        break missingId;
      }

      id = R.id.backIV;
      GalvezoImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.backLL;
      LinearLayout backLL = ViewBindings.findChildViewById(rootView, id);
      if (backLL == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      GalvezoImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.closeLL;
      LinearLayout closeLL = ViewBindings.findChildViewById(rootView, id);
      if (closeLL == null) {
        break missingId;
      }

      // containerLL is the root itself and is taken without a lookup, so it can never be the
      // missing view. A root that is not a LinearLayout throws ClassCastException here, before
      // contentsRL is checked.
      LinearLayout containerLL = (LinearLayout) rootView;

      id = R.id.contentsRL;
      RelativeLayout contentsRL = ViewBindings.findChildViewById(rootView, id);
      if (contentsRL == null) {
        break missingId;
      }

      id = R.id.downloadTV;
      GalvezoTextView downloadTV = ViewBindings.findChildViewById(rootView, id);
      if (downloadTV == null) {
        break missingId;
      }

      id = R.id.packageIV;
      GalvezoImageView packageIV = ViewBindings.findChildViewById(rootView, id);
      if (packageIV == null) {
        break missingId;
      }

      id = R.id.packageNameTV;
      GalvezoTextView packageNameTV = ViewBindings.findChildViewById(rootView, id);
      if (packageNameTV == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentPackDetailBinding((LinearLayout) rootView, artistNameTV, backIV, backLL,
          closeImageView, closeLL, containerLL, contentsRL, downloadTV, packageIV, packageNameTV,
          recyclerView);
    }
    // getResourceName gives the package-qualified name of id. If every view through downloadTV is
    // found but packageIV is not, packageIV is named even when packageNameTV or recyclerView is
    // also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
