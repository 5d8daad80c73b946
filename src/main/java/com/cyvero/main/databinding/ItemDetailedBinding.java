/*
 * Declares the typed handle for the item_detailed layout: four public view references, plus an
 * OderBean in mData that getData reads and the abstract setData writes. Every static inflate
 * overload builds the layout and the binding together, using DataBindingUtil's default component
 * when none is given. bind wraps an existing view tree. After inflating or binding, callers pass
 * the bean through setData, and the subclass moves its values into the views.
 */
package com.cyvero.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvero.common.bean.main.bean.OderBean;
import com.cyvero.main.R;

public abstract class ItemDetailedBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivDiamond;

    @NonNull
    public final LinearLayout llRestore;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvPrice;

    /**
     * In the shown subclass only setData assigns this field, so it stays null until that call.
     */
    @Bindable
    protected OderBean mData;

    protected ItemDetailedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivDiamond, LinearLayout llRestore, TextView tvMoney, TextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDiamond = ivDiamond;
        this.llRestore = llRestore;
        this.tvMoney = tvMoney;
        this.tvPrice = tvPrice;
    }

    public abstract void setData(@Nullable OderBean data);

    @Nullable
    public OderBean getData() {
        return mData;
    }

    @NonNull
    public static ItemDetailedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDetailedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only provides layout parameters, and the caller adds
        // the root view itself.
        return ViewDataBinding.<ItemDetailedBinding>inflateInternal(inflater, R.layout.item_detailed, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDetailedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDetailedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the root view has no parent layout parameters and is not
        // attached.
        return ViewDataBinding.<ItemDetailedBinding>inflateInternal(inflater, R.layout.item_detailed, null, false, component);
    }

    public static ItemDetailedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDetailedBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding to build over the existing views, and the cast narrows
        // the generic result.
        return (ItemDetailedBinding)bind(component, view, R.layout.item_detailed);
    }
}
