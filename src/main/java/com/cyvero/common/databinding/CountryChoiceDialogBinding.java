/*
 * View binding for the country_choice_dialog layout. It holds the root ConstraintLayout and four
 * children: a search field, close and search icons, and a list. inflate builds the tree and hands
 * it to bind. bind looks up each child by id, in a fixed order, and throws at the first one
 * missing, so a binding that exists always has all four.
 */
package com.cyvero.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvero.common.R;
import com.cyvero.common.view.CommonEdiTextNormal;

public final class CountryChoiceDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonEdiTextNormal edSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView recyclerView;

  private CountryChoiceDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonEdiTextNormal edSearch, @NonNull ImageView ivClose,
      @NonNull ImageView ivSearch, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.ivClose = ivClose;
    this.ivSearch = ivSearch;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryChoiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout attributes are dropped rather than
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryChoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps the parent's layout params and attaches
    // only on request. A true flag with a null parent fails with NullPointerException.
    View root = inflater.inflate(R.layout.country_choice_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryChoiceDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id. A break therefore leaves id on the view that failed: if
    // ed_search and iv_close are found but iv_search is not, the message names iv_search.
    missingId: {
      id = R.id.ed_search;
      // The lookup is generic, so it returns the custom field typed as CommonEdiTextNormal. A view
      // under that id of another type throws ClassCastException here.
      CommonEdiTextNormal edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new CountryChoiceDialogBinding((ConstraintLayout) rootView, edSearch, ivClose,
          ivSearch, recyclerView);
    }
    // Turns the numeric id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
