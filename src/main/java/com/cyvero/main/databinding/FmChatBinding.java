/*
 * Gives typed access to nine child views of the chat fragment layout beside its ConstraintLayout
 * root: image, text, relative and constraint layouts, a RecyclerView, a ChatTabLayout and a
 * ViewPager. inflate creates fm_chat and passes the tree to bind. bind resolves the nine ids in a
 * fixed order and, at the first one that is absent, throws with its resource name. When all are
 * found, the private constructor stores them with the root, so every field of a returned binding
 * is non-null. The binding only holds references and sets no state on the views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cyvero.common.view.ChatTabLayout;
import com.cyvero.main.R;

public final class FmChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmptyImg;

  @NonNull
  public final RelativeLayout llEmpty;

  @NonNull
  public final RelativeLayout rlMask;

  @NonNull
  public final ConstraintLayout rlTopBar;

  @NonNull
  public final RecyclerView ryFriendList;

  /**
   * The lookup assigns straight to ChatTabLayout, so a view of another class with id tab_layout
   * fails the cast in bind.
   */
  @NonNull
  public final ChatTabLayout tabLayout;

  @NonNull
  public final TextView tvFriendEmpty;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Reached only from bind, after all nine lookups have returned non-null views.
   */
  private FmChatBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEmptyImg,
      @NonNull RelativeLayout llEmpty, @NonNull RelativeLayout rlMask,
      @NonNull ConstraintLayout rlTopBar, @NonNull RecyclerView ryFriendList,
      @NonNull ChatTabLayout tabLayout, @NonNull TextView tvFriendEmpty, @NonNull TextView tvTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivEmptyImg = ivEmptyImg;
    this.llEmpty = llEmpty;
    this.rlMask = rlMask;
    this.rlTopBar = rlTopBar;
    this.ryFriendList = ryFriendList;
    this.tabLayout = tabLayout;
    this.tvFriendEmpty = tvFriendEmpty;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root layout params from parent
    // without adding it yet.
    View root = inflater.inflate(R.layout.fm_chat, parent, false);
    // Requires a non-null parent when true; addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmChatBinding bind(@NonNull View rootView) {
    // Kept outside the block so the throw below can still read the id of the failed lookup.
    int id;
    // A null lookup jumps past the return to the throw. Example: if the first six ids resolve and
    // tv_friend_empty does not, id is R.id.tv_friend_empty when the block exits.
    missingId: {
      id = R.id.iv_empty_img;
      ImageView ivEmptyImg = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyImg == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      RelativeLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rl_mask;
      RelativeLayout rlMask = ViewBindings.findChildViewById(rootView, id);
      if (rlMask == null) {
        break missingId;
      }

      id = R.id.rl_top_bar;
      ConstraintLayout rlTopBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBar == null) {
        break missingId;
      }

      id = R.id.ry_friend_list;
      RecyclerView ryFriendList = ViewBindings.findChildViewById(rootView, id);
      if (ryFriendList == null) {
        break missingId;
      }

      // The same tab_layout and viewPager ids are also looked up by FmHomeBinding. Each lookup
      // searches only under its own rootView, so the two layouts do not interfere.
      id = R.id.tab_layout;
      ChatTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_friend_empty;
      TextView tvFriendEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendEmpty == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only after all nine checks pass; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FmChatBinding((ConstraintLayout) rootView, ivEmptyImg, llEmpty, rlMask, rlTopBar,
          ryFriendList, tabLayout, tvFriendEmpty, tvTitle, viewPager);
    }
    // Resolves the failed id to its full resource name for the message; no partially built binding
    // escapes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
