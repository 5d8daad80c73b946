/*
 * Binds the fm_person layout, whose root must be a RelativeLayout, to eight views beneath it: two
 * ImageViews, a CircleImageView, a SmartRefreshLayout, a RecyclerView, two RelativeLayouts and a
 * TextView. inflate creates the tree detached, attaches it to a parent when asked and passes the
 * root to bind. bind looks the views up in a fixed order and returns either a fully populated
 * binding or throws naming the first id not found.
 */
package com.cyvero.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvero.common.view.CircleImageView;
import com.cyvero.main.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FmPersonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEditInfo;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final CircleImageView ivUserImg;

  @NonNull
  public final SmartRefreshLayout refreshLayoutPerson;

  /**
   * rlPerson holds a RecyclerView even though it shares the rl prefix with rlTopBar and rlUserBar,
   * which are RelativeLayouts. Check the declared type, not the prefix, before calling methods on
   * it.
   */
  @NonNull
  public final RecyclerView rlPerson;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final RelativeLayout rlUserBar;

  @NonNull
  public final TextView tvUserName;

  private FmPersonBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEditInfo,
      @NonNull ImageView ivSetting, @NonNull CircleImageView ivUserImg,
      @NonNull SmartRefreshLayout refreshLayoutPerson, @NonNull RecyclerView rlPerson,
      @NonNull RelativeLayout rlTopBar, @NonNull RelativeLayout rlUserBar,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivEditInfo = ivEditInfo;
    this.ivSetting = ivSetting;
    this.ivUserImg = ivUserImg;
    this.refreshLayoutPerson = refreshLayoutPerson;
    this.rlPerson = rlPerson;
    this.rlTopBar = rlTopBar;
    this.rlUserBar = rlUserBar;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams for the RelativeLayout root while attachment waits for addView.
    // That call requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fm_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmPersonBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names the one that returned null. For
    // example, it holds rl_top_bar when the first five views exist but that one does not.
    int id;
    missingId: {
      id = R.id.iv_edit_info;
      ImageView ivEditInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivEditInfo == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_user_img;
      CircleImageView ivUserImg = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImg == null) {
        break missingId;
      }

      id = R.id.refreshLayout_person;
      SmartRefreshLayout refreshLayoutPerson = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutPerson == null) {
        break missingId;
      }

      id = R.id.rl_person;
      RecyclerView rlPerson = ViewBindings.findChildViewById(rootView, id);
      if (rlPerson == null) {
        break missingId;
      }

      id = R.id.rl_top_bar;
      RelativeLayout rlTopBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBar == null) {
        break missingId;
      }

      id = R.id.rl_user_bar;
      RelativeLayout rlUserBar = ViewBindings.findChildViewById(rootView, id);
      if (rlUserBar == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all eight lookups succeed. A root of another type
      // fails here with a ClassCastException instead of the missing-view message.
      return new FmPersonBinding((RelativeLayout) rootView, ivEditInfo, ivSetting, ivUserImg,
          refreshLayoutPerson, rlPerson, rlTopBar, rlUserBar, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
