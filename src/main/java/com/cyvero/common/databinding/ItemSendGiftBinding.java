/*
 * Holds the image view and the GiftListBean variable for the send-gift item layout, and offers
 * static factories that inflate item_send_gift or bind an existing view to it. The subclass passes
 * the image view through the protected constructor and implements setData; getData returns
 * whatever that stored in mData.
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

public abstract class ItemSendGiftBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivSelectImage;
    // variables
    @Bindable
    protected com.cyvero.common.bean.common.GiftListBean mData;

    /**
     * Only the image view is exposed here; the subclass keeps the root and the two text views in
     * private fields.
     */
    protected ItemSendGiftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivSelectImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelectImage = ivSelectImage;
    }
    public abstract void setData(@Nullable com.cyvero.common.bean.common.GiftListBean Data);
    /**
     * Returns null until setData stores a bean, or after setData(null).
     */
    @Nullable
    public com.cyvero.common.bean.common.GiftListBean getData() {
        return mData;
    }
    @NonNull
    public static ItemSendGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSendGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemSendGiftBinding)inflateInternal(inflater, com.cyvero.common.R.layout.item_send_gift, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSendGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSendGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemSendGiftBinding)inflateInternal(inflater, com.cyvero.common.R.layout.item_send_gift, null, false, bindingComponent);
    }
    @NonNull
    public static ItemSendGiftBinding bind(@NonNull View view) {
        // view should be the root of an inflated item_send_gift layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSendGiftBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemSendGiftBinding)bind(bindingComponent, view, com.cyvero.common.R.layout.item_send_gift);
    }
}
