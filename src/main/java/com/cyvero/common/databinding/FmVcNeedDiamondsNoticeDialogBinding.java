/*
 * View binding for the fm_vc_need_diamonds_notice_dialog layout. It has the same root type, the
 * same five child ids and the same view types as FmVcExtendDialogBinding: a select image and row,
 * cancel and confirm texts, and a content text. inflate builds the tree and bind finds each child
 * by id in order. If any child is missing, bind throws, so every returned binding is complete.
 */
package com.cyvero.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvero.common.R;

public final class FmVcNeedDiamondsNoticeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelectImage;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  private FmVcNeedDiamondsNoticeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelectImage, @NonNull LinearLayout llSelect, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivSelectImage = ivSelectImage;
    this.llSelect = llSelect;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmVcNeedDiamondsNoticeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params, so the root's layout attributes
    // from the XML are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmVcNeedDiamondsNoticeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps the parent's layout params while attaching
    // only when asked. A true flag with a null parent throws NullPointerException on addView.
    View root = inflater.inflate(R.layout.fm_vc_need_diamonds_notice_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmVcNeedDiamondsNoticeDialogBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the view being sought. A break exits with id on that view:
    // if all is found except tv_content, the last check, the message names tv_content.
    missingId: {
      id = R.id.iv_select_image;
      ImageView ivSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectImage == null) {
        break missingId;
      }

      id = R.id.ll_select;
      // Must be a LinearLayout under ll_select; a view of another type there throws
      // ClassCastException.
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new FmVcNeedDiamondsNoticeDialogBinding((ConstraintLayout) rootView, ivSelectImage,
          llSelect, tvCancel, tvConfirm, tvContent);
    }
    // Reached only through a break; the numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
