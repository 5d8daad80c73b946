/*
 * Base class for fragments. The content comes from layoutView, and once the view exists, init
 * receives the saved state and the other hooks follow in a fixed order. getBaseActivity gives
 * subclasses their host as a BaseActivity.
 */
package com.cyvero.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Every tab and page: layoutView() (or onCreateView) gives the content, then init, initData, initView, initEvent
 * and initNetData run in turn.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Simple name of the runtime subclass, so each subclass logs under its own name.
     */
    protected final String TAG = getClass().getSimpleName();

    protected View layoutView() {
        return null;
    }

    protected abstract void init(Bundle savedInstanceState);

    protected abstract void initView();

    protected void initEvent() {
    }

    protected void initData() {
    }

    protected void initNetData() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The default returns null, which leaves the fragment without a view; in that case
        // onViewCreated and every hook after it are skipped.
        return layoutView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // savedInstanceState is null on a first creation and non-null when the fragment is being
        // restored.
        init(savedInstanceState);
        initData();
        initView();
        initEvent();
        initNetData();
    }

    public BaseActivity getBaseActivity() {
        // The cast throws ClassCastException if the host is not a BaseActivity. The method returns
        // null while the fragment is not attached.
        return (BaseActivity) getActivity();
    }
}
