/*
 * Inflates item_header_title and binds its ConstraintLayout root together with the GalvezoTextView
 * titleTextView. The container field and the root are the same object, so only titleTextView needs
 * a lookup. bind throws naming it if it is absent.
 */
package io.galvezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.galvezo.R;
import io.galvezo.custom.GalvezoTextView;

public final class ItemHeaderTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same reference as rootView, assigned by casting the root in bind rather than by a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final GalvezoTextView titleTextView;

  private ItemHeaderTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull GalvezoTextView titleTextView) {
    this.rootView = rootView;
    this.container = container;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The add below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_header_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderTitleBinding bind(@NonNull View rootView) {
    // The root view itself is the container.
    ConstraintLayout container = (ConstraintLayout) rootView;

    // Only titleTextView is looked up, so id is R.id.titleTextView whenever the block is left
    // early.
    int id;
    missingId: {
      id = R.id.titleTextView;
      GalvezoTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside container, so both fields refer to the same
      // ConstraintLayout.
      return new ItemHeaderTitleBinding((ConstraintLayout) rootView, container, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
