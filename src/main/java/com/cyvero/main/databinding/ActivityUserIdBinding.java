/*
 * View binding for activity_user_id: it treats the ConstraintLayout root as clBar, resolves five
 * required child views, and wraps the included title view in its own binding. inflate creates the
 * view tree and passes the root to bind. bind checks the ids one by one and throws on the first
 * one missing.
 */
package com.cyvero.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvero.common.databinding.LayoutLoginTitleLayoutBinding;
import com.cyvero.main.R;

public final class ActivityUserIdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBar;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final LinearLayout llId;

  @NonNull
  public final LayoutLoginTitleLayoutBinding title;

  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLogout;

  private ActivityUserIdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBar, @NonNull ImageView ivCopy, @NonNull LinearLayout llId,
      @NonNull LayoutLoginTitleLayoutBinding title, @NonNull TextView tvDeleteAccount,
      @NonNull TextView tvId, @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.clBar = clBar;
    this.ivCopy = ivCopy;
    this.llId = llId;
    this.title = title;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvId = tvId;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached with parent only for layout params; it is added to parent just when
    // attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_user_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserIdBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so leaving the block early leaves id set to the view
    // that was missing, and the error names it.
    missingId: {
      // the root layout itself is the cl_bar view
      ConstraintLayout clBar = (ConstraintLayout) rootView;
      // The cast of rootView to ConstraintLayout just above throws before any lookup if the layout
      // root is a different type.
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

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The included layout is bound from its own root view, so its missing children surface as
      // that binding's exception rather than this one's.
      LayoutLoginTitleLayoutBinding binding_title = LayoutLoginTitleLayoutBinding.bind(title);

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

      // rootView fills both the root and clBar, so getRoot() and clBar return the same object.
      return new ActivityUserIdBinding((ConstraintLayout) rootView, clBar, ivCopy, llId,
          binding_title, tvDeleteAccount, tvId, tvLogout);
    }
    // Reached only through a break; the full resource name of the missing id is put into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
