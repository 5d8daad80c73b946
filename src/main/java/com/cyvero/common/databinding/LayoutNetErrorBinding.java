/*
 * Gives typed access to the layout_net_error view, a ConstraintLayout root that holds a
 * LottieAnimationView and a tv_cancel text. inflate builds the tree and hands its root to bind,
 * which checks lottie_likeanim first and then tv_cancel, and throws NullPointerException naming
 * the first view it cannot find.
 */
package com.cyvero.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cyvero.common.R;

public final class LayoutNetErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieLikeanim;

  @NonNull
  public final TextView tvCancel;

  private LayoutNetErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieLikeanim, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.lottieLikeanim = lottieLikeanim;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout's own root. When
    // attachToParent is set, addView attaches it afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_net_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNetErrorBinding bind(@NonNull View rootView) {
    int id;
    // If the animation view is absent, the checks stop there, so the exception names
    // lottie_likeanim even when tv_cancel is also missing.
    missingId: {
      id = R.id.lottie_likeanim;
      LottieAnimationView lottieLikeanim = ViewBindings.findChildViewById(rootView, id);
      if (lottieLikeanim == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // No view is created here: the fields point at views already in rootView's tree, and the
      // root must itself be a ConstraintLayout for the cast to succeed.
      return new LayoutNetErrorBinding((ConstraintLayout) rootView, lottieLikeanim, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
