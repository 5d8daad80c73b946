/*
 * Holds typed references to the tab_chat_layout views: a root LinearLayout and three TextViews.
 * The inflate overloads inflate the layout and forward its root to bind, or bind can be used on an
 * already inflated root. bind finds all three TextViews before it creates the binding, so none of
 * its fields is ever null, and the first ID it cannot find is reported by name in a
 * NullPointerException.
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

public final class TabChatLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvTabHideName;

  @NonNull
  public final TextView tvTabName;

  private TabChatLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRead,
      @NonNull TextView tvTabHideName, @NonNull TextView tvTabName) {
    this.rootView = rootView;
    this.tvRead = tvRead;
    this.tvTabHideName = tvTabHideName;
    this.tvTabName = tvTabName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the returned view is the layout root for bind;
    // parent only lends layout params here, and must be non-null if attachToParent asks for
    // addView.
    View root = inflater.inflate(R.layout.tab_chat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabChatLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first missing ID is reported below.
    int id;
    // Lookups run in the order tv_read, tv_tab_hide_name, tv_tab_name; the break leaves id on the
    // first one that fails, e.g. a layout lacking tv_tab_hide_name fails after one successful
    // lookup and reports that name.
    missingId: {
      id = R.id.tv_read;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_tab_hide_name;
      TextView tvTabHideName = ViewBindings.findChildViewById(rootView, id);
      if (tvTabHideName == null) {
        break missingId;
      }

      id = R.id.tv_tab_name;
      TextView tvTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvTabName == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new TabChatLayoutBinding((LinearLayout) rootView, tvRead, tvTabHideName, tvTabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
