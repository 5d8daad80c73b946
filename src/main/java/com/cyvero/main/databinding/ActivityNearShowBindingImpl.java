/*
 * Maps the views of a layout to fields through data binding and keeps a single model variable. The
 * constructor fills an eight-slot bindings array and passes six views to the superclass. It keeps
 * an empty-state RelativeLayout and an included empty-data binding for itself. It then marks the
 * binding dirty so a first rebind is requested. The model can be set, but executeBindings only
 * clears the dirty flags, so no view is written from the model.
 */
package com.cyvero.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvero.main.BR;
import com.cyvero.main.R;

public class ActivityNearShowBindingImpl extends ActivityNearShowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each listed view id its slot in the bindings array that mapBindings fills. Slots 0
        // to 2 have no entry here but are still read by the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout_video, 3);
        sViewsWithIds.put(R.id.ry_video, 4);
        sViewsWithIds.put(R.id.cl_near, 5);
        sViewsWithIds.put(R.id.iv_close_near, 6);
        sViewsWithIds.put(R.id.iv_report_near, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout emptyLayout;
    @Nullable
    private final com.cyvero.common.databinding.LayoutEmptyDataBinding emptyData;

    public ActivityNearShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the bindings array; the constructor reads indices 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityNearShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Each view read from the array has its tag cleared after mapping, as here and for
        // emptyLayout below.
        this.clBg.setTag(null);
        this.emptyLayout = (android.widget.RelativeLayout) bindings[1];
        this.emptyLayout.setTag(null);
        // Slot 2 can be null, and emptyData then stays null. Callers must check it before use.
        this.emptyData = bindings[2] != null ? com.cyvero.common.databinding.LayoutEmptyDataBinding.bind((android.view.View) bindings[2]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // sets the flags back to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only BR.model is accepted and any other id returns false. A value that is not a
        // VideoViewModel fails the cast with ClassCastException.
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
        this.mModel = Model;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
