/*
 * Holds a typed reference to the single TextView of the tab_user_cp_layout layout, together with
 * its root LinearLayout. The inflate overloads inflate the layout and pass the root to bind, which
 * finds the TextView or throws a NullPointerException naming the missing ID.
 */
package com.cyvero.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvero.common.R;

public final class TabUserCpLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLine;

  private TabUserCpLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLine) {
    this.rootView = rootView;
    this.tvLine = tvLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabUserCpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabUserCpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root for bind; a non-null parent gives
    // layout params, and attachToParent true requires that parent for addView.
    View root = inflater.inflate(R.layout.tab_user_cp_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabUserCpLayoutBinding bind(@NonNull View rootView) {
    // Look up the required view; a missing ID is reported below.
    int id;
    // With a single lookup, a break here always means tv_line was not found, and id still holds
    // that ID for the error message.
    missingId: {
      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; other root types throw ClassCastException.
      return new TabUserCpLayoutBinding((LinearLayout) rootView, tvLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
