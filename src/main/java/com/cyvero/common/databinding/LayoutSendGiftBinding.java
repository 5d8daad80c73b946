/*
 * Gives typed access to the layout_send_gift panel: a ConstraintLayout root holding a
 * BannerIndicatorView, the RecyclerView ry_gift_list, and the tv_diamond and tv_send texts. Both
 * inflate overloads lead into bind, which resolves the four ids in declaration order and returns a
 * binding only when each one is present. Callers then fill the list and texts through the public
 * fields.
 */
package com.cyvero.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvero.common.R;
import com.cyvero.common.view.voice.BannerIndicatorView;

public final class LayoutSendGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerIndicatorView indicator;

  @NonNull
  public final RecyclerView ryGiftList;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvSend;

  private LayoutSendGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerIndicatorView indicator, @NonNull RecyclerView ryGiftList,
      @NonNull TextView tvDiamond, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ryGiftList = ryGiftList;
    this.tvDiamond = tvDiamond;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSendGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attachToParent false returns the inflated root, not the parent. addView then
    // attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_send_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSendGiftBinding bind(@NonNull View rootView) {
    int id;
    // The order matters only for the error: with both tv_diamond and tv_send absent, id is left at
    // tv_diamond and the message names it.
    missingId: {
      id = R.id.indicator;
      // The found view is cast to the type of the variable it is assigned to, so a view of another
      // class under this id fails with ClassCastException.
      BannerIndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ry_gift_list;
      RecyclerView ryGiftList = ViewBindings.findChildViewById(rootView, id);
      if (ryGiftList == null) {
        break missingId;
      }

      id = R.id.tv_diamond;
      TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      return new LayoutSendGiftBinding((ConstraintLayout) rootView, indicator, ryGiftList,
          tvDiamond, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
