/*
 * Binds the item_recent_keyword layout: a root LinearLayout, a keywordTextView and a removeLL
 * container. Callers get an instance through inflate or bind. bind builds one only if both
 * children are found; otherwise it throws NullPointerException with the missing id's resource
 * name.
 */
package io.galvezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.galvezo.R;
import io.galvezo.custom.GalvezoTextView;

public final class ItemRecentKeywordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GalvezoTextView keywordTextView;

  @NonNull
  public final LinearLayout removeLL;

  private ItemRecentKeywordBinding(@NonNull LinearLayout rootView,
      @NonNull GalvezoTextView keywordTextView, @NonNull LinearLayout removeLL) {
    this.rootView = rootView;
    this.keywordTextView = keywordTextView;
    this.removeLL = removeLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies LayoutParams. Attaching waits for addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recent_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentKeywordBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id set to that view's id.
    int id;
    missingId: {
      // keywordTextView is looked up first, so if both views are missing the message names
      // keywordTextView.
      id = R.id.keywordTextView;
      GalvezoTextView keywordTextView = ViewBindings.findChildViewById(rootView, id);
      if (keywordTextView == null) {
        break missingId;
      }

      id = R.id.removeLL;
      LinearLayout removeLL = ViewBindings.findChildViewById(rootView, id);
      if (removeLL == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after both lookups, so a wrong root type
      // surfaces as ClassCastException.
      return new ItemRecentKeywordBinding((LinearLayout) rootView, keywordTextView, removeLL);
    }
    // Reached only by breaking out of the block above, with id holding the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
