/*
 * Holds typed references to the version_update_dialog views; unlike the LinearLayout roots
 * elsewhere in this package, its root is a RelativeLayout, holding two LinearLayouts and three
 * TextViews. The inflate overloads inflate the layout and forward its root to bind, which can also
 * be called directly on an inflated root. bind resolves all five IDs before it calls the
 * constructor, so every field of a returned binding is set, and the first unresolved ID ends in a
 * NullPointerException naming it.
 */
package com.cyvero.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvero.common.R;

public final class VersionUpdateDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIgnore;

  @NonNull
  public final TextView tvUpdate;

  private VersionUpdateDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout content, @NonNull LinearLayout llButton,
      @NonNull TextView tvContent, @NonNull TextView tvIgnore,
      @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.content = content;
    this.llButton = llButton;
    this.tvContent = tvContent;
    this.tvIgnore = tvIgnore;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VersionUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VersionUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the return value for bind; parent still
    // supplies layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.version_update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VersionUpdateDialogBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first missing ID is reported below.
    int id;
    // Lookups go content, ll_button, tv_content, tv_ignore, tv_update; a break leaves id on the
    // first failure, e.g. a missing tv_ignore is reported after three successful lookups, even if
    // tv_update is missing too.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ignore;
      TextView tvIgnore = ViewBindings.findChildViewById(rootView, id);
      if (tvIgnore == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // The cast here is to RelativeLayout, matching getRoot's return type; a root of any other
      // type throws ClassCastException.
      return new VersionUpdateDialogBinding((RelativeLayout) rootView, content, llButton,
          tvContent, tvIgnore, tvUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
