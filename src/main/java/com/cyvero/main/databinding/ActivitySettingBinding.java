/*
 * Binds the settings layout to typed fields: three RelativeLayout rows, a Switch and the included
 * title bar under a ConstraintLayout root. inflate builds the view tree unattached, optionally
 * adds it to the parent, and calls bind. bind resolves the five children in order and throws on
 * the first one it cannot find, naming its id.
 */
package com.cyvero.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvero.common.databinding.LayoutLoginTitleLayoutBinding;
import com.cyvero.main.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout rlPrivacy;

  @NonNull
  public final RelativeLayout rlTerms;

  /**
   * A platform Switch; bind only looks it up and casts it, so any listener or initial state is set
   * by the caller.
   */
  @NonNull
  public final Switch swVideo;

  @NonNull
  public final LayoutLoginTitleLayoutBinding title;

  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout rlPrivacy,
      @NonNull RelativeLayout rlTerms, @NonNull Switch swVideo,
      @NonNull LayoutLoginTitleLayoutBinding title) {
    this.rootView = rootView;
    this.relativeLayout2 = relativeLayout2;
    this.rlPrivacy = rlPrivacy;
    this.rlTerms = rlTerms;
    this.swVideo = swVideo;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; with attachToParent true it must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the error.
    int id;
    // A break anywhere in this block jumps straight to the throw and skips the constructor.
    missingId: {
      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.rl_privacy;
      RelativeLayout rlPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacy == null) {
        break missingId;
      }

      id = R.id.rl_terms;
      RelativeLayout rlTerms = ViewBindings.findChildViewById(rootView, id);
      if (rlTerms == null) {
        break missingId;
      }

      id = R.id.sw_video;
      Switch swVideo = ViewBindings.findChildViewById(rootView, id);
      if (swVideo == null) {
        break missingId;
      }

      // title is resolved last, so a layout missing several children reports the earliest one in
      // this order, for example relativeLayout2 before title.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The nested binding is created only after the include view is known to exist.
      LayoutLoginTitleLayoutBinding binding_title = LayoutLoginTitleLayoutBinding.bind(title);

      // rootView is cast to ConstraintLayout, the type getRoot returns.
      return new ActivitySettingBinding((ConstraintLayout) rootView, relativeLayout2, rlPrivacy,
          rlTerms, swVideo, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
