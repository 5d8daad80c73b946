/*
 * Declares the typed handle for the item_chat_view layout: six public view references, plus a
 * ChatMsgBean in mData that getData reads and the abstract setData writes. Every static inflate
 * overload creates the layout and the binding together, filling in DataBindingUtil's default
 * component when none is passed. bind wraps a view tree that already exists. Callers inflate or
 * bind first and then call setData, so the concrete subclass can push the bean's values into the
 * views.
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

import com.cyvero.common.bean.base.ChatMsgBean;
import com.cyvero.common.view.HeadLineView;
import com.cyvero.main.R;

public abstract class ItemChatViewBinding extends ViewDataBinding {

    @NonNull
    public final HeadLineView ivHead;

    @NonNull
    public final TextView ivImTeam;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRead;

    @NonNull
    public final TextView tvTime;

    /**
     * In the shown subclass only setData assigns this field, so getData returns null until the
     * first setData call.
     */
    @Bindable
    protected ChatMsgBean mData;

    protected ItemChatViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        HeadLineView ivHead, TextView ivImTeam, TextView tvContent, TextView tvName,
        TextView tvRead, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.ivImTeam = ivImTeam;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvRead = tvRead;
        this.tvTime = tvTime;
    }

    public abstract void setData(@Nullable ChatMsgBean data);

    @Nullable
    public ChatMsgBean getData() {
        return mData;
    }

    @NonNull
    public static ItemChatViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so any binding adapters registered through DataBindingUtil
        // apply to this layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters, and the caller must
        // add the returned binding's root view itself.
        return ViewDataBinding.<ItemChatViewBinding>inflateInternal(inflater, R.layout.item_chat_view, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChatViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the root view gets no parent layout parameters and is not
        // attached anywhere.
        return ViewDataBinding.<ItemChatViewBinding>inflateInternal(inflater, R.layout.item_chat_view, null, false, component);
    }

    public static ItemChatViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChatViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build over the existing views, and the
        // cast narrows the generic result to this type.
        return (ItemChatViewBinding)bind(component, view, R.layout.item_chat_view);
    }
}
