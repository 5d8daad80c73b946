/*
 * Gives typed access to the views of the activity_select_snapchat layout: a blur view, a card, an
 * edit field, a text view, the included title and a continue view. The inflate overloads create
 * the tree and hand its root to bind. bind requires all six children, wraps the title in its own
 * binding and builds the object only when none is missing. Otherwise it throws an exception that
 * names the first absent id.
 */
package com.cyvero.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvero.common.databinding.LayoutLoginTitleLayoutBinding;
import com.cyvero.common.view.CommonEdiTextNormal;
import com.cyvero.common.view.ContinueView;
import com.cyvero.login.R;

import eightbitlab.com.blurview.BlurView;

public final class ActivitySelectSnapchatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurView changeBg;

  /**
   * This card is bound to the id cl_select_country in the activity_select_snapchat layout, so that
   * id must exist there.
   */
  @NonNull
  public final CardView clSelectCountry;

  @NonNull
  public final CommonEdiTextNormal editSnapchat;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LayoutLoginTitleLayoutBinding title;

  @NonNull
  public final ContinueView viewContinue;

  private ActivitySelectSnapchatBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurView changeBg, @NonNull CardView clSelectCountry,
      @NonNull CommonEdiTextNormal editSnapchat, @NonNull TextView textView,
      @NonNull LayoutLoginTitleLayoutBinding title, @NonNull ContinueView viewContinue) {
    this.rootView = rootView;
    this.changeBg = changeBg;
    this.clSelectCountry = clSelectCountry;
    this.editSnapchat = editSnapchat;
    this.textView = textView;
    this.title = title;
    this.viewContinue = viewContinue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectSnapchatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root keeps no parent-derived layout
    // params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectSnapchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the return value; attaching happens
    // below only when asked.
    View root = inflater.inflate(R.layout.activity_select_snapchat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectSnapchatBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out with its id, which is reported below.
    int id;
    // If edit_snapchat is missing, id holds R.id.edit_snapchat when the block ends, and the views
    // found before it are discarded.
    missingId: {
      id = R.id.change_bg;
      BlurView changeBg = ViewBindings.findChildViewById(rootView, id);
      if (changeBg == null) {
        break missingId;
      }

      id = R.id.cl_select_country;
      CardView clSelectCountry = ViewBindings.findChildViewById(rootView, id);
      if (clSelectCountry == null) {
        break missingId;
      }

      id = R.id.edit_snapchat;
      CommonEdiTextNormal editSnapchat = ViewBindings.findChildViewById(rootView, id);
      if (editSnapchat == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutLoginTitleLayoutBinding titleBinding = LayoutLoginTitleLayoutBinding.bind(title);

      id = R.id.view_continue;
      ContinueView viewContinue = ViewBindings.findChildViewById(rootView, id);
      if (viewContinue == null) {
        break missingId;
      }

      // Reached only after all six lookups returned views.
      return new ActivitySelectSnapchatBinding((ConstraintLayout) rootView, changeBg,
          clSelectCountry, editSnapchat, textView, titleBinding, viewContinue);
    }
    // The id is turned into its package:type/entry resource name so the exception text identifies
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
