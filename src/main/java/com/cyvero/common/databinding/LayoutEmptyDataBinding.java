/*
 * Binds the layout_empty_data layout, whose root is a RelativeLayout, to typed fields for its
 * image view and its text view. inflate builds the tree and passes its root to bind. bind looks up
 * the two children by id and throws on the first one that is missing. The layoutEmptyData field is
 * set to the root itself, so it and getRoot return the same view.
 */
package com.cyvero.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvero.common.R;

public final class LayoutEmptyDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEmptyBgDescription;

  @NonNull
  public final RelativeLayout layoutEmptyData;

  @NonNull
  public final TextView tvEmptyTextDescription;

  private LayoutEmptyDataBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivEmptyBgDescription, @NonNull RelativeLayout layoutEmptyData,
      @NonNull TextView tvEmptyTextDescription) {
    this.rootView = rootView;
    this.ivEmptyBgDescription = ivEmptyBgDescription;
    this.layoutEmptyData = layoutEmptyData;
    this.tvEmptyTextDescription = tvEmptyTextDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout parameters are applied to the root, and the caller must
    // add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root. When attachToParent is true
    // the root is added to parent by hand, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_empty_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_empty_bg_description;
      ImageView ivEmptyBgDescription = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyBgDescription == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it cannot be missing and it leaves id
      // unchanged. The cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout layoutEmptyData = (RelativeLayout) rootView;

      id = R.id.tv_empty_text_description;
      TextView tvEmptyTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTextDescription == null) {
        break missingId;
      }

      return new LayoutEmptyDataBinding((RelativeLayout) rootView, ivEmptyBgDescription,
          layoutEmptyData, tvEmptyTextDescription);
    }
    // id holds the lookup that failed. For example, a missing text view produces a name ending in
    // id/tv_empty_text_description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
