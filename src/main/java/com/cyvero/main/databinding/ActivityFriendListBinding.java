/*
 * View binding for the friend list screen, whose RelativeLayout root serves as both rootView and
 * clBar. bind looks up the RecyclerView, the SmartRefreshLayout and the included title by id, and
 * wraps the title in its own binding. It throws a NullPointerException naming the first id not
 * found. Both inflate overloads inflate activity_friend_list and then run bind.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityFriendListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Always the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final RelativeLayout clBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayoutFamily;

  @NonNull
  public final LayoutLoginTitleLayoutBinding title;

  private ActivityFriendListBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout clBar,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayoutFamily,
      @NonNull LayoutLoginTitleLayoutBinding title) {
    this.rootView = rootView;
    this.clBar = clBar;
    this.recyclerView = recyclerView;
    this.refreshLayoutFamily = refreshLayoutFamily;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached below only when asked, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_friend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendListBinding bind(@NonNull View rootView) {
    int id;
    // clBar needs no lookup, so id is first assigned at recyclerView. Every break comes after an
    // assignment, so id is always set when the throw is reached.
    missingId: {
      // The root view itself is the clBar layout.
      RelativeLayout clBar = (RelativeLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout_family;
      SmartRefreshLayout refreshLayoutFamily = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutFamily == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title's own children are checked inside LayoutLoginTitleLayoutBinding.bind, after
      // recyclerView and refreshLayout_family have been found.
      LayoutLoginTitleLayoutBinding binding_title = LayoutLoginTitleLayoutBinding.bind(title);

      return new ActivityFriendListBinding((RelativeLayout) rootView, clBar, recyclerView,
          refreshLayoutFamily, binding_title);
    }
    // For example, if refreshLayout_family is absent, the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
