/*
 * Wraps layout_chat_img under a RelativeLayout root: a close image, a header LinearLayout and two
 * RecyclerViews. inflate builds the view tree and passes it to bind. bind looks up the four
 * children by id in constructor order and builds the holder only when every one is found.
 */
package com.cyvero.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvero.common.R;

public final class LayoutChatImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llHead;

  /**
   * Adapter and layout manager are not set here; whoever holds the binding configures both lists.
   */
  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final RecyclerView rlTitle;

  private LayoutChatImgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llHead, @NonNull RecyclerView rlList, @NonNull RecyclerView rlTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llHead = llHead;
    this.rlList = rlList;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only contributes layout params. A null parent with attachToParent
    // true throws NullPointerException on the addView step.
    View root = inflater.inflate(R.layout.layout_chat_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatImgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in order and stop at the first absent view. If rl_list is missing, for
    // example, rl_title is never searched and the message names rl_list.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.rl_list;
      RecyclerView rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RecyclerView rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // Every child was found at this point. The root cast throws ClassCastException if the layout
      // root is not a RelativeLayout.
      return new LayoutChatImgBinding((RelativeLayout) rootView, ivClose, llHead, rlList, rlTitle);
    }
    // getResourceName converts the failing numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
