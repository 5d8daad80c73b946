/*
 * Inflates the header_detail layout and keeps typed references to its LinearLayout root and four
 * child views, so callers read them without repeated lookups. Both inflate overloads build the
 * view tree and pass it to bind. bind resolves the child ids in a fixed order and constructs the
 * instance only when every one is found. If any is absent, it throws naming the first missing id,
 * so a layout edit that drops or renames one of these ids fails at bind time.
 */
package io.galvezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.galvezo.R;
import io.galvezo.custom.GalvezoImageView;
import io.galvezo.custom.GalvezoTextView;

public final class HeaderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GalvezoTextView artistNameTV;

  @NonNull
  public final GalvezoTextView downloadTV;

  @NonNull
  public final GalvezoImageView packageIV;

  @NonNull
  public final GalvezoTextView packageNameTV;

  private HeaderDetailBinding(@NonNull LinearLayout rootView, @NonNull GalvezoTextView artistNameTV,
      @NonNull GalvezoTextView downloadTV, @NonNull GalvezoImageView packageIV,
      @NonNull GalvezoTextView packageNameTV) {
    this.rootView = rootView;
    this.artistNameTV = artistNameTV;
    this.downloadTV = downloadTV;
    this.packageIV = packageIV;
    this.packageNameTV = packageNameTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only so the root gets layout params that match it. The inflater never
   * attaches; attaching happens by hand below, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static HeaderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.artistNameTV;
      GalvezoTextView artistNameTV = ViewBindings.findChildViewById(rootView, id);
      if (artistNameTV == null) {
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

      // Reached only after all four lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new HeaderDetailBinding((LinearLayout) rootView, artistNameTV, downloadTV, packageIV,
          packageNameTV);
    }
    // id holds the last value assigned before the break. With downloadTV absent, the message
    // carries the resource name of R.id.downloadTV, and packageIV is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
