/*
 * Concrete fm_video binding that resolves the views and keeps a dirty-flag word but binds no
 * expressions. The constructor maps eleven binding slots, clears the mapping tags and binds the
 * included empty-data layout when present. It then calls invalidateAll, which sets bit 1 and
 * requests a rebind. executeBindings only clears the flags, and setModel only stores the model.
 */
package com.cyvero.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvero.common.databinding.LayoutEmptyDataBinding;
import com.cyvero.main.BR;
import com.cyvero.main.R;

public class FmVideoBindingImpl extends FmVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3 to 10 of the bindings array. Slots 0 to 2 (the root, the inner
        // RelativeLayout and the include) are not listed and are filled through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout_video, 3);
        sViewsWithIds.put(R.id.ry_video, 4);
        sViewsWithIds.put(R.id.cl_home, 5);
        sViewsWithIds.put(R.id.iv_report, 6);
        sViewsWithIds.put(R.id.iv_search_config, 7);
        sViewsWithIds.put(R.id.cl_near, 8);
        sViewsWithIds.put(R.id.iv_close_near, 9);
        sViewsWithIds.put(R.id.iv_report_near, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Null when slot 2 was empty, meaning the included layout was not found.
     */
    @Nullable
    private final LayoutEmptyDataBinding mboundView11;

    public FmVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FmVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, so onFieldChange has
        // nothing to report.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Clearing the tags used for mapping frees each view's tag for other code.
        this.clBg.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        Object temp_includedView = bindings[2];
        this.mboundView11 = (temp_includedView != null) ? com.cyvero.common.databinding.LayoutEmptyDataBinding.bind((android.view.View) temp_includedView) : null;
        setRootTag(root);
        // Replaces the all-ones initial word with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true whenever any bit is set, for example 0x2 right after construction, until
        // executeBindings runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id returns false and changes nothing.
        if (BR.model == variableId) {
            setModel((com.cyvero.main.model.VideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.cyvero.main.model.VideoViewModel Model) {
        // Sets no dirty bit and requests no rebind, so assigning a model does not by itself
        // schedule executeBindings.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the word under the same lock invalidateAll uses; no view is written because
            // nothing is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
