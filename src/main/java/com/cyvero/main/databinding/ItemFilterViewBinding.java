/*
 * Ties the item_filter_view layout to a typed holder: a RelativeLayout root that also serves as
 * clBar, and ivFilter and recordBtn looked up as its children. inflate always inflates without
 * attaching. When attachToParent is true, it adds the root to parent itself and then calls bind.
 * bind checks the children in turn and throws a NullPointerException naming the first missing id.
 */
package com.cyvero.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvero.common.view.CircleImageView;
import com.cyvero.common.view.record.NormalRecordedButton;
import com.cyvero.main.R;

public final class ItemFilterViewBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * This is the same object as rootView, because bind passes the root for both.
     */
    @NonNull
    public final RelativeLayout clBar;

    @NonNull
    public final CircleImageView ivFilter;

    @NonNull
    public final NormalRecordedButton recordBtn;

    private ItemFilterViewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout clBar,
        @NonNull CircleImageView ivFilter, @NonNull NormalRecordedButton recordBtn) {
        this.rootView = rootView;
        this.clBar = clBar;
        this.ivFilter = ivFilter;
        this.recordBtn = recordBtn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false means the view gets no parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFilterViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding afterwards means parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_filter_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFilterViewBinding bind(@NonNull View rootView) {
        // id holds the id of the child view being looked up, so a missing one can be reported
        int id;
        // Each failed lookup breaks out of this block with id still holding the missing view's id.
        // Only a complete lookup returns from inside it.
        missingId: {
            // The cast throws ClassCastException if the root is not a RelativeLayout.
            RelativeLayout cl_bar = (RelativeLayout) rootView;

            id = R.id.iv_filter;
            CircleImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
            if (ivFilter == null) {
                break missingId;
            }

            id = R.id.record_btn;
            NormalRecordedButton recordBtn = ViewBindings.findChildViewById(rootView, id);
            if (recordBtn == null) {
                break missingId;
            }

            return new ItemFilterViewBinding((RelativeLayout) rootView, cl_bar, ivFilter,
                recordBtn);
        }
        // getResourceName turns the numeric id into its package:type/entry form for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
