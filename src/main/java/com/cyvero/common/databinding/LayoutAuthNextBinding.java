/*
 * Binds the layout_auth_next layout, whose LinearLayout root also serves as the llBg field,
 * together with two images and a text view. inflate builds the tree and hands it to bind. bind
 * resolves the children by id and throws on the first one that is absent.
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

public final class LayoutAuthNextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvContinue;

  private LayoutAuthNextBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCamera,
      @NonNull ImageView ivNext, @NonNull LinearLayout llBg, @NonNull TextView tvContinue) {
    this.rootView = rootView;
    this.ivCamera = ivCamera;
    this.ivNext = ivNext;
    this.llBg = llBg;
    this.tvContinue = tvContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAuthNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAuthNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that parent only contributes layout params; attaching, if asked for,
    // happens on the next step.
    View root = inflater.inflate(R.layout.layout_auth_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAuthNextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      // llBg is the root itself, so it is cast rather than searched. findChildViewById looks only
      // among the root's descendants and would not find the root by its own id.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      // The root argument and llBg are the same object, so getRoot() and llBg return one view.
      return new LayoutAuthNextBinding((LinearLayout) rootView, ivCamera, ivNext, llBg,
          tvContinue);
    }
    // id holds the last id assigned, which is the one whose lookup came back null. llBg never
    // changes id because it is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
