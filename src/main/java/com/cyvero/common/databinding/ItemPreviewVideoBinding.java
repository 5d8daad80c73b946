/*
 * Declares the view fields and the data variable for the preview video item layout, and offers
 * static factories that inflate or bind that layout. A subclass fills every final view field
 * through the protected constructor and implements setData, which stores a PreviewBodyBean in
 * mData. The inflate and bind methods without a component pass DataBindingUtil.getDefaultComponent
 * to the deprecated overloads. Those overloads hand layout item_preview_video to the base class
 * and cast the result to this type.
 */
package com.cyvero.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPreviewVideoBinding extends ViewDataBinding {
    /**
     * Twenty view references, each final and set once in the constructor; the NonNull marks say
     * the subclass passes a view for every one.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBar;
    @NonNull
    public final com.cyvero.common.view.SnapStatusView clSnapchat;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTouch;
    @NonNull
    public final android.widget.FrameLayout fmAdVideo;
    @NonNull
    public final com.cyvero.common.view.FriendStatusView friendView;
    @NonNull
    public final android.widget.TextView ivCountry;
    @NonNull
    public final com.cyvero.common.view.CircleImageView ivHead;
    @NonNull
    public final android.widget.LinearLayout llBottom;
    @NonNull
    public final android.widget.LinearLayout llControlBar;
    @NonNull
    public final android.widget.LinearLayout llCountry;
    @NonNull
    public final android.widget.FrameLayout playerContainer;
    @NonNull
    public final com.cyvero.common.view.ChatStatusView postLikeView;
    @NonNull
    public final com.cyvero.common.view.TikTokView tiktokView;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvBio;
    @NonNull
    public final android.widget.TextView tvCity;
    @NonNull
    public final android.widget.TextView tvDistance;
    @NonNull
    public final android.widget.TextView tvSex;
    @NonNull
    public final android.widget.TextView tvText;
    @NonNull
    public final android.widget.TextView tvUserName;
    // variables
    @Bindable
    protected com.cyvero.common.bean.main.bean.PreviewBodyBean mData;

    /**
     * Arguments arrive in the same order as the fields are declared. _localFieldCount goes
     * straight to ViewDataBinding and sets how many observable fields the subclass can watch.
     */
    protected ItemPreviewVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clBar
        , com.cyvero.common.view.SnapStatusView clSnapchat
        , androidx.constraintlayout.widget.ConstraintLayout clTouch
        , android.widget.FrameLayout fmAdVideo
        , com.cyvero.common.view.FriendStatusView friendView
        , android.widget.TextView ivCountry
        , com.cyvero.common.view.CircleImageView ivHead
        , android.widget.LinearLayout llBottom
        , android.widget.LinearLayout llControlBar
        , android.widget.LinearLayout llCountry
        , android.widget.FrameLayout playerContainer
        , com.cyvero.common.view.ChatStatusView postLikeView
        , com.cyvero.common.view.TikTokView tiktokView
        , android.widget.TextView tvAddress
        , android.widget.TextView tvBio
        , android.widget.TextView tvCity
        , android.widget.TextView tvDistance
        , android.widget.TextView tvSex
        , android.widget.TextView tvText
        , android.widget.TextView tvUserName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBar = clBar;
        this.clSnapchat = clSnapchat;
        this.clTouch = clTouch;
        this.fmAdVideo = fmAdVideo;
        this.friendView = friendView;
        this.ivCountry = ivCountry;
        this.ivHead = ivHead;
        this.llBottom = llBottom;
        this.llControlBar = llControlBar;
        this.llCountry = llCountry;
        this.playerContainer = playerContainer;
        this.postLikeView = postLikeView;
        this.tiktokView = tiktokView;
        this.tvAddress = tvAddress;
        this.tvBio = tvBio;
        this.tvCity = tvCity;
        this.tvDistance = tvDistance;
        this.tvSex = tvSex;
        this.tvText = tvText;
        this.tvUserName = tvUserName;
    }
    /**
     * The subclass implements this to write mData and schedule a rebind; nothing in this class
     * assigns mData.
     */
    public abstract void setData(@Nullable com.cyvero.common.bean.main.bean.PreviewBodyBean Data);
    /**
     * Returns the last bean given to setData, or null before any call or after setData(null).
     */
    @Nullable
    public com.cyvero.common.bean.main.bean.PreviewBodyBean getData() {
        return mData;
    }
    /**
     * attachToRoot is passed through: true adds the inflated layout to root, while false uses root
     * only for layout parameters.
     */
    @NonNull
    public static ItemPreviewVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPreviewVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the layout inflates to a binding of this type.
        return (ItemPreviewVideoBinding)inflateInternal(inflater, com.cyvero.common.R.layout.item_preview_video, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPreviewVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemPreviewVideoBinding)inflateInternal(inflater, com.cyvero.common.R.layout.item_preview_video, null, false, bindingComponent);
    }
    @NonNull
    public static ItemPreviewVideoBinding bind(@NonNull View view) {
        // Binds a view that is already inflated; view is expected to be the root of
        // item_preview_video.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPreviewVideoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemPreviewVideoBinding)bind(bindingComponent, view, com.cyvero.common.R.layout.item_preview_video);
    }
}
