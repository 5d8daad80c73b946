/*
 * Binds the activity_select_sex layout's required views: a nested ConstraintLayout, two
 * RelativeLayout rows, a text view, the included title and a continue view. The inflate overloads
 * build the tree and pass its root to bind. bind resolves each child by id in a set order and
 * returns a fully populated, immutable binding. If any child is absent, bind throws a
 * NullPointerException naming it.
 */
package com.cyvero.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvero.common.databinding.LayoutLoginTitleLayoutBinding;
import com.cyvero.common.view.ContinueView;
import com.cyvero.login.R;

public final class ActivitySelectSexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a child found by id cl_sex_select, distinct from rootView, even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clSexSelect;

  @NonNull
  public final RelativeLayout rlSelectMan;

  @NonNull
  public final RelativeLayout rlSelectWoman;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LayoutLoginTitleLayoutBinding title;

  @NonNull
  public final ContinueView viewContinue;

  private ActivitySelectSexBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSexSelect, @NonNull RelativeLayout rlSelectMan,
      @NonNull RelativeLayout rlSelectWoman, @NonNull TextView textView,
      @NonNull LayoutLoginTitleLayoutBinding title, @NonNull ContinueView viewContinue) {
    this.rootView = rootView;
    this.clSexSelect = clSexSelect;
    this.rlSelectMan = rlSelectMan;
    this.rlSelectWoman = rlSelectWoman;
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
  public static ActivitySelectSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent; a true
    // attachToParent then adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_select_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectSexBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out with its id, which is reported below.
    int id;
    // The first absent view ends the checks; if rl_select_man exists but rl_select_woman does not,
    // the message names rl_select_woman and the remaining lookups never run.
    missingId: {
      id = R.id.cl_sex_select;
      ConstraintLayout clSexSelect = ViewBindings.findChildViewById(rootView, id);
      if (clSexSelect == null) {
        break missingId;
      }

      id = R.id.rl_select_man;
      RelativeLayout rlSelectMan = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectMan == null) {
        break missingId;
      }

      id = R.id.rl_select_woman;
      RelativeLayout rlSelectWoman = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectWoman == null) {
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
      // The title is wrapped right after it is found; the nested binding, not the view, becomes
      // the title field.
      LayoutLoginTitleLayoutBinding titleBinding = LayoutLoginTitleLayoutBinding.bind(title);

      id = R.id.view_continue;
      ContinueView viewContinue = ViewBindings.findChildViewById(rootView, id);
      if (viewContinue == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views, so every argument is non-null.
      return new ActivitySelectSexBinding((ConstraintLayout) rootView, clSexSelect, rlSelectMan,
          rlSelectWoman, textView, titleBinding, viewContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view becomes a NullPointerException rather than a null return, so callers never
    // see a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
