/*
 * Gives typed access to the five views of the layout_login_title_layout title bar. Its
 * RelativeLayout root holds a back ImageView, a title text, and a right-hand control made of a
 * RelativeLayout, an ImageView and a TextView. Both inflate overloads end in bind, which looks up
 * each id in turn and only builds the object when all five are found, so every field is non-null
 * once the binding exists.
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
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class LayoutLoginTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivRightControl;

  @NonNull
  public final RelativeLayout rlRightControl;

  @NonNull
  public final TextView tvRightControl;

  @NonNull
  public final TextView tvTitle;

  private LayoutLoginTitleLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView ivRightControl, @NonNull RelativeLayout rlRightControl,
      @NonNull TextView tvRightControl, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.ivRightControl = ivRightControl;
    this.rlRightControl = rlRightControl;
    this.tvRightControl = tvRightControl;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. With attachToParent true the root is added by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_login_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: back, iv_right_control, rl_right_control, tv_right_control,
    // tv_title. The first miss breaks out with id still set to that view's id.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_right_control;
      ImageView ivRightControl = ViewBindings.findChildViewById(rootView, id);
      if (ivRightControl == null) {
        break missingId;
      }

      id = R.id.rl_right_control;
      RelativeLayout rlRightControl = ViewBindings.findChildViewById(rootView, id);
      if (rlRightControl == null) {
        break missingId;
      }

      id = R.id.tv_right_control;
      TextView tvRightControl = ViewBindings.findChildViewById(rootView, id);
      if (tvRightControl == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout, so calling bind on a root of another class
      // throws ClassCastException instead of the missing-view error.
      return new LayoutLoginTitleLayoutBinding((RelativeLayout) rootView, back, ivRightControl,
          rlRightControl, tvRightControl, tvTitle);
    }
    // getResourceName gives the full name, of the form package:id/entry, so a missing title yields
    // a message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
