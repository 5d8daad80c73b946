/*
 * Wraps the item_user_img layout, whose root must be a RelativeLayout, and holds references to an
 * image, a player container, a TikTokView and a text view. The inflate overloads build the view
 * tree and pass it to bind. bind looks up each child by id in a fixed order and builds the holder
 * only when all four are found, otherwise it throws.
 */
package com.cyvero.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvero.common.R;
import com.cyvero.common.view.TikTokView;

public final class ItemUserImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final TikTokView tiktokView;

  @NonNull
  public final TextView tvText;

  private ItemUserImgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPic,
      @NonNull FrameLayout playerContainer, @NonNull TikTokView tiktokView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.playerContainer = playerContainer;
    this.tiktokView = tiktokView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent supply layout params. The returned view is the
    // layout's own root, which is attached by hand just below.
    View root = inflater.inflate(R.layout.item_user_img, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserImgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and stop at the first view that is absent, so id holds that
    // view's id and only the first missing view is reported. For example, if player_container is
    // absent, tiktok_view and tv_text are never searched.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.player_container;
      FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.tiktok_view;
      TikTokView tiktokView = ViewBindings.findChildViewById(rootView, id);
      if (tiktokView == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new ItemUserImgBinding((RelativeLayout) rootView, ivPic, playerContainer, tiktokView,
          tvText);
    }
    // getResourceName turns the numeric id into its resource name so the message can name it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
