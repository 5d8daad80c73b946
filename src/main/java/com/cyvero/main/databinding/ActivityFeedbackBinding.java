/*
 * View binding for the feedback screen: a ConstraintLayout root holding two CommonEdiTextNormal
 * inputs, two TextViews, a ContinueView and an included title layout. bind finds each child by id
 * in declaration order. It throws a NullPointerException with the resource name of the first one
 * missing. The included title is found as a plain View and wrapped by
 * LayoutLoginTitleLayoutBinding.bind, so its own children are checked there.
 */
package com.cyvero.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvero.common.databinding.LayoutLoginTitleLayoutBinding;
import com.cyvero.common.view.CommonEdiTextNormal;
import com.cyvero.common.view.ContinueView;
import com.cyvero.main.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonEdiTextNormal edEmail;

  @NonNull
  public final CommonEdiTextNormal edFeedback;

  /**
   * Holds the nested binding of the included title layout, not the included view itself.
   */
  @NonNull
  public final LayoutLoginTitleLayoutBinding title;

  @NonNull
  public final TextView tvCountFeedback;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final ContinueView viewContinue;

  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonEdiTextNormal edEmail, @NonNull CommonEdiTextNormal edFeedback,
      @NonNull LayoutLoginTitleLayoutBinding title, @NonNull TextView tvCountFeedback,
      @NonNull TextView tvDelete, @NonNull ContinueView viewContinue) {
    this.rootView = rootView;
    this.edEmail = edEmail;
    this.edFeedback = edFeedback;
    this.title = title;
    this.tvCountFeedback = tvCountFeedback;
    this.tvDelete = tvDelete;
    this.viewContinue = viewContinue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached below only when asked, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ed_email;
      CommonEdiTextNormal edEmail = ViewBindings.findChildViewById(rootView, id);
      if (edEmail == null) {
        break missingId;
      }

      id = R.id.ed_feedback;
      CommonEdiTextNormal edFeedback = ViewBindings.findChildViewById(rootView, id);
      if (edFeedback == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title is bound before tv_count_feedback is looked up. Any failure inside the title
      // layout therefore comes from its own bind before this method checks the later ids.
      LayoutLoginTitleLayoutBinding binding_title = LayoutLoginTitleLayoutBinding.bind(title);

      id = R.id.tv_count_feedback;
      TextView tvCountFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvCountFeedback == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.view_continue;
      ContinueView viewContinue = ViewBindings.findChildViewById(rootView, id);
      if (viewContinue == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, edEmail, edFeedback,
          binding_title, tvCountFeedback, tvDelete, viewContinue);
    }
    // id holds the last value assigned, which is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
