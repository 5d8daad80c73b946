/*
 * Gives typed access to the root LinearLayout of mine_toast_view and its mContent text. Both
 * inflate overloads end in bind. bind throws NullPointerException naming mContent if it is absent,
 * so a binding always carries the text view.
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

public final class MineToastViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mContent;

  /**
   * Reached only from bind, after mContent is known to exist.
   */
  private MineToastViewBinding(@NonNull LinearLayout rootView, @NonNull TextView mContent) {
    this.rootView = rootView;
    this.mContent = mContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineToastViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineToastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_toast_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineToastViewBinding bind(@NonNull View rootView) {
    // One required view, so its id is checked directly and reported by name if missing.
    TextView mContent = ViewBindings.findChildViewById(rootView, R.id.mContent);
    if (mContent == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.mContent);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException unless the layout's root is a LinearLayout.
    return new MineToastViewBinding((LinearLayout) rootView, mContent);
  }
}
