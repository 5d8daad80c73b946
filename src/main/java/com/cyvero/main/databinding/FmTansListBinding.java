/*
 * Turns the fm_tans_list layout, a LinearLayout root with one RecyclerView, into a typed holder.
 * inflate builds the view unattached, adds it to the parent on request and passes it to bind,
 * which finds the list by id or throws with its resource name.
 */
package com.cyvero.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvero.main.R;

public final class FmTansListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlTansList;

  private FmTansListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rlTansList) {
    this.rootView = rootView;
    this.rlTansList = rlTansList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmTansListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmTansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. With attachToParent true it must be non-null, since
    // the view is added by hand below.
    View root = inflater.inflate(R.layout.fm_tans_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmTansListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // The list is the only required child, so a failure always reports rl_tans_list.
      id = R.id.rl_tans_list;
      RecyclerView rlTansList = ViewBindings.findChildViewById(rootView, id);
      if (rlTansList == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new FmTansListBinding((LinearLayout) rootView, rlTansList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
