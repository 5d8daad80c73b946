/*
 * Binds the dialag_auth_fail layout: two text views with ids btn_dialog_recollect and
 * btn_dialog_return, an image view and a title text view. The inflate overloads inflate the layout
 * and pass the root to bind. bind requires all four children in order and builds the immutable
 * binding only when all are present.
 */
package com.cyvero.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvero.login.R;

public final class DialagAuthFailBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDialogRecollect;

  @NonNull
  public final TextView btnDialogReturn;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textTitle;

  private DialagAuthFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDialogRecollect, @NonNull TextView btnDialogReturn,
      @NonNull ImageView imageIcon, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnDialogRecollect = btnDialogRecollect;
    this.btnDialogReturn = btnDialogReturn;
    this.imageIcon = imageIcon;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialagAuthFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialagAuthFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this point; the root is attached later through addView
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialag_auth_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialagAuthFailBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out with its id, which is reported below.
    int id;
    // The four ids are checked in a set order; if btn_dialog_return is absent, the message names
    // it even when image_icon and text_title are also absent.
    missingId: {
      id = R.id.btn_dialog_recollect;
      TextView btnDialogRecollect = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogRecollect == null) {
        break missingId;
      }

      id = R.id.btn_dialog_return;
      TextView btnDialogReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogReturn == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new DialagAuthFailBinding((ConstraintLayout) rootView, btnDialogRecollect,
          btnDialogReturn, imageIcon, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws instead of returning null, so no binding with a null field is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
