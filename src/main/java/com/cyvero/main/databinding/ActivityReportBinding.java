/*
 * Gives the report screen typed access to its views under a ConstraintLayout root. These are a
 * text input, an add-picture image, a screenshot list with its container, count and description
 * texts, a continue view, and the included title bar. inflate produces the tree and passes it to
 * bind, which resolves each child by id in constructor order. A missing child stops the chain and
 * produces a NullPointerException naming it, so every returned binding has all fields set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvero.common.databinding.LayoutLoginTitleLayoutBinding;
import com.cyvero.common.view.CommonEdiTextNormal;
import com.cyvero.common.view.ContinueView;
import com.cyvero.main.R;

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonEdiTextNormal edReport;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final RecyclerView rvScreenshot;

  /**
   * Holds a nested binding, not a View; the title's own children are reached through it.
   */
  @NonNull
  public final LayoutLoginTitleLayoutBinding title;

  @NonNull
  public final TextView tvCountReport;

  @NonNull
  public final TextView tvReportDescription;

  @NonNull
  public final TextView tvScreenshot;

  @NonNull
  public final ContinueView viewContinue;

  /**
   * Private, so only bind creates instances, and only after all eight children and the include
   * resolve.
   */
  private ActivityReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonEdiTextNormal edReport, @NonNull ImageView ivAdd, @NonNull LinearLayout llPic,
      @NonNull RecyclerView rvScreenshot, @NonNull LayoutLoginTitleLayoutBinding title,
      @NonNull TextView tvCountReport, @NonNull TextView tvReportDescription,
      @NonNull TextView tvScreenshot, @NonNull ContinueView viewContinue) {
    this.rootView = rootView;
    this.edReport = edReport;
    this.ivAdd = ivAdd;
    this.llPic = llPic;
    this.rvScreenshot = rvScreenshot;
    this.title = title;
    this.tvCountReport = tvCountReport;
    this.tvReportDescription = tvReportDescription;
    this.tvScreenshot = tvScreenshot;
    this.viewContinue = viewContinue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, and parent, when non-null, only provides layout params.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.ed_report;
      CommonEdiTextNormal edReport = ViewBindings.findChildViewById(rootView, id);
      if (edReport == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ll_pic;
      LinearLayout llPic = ViewBindings.findChildViewById(rootView, id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.rv_screenshot;
      RecyclerView rvScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (rvScreenshot == null) {
        break missingId;
      }

      // The include is first looked up as a plain View and only then bound. A missing include is
      // therefore reported under R.id.title before any nested bind runs.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutLoginTitleLayoutBinding binding_title = LayoutLoginTitleLayoutBinding.bind(title);

      // Order matters for the error: if both title and tv_count_report are absent, only R.id.title
      // is reported.
      id = R.id.tv_count_report;
      TextView tvCountReport = ViewBindings.findChildViewById(rootView, id);
      if (tvCountReport == null) {
        break missingId;
      }

      id = R.id.tv_report_description;
      TextView tvReportDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvReportDescription == null) {
        break missingId;
      }

      id = R.id.tv_screenshot;
      TextView tvScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenshot == null) {
        break missingId;
      }

      id = R.id.view_continue;
      ContinueView viewContinue = ViewBindings.findChildViewById(rootView, id);
      if (viewContinue == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout must match the layout's root element, or a
      // ClassCastException follows.
      return new ActivityReportBinding((ConstraintLayout) rootView, edReport, ivAdd, llPic,
          rvScreenshot, binding_title, tvCountReport, tvReportDescription, tvScreenshot,
          viewContinue);
    }
    // id here is the last lookup id assigned, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
