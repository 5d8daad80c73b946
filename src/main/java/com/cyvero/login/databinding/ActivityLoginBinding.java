/*
 * Binds the login layout, whose root is a ConstraintLayout, to typed fields for eleven required
 * children, including a BlurView from the eightbitlab blurview library and a FrameLayout named
 * fmCaptcha. inflate builds the tree from R.layout.activity_login and calls bind. bind looks the
 * children up in a fixed order and throws a NullPointerException naming the first absent id.
 */
package com.cyvero.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvero.login.R;

import eightbitlab.com.blurview.BlurView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A BlurView from eightbitlab.com.blurview; the typed lookup in bind requires change_bg to be
   * that class.
   */
  @NonNull
  public final BlurView changeBg;

  @NonNull
  public final ConstraintLayout clAdmin;

  /**
   * A CardView despite the cl prefix used for the ConstraintLayout fields around it.
   */
  @NonNull
  public final CardView clGoogle;

  @NonNull
  public final ConstraintLayout clPrivacyPolicy;

  @NonNull
  public final ConstraintLayout clSnapchat;

  @NonNull
  public final FrameLayout fmCaptcha;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvAgeNotice;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTermsOfService;

  /**
   * Private; instances are created only by bind after every lookup has succeeded.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull BlurView changeBg,
      @NonNull ConstraintLayout clAdmin, @NonNull CardView clGoogle,
      @NonNull ConstraintLayout clPrivacyPolicy, @NonNull ConstraintLayout clSnapchat,
      @NonNull FrameLayout fmCaptcha, @NonNull TextView textView5, @NonNull TextView tvAgeNotice,
      @NonNull TextView tvNotice, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvTermsOfService) {
    this.rootView = rootView;
    this.changeBg = changeBg;
    this.clAdmin = clAdmin;
    this.clGoogle = clGoogle;
    this.clPrivacyPolicy = clPrivacyPolicy;
    this.clSnapchat = clSnapchat;
    this.fmCaptcha = fmCaptcha;
    this.textView5 = textView5;
    this.tvAgeNotice = tvAgeNotice;
    this.tvNotice = tvNotice;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTermsOfService = tvTermsOfService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches below only on request; attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a fully populated binding or throws; it never returns null.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is kept outside the block so the id of the failed lookup is still there after a break.
    // For example, a layout without fm_captcha leaves id at R.id.fm_captcha, and textView5 onward
    // are not searched.
    missingId: {
      id = R.id.change_bg;
      BlurView changeBg = ViewBindings.findChildViewById(rootView, id);
      if (changeBg == null) {
        break missingId;
      }

      id = R.id.cl_admin;
      ConstraintLayout clAdmin = ViewBindings.findChildViewById(rootView, id);
      if (clAdmin == null) {
        break missingId;
      }

      id = R.id.cl_google;
      CardView clGoogle = ViewBindings.findChildViewById(rootView, id);
      if (clGoogle == null) {
        break missingId;
      }

      id = R.id.cl_privacy_policy;
      ConstraintLayout clPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (clPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.cl_snapchat;
      ConstraintLayout clSnapchat = ViewBindings.findChildViewById(rootView, id);
      if (clSnapchat == null) {
        break missingId;
      }

      id = R.id.fm_captcha;
      FrameLayout fmCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (fmCaptcha == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv_age_notice;
      TextView tvAgeNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeNotice == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_terms_of_service;
      TextView tvTermsOfService = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfService == null) {
        break missingId;
      }

      // Runs only after all eleven lookups pass; the cast requires the root given to bind to be a
      // ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, changeBg, clAdmin, clGoogle,
          clPrivacyPolicy, clSnapchat, fmCaptcha, textView5, tvAgeNotice, tvNotice, tvPrivacyPolicy,
          tvTermsOfService);
    }
    // Turns the leftover id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
