/*
 * Base class for dialog fragments. A subclass supplies the content view by overriding layoutView,
 * and a fixed chain of setup hooks runs once that view exists. A caller can attach one value of
 * type T with setDataOne before showing the dialog, and the hooks can read it back. A single
 * no-argument listener is told after the framework has handled the dismiss.
 */
package com.cyvero.common.base;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Dialogs: onCreateView (or layoutView) gives the content, then initData, initView, initEvent and initNetData run.
 */
public abstract class BaseDialogFragment<T> extends DialogFragment {

    /**
     * Whatever value the caller attached. It stays null until setDataOne is called.
     */
    private T dataOne;
    private OnDismissListener mOnDismissListener;

    protected abstract void initView();

    protected void initEvent() {
    }

    protected void initData() {
    }

    protected void initNetData() {
    }

    protected View layoutView() {
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The default layoutView returns null. A fragment with no view never gets onViewCreated,
        // so none of the hooks below run unless a subclass supplies a view.
        return layoutView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData runs before initView, so views can be filled from data prepared there.
        // initNetData runs last, after initEvent has set up the listeners.
        initData();
        initView();
        initEvent();
        initNetData();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The framework's own dismiss handling finishes before the optional listener is told.
        super.onDismiss(dialog);
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss();
        }
    }

    public T getDataOne() {
        return dataOne;
    }

    public void setDataOne(T dataOne) {
        this.dataOne = dataOne;
    }

    /**
     * Only one listener is kept: each call replaces the previous one, and passing null turns
     * notification off.
     */
    public void setmOnDismissListener(OnDismissListener onDismissListener) {
        this.mOnDismissListener = onDismissListener;
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
