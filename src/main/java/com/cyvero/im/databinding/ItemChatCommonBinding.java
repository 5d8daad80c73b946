/*
 * View binding for item_chat_common: inflate creates the layout, and bind looks up three required
 * children under the root RelativeLayout, which also serves as rlCommon. bind either returns a
 * fully populated instance or throws, so every field of a built binding is non-null.
 */
package com.cyvero.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvero.im.R;

public final class ItemChatCommonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFriendImg;

  @NonNull
  public final LinearLayout llFriendNft;

  @NonNull
  public final RelativeLayout rlCommon;

  @NonNull
  public final TextView tvFriend;

  private ItemChatCommonBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFriendImg,
      @NonNull LinearLayout llFriendNft, @NonNull RelativeLayout rlCommon,
      @NonNull TextView tvFriend) {
    this.rootView = rootView;
    this.ivFriendImg = ivFriendImg;
    this.llFriendNft = llFriendNft;
    this.rlCommon = rlCommon;
    this.tvFriend = tvFriend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards; when attachToParent is true, parent must not be
    // null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_chat_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatCommonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a break leaves id naming the missing child; for
    // example, if ll_friend_nft is absent, the error names that resource.
    missingId: {
      id = R.id.iv_friend_img;
      ImageView ivFriendImg = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendImg == null) {
        break missingId;
      }

      id = R.id.ll_friend_nft;
      LinearLayout llFriendNft = ViewBindings.findChildViewById(rootView, id);
      if (llFriendNft == null) {
        break missingId;
      }

      // The root view is rlCommon itself; the cast throws ClassCastException if the layout root is
      // not a RelativeLayout.
      RelativeLayout rlCommon = (RelativeLayout) rootView;

      id = R.id.tv_friend;
      TextView tvFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvFriend == null) {
        break missingId;
      }

      return new ItemChatCommonBinding((RelativeLayout) rootView, ivFriendImg, llFriendNft,
          rlCommon, tvFriend);
    }
    // Reached only through a break; turns the id into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
