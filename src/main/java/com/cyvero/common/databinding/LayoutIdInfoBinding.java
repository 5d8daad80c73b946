/*
 * Binds layout_id_info, whose root is a LinearLayout, to typed fields for a copy image, an inner
 * LinearLayout and three text views. inflate builds the tree and passes its root to bind. bind
 * looks up each child by id in field order and either builds the binding or throws, naming the
 * first missing id. llId is found as a child, so it is a different view from the root returned by
 * getRoot.
 */
package com.cyvero.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvero.common.R;

public final class LayoutIdInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final LinearLayout llId;

  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLogout;

  /**
   * Private; bind supplies every argument after checking it was found.
   */
  private LayoutIdInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCopy,
      @NonNull LinearLayout llId, @NonNull TextView tvDeleteAccount, @NonNull TextView tvId,
      @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.ivCopy = ivCopy;
    this.llId = llId;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvId = tvId;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIdInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root receives no container layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIdInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the root itself. Attaching is left to the check
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_id_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIdInfoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still set to the id that was not
    // found, and skips the remaining lookups.
    missingId: {
      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ll_id;
      LinearLayout llId = ViewBindings.findChildViewById(rootView, id);
      if (llId == null) {
        break missingId;
      }

      id = R.id.tv_delete_account;
      TextView tvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutIdInfoBinding((LinearLayout) rootView, ivCopy, llId, tvDeleteAccount, tvId,
          tvLogout);
    }
    // For example, if the logout text view is missing, the message ends in id/tv_logout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
