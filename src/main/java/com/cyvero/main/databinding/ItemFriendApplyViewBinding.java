/*
 * Declares the typed handle for the item_friend_apply_view layout: five public view references,
 * plus a RequestsListBean in mData that getData reads and the abstract setData writes. Every
 * static inflate overload creates the layout and the binding together, using DataBindingUtil's
 * default component when none is given. bind wraps a view tree that is already inflated. Callers
 * obtain the binding first and then hand over the bean through setData, which the subclass uses to
 * refresh the views.
 */
package com.cyvero.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvero.common.bean.main.bean.RequestsListBean;
import com.cyvero.common.view.HeadLineView;
import com.cyvero.main.R;

public abstract class ItemFriendApplyViewBinding extends ViewDataBinding {

    @NonNull
    public final HeadLineView ivHead;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView tvAccept;

    @NonNull
    public final TextView tvDecline;

    @NonNull
    public final TextView tvName;

    /**
     * In the shown subclass only setData assigns this field, so getData returns null before the
     * first call.
     */
    @Bindable
    protected RequestsListBean mData;

    protected ItemFriendApplyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        HeadLineView ivHead, TextView textView2, TextView tvAccept, TextView tvDecline,
        TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.textView2 = textView2;
        this.tvAccept = tvAccept;
        this.tvDecline = tvDecline;
        this.tvName = tvName;
    }

    public abstract void setData(@Nullable RequestsListBean data);

    @Nullable
    public RequestsListBean getData() {
        return mData;
    }

    @NonNull
    public static ItemFriendApplyViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the default component lets adapters registered through DataBindingUtil take part
        // in binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFriendApplyViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters, and the caller
        // attaches the view.
        return ViewDataBinding.<ItemFriendApplyViewBinding>inflateInternal(inflater, R.layout.item_friend_apply_view, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFriendApplyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFriendApplyViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the root view gets no parent layout parameters and stays detached.
        return ViewDataBinding.<ItemFriendApplyViewBinding>inflateInternal(inflater, R.layout.item_friend_apply_view, null, false, component);
    }

    public static ItemFriendApplyViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFriendApplyViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding built over the existing views, and the cast narrows
        // the result to this type.
        return (ItemFriendApplyViewBinding)bind(component, view, R.layout.item_friend_apply_view);
    }
}
