/*
 * Wraps the order-list layout's view tree in one object with typed fields. The root is a
 * RelativeLayout holding a RecyclerView and an included title bar. inflate builds the tree and
 * hands it to bind. bind looks up each child by id and either returns the binding or throws an
 * exception naming the first id it could not find.
 */
package com.cyvero.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvero.common.databinding.LayoutLoginTitleLayoutBinding;
import com.cyvero.main.R;

public final class ActivityOderListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the root view itself, cast in bind, so clBar and getRoot() return the same object.
   */
  @NonNull
  public final RelativeLayout clBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutLoginTitleLayoutBinding title;

  private ActivityOderListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clBar, @NonNull RecyclerView recyclerView,
      @NonNull LayoutLoginTitleLayoutBinding title) {
    this.rootView = rootView;
    this.clBar = clBar;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached so that parent only supplies layout params. The addView below
    // does any attaching, which means attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_oder_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOderListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the error.
    int id;
    missingId: {
      RelativeLayout clBar = (RelativeLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutLoginTitleLayoutBinding binding_title = LayoutLoginTitleLayoutBinding.bind(title);

      return new ActivityOderListBinding((RelativeLayout) rootView, clBar, recyclerView,
          binding_title);
    }
    // Only a break reaches this line, and id then holds the lookup that returned null, for example
    // R.id.title when the include is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
