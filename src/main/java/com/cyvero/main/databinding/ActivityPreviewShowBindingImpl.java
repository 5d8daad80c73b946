/*
 * Concrete binding for the preview-show layout. The public constructor has mapBindings walk the
 * view tree into a nine-slot array, using sViewsWithIds for the views that have ids, and the
 * private constructor casts each slot to its field. Dirty flags drive rebinding: invalidateAll
 * sets a bit and requests a rebind, executeBindings clears the flags, and hasPendingBindings
 * reports whether any remain. The model variable is stored but bound to no view.
 */
package com.cyvero.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvero.main.BR;
import com.cyvero.main.R;

public class ActivityPreviewShowBindingImpl extends ActivityPreviewShowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3 to 8 of the bindings array. Slots 0 to 2 have no entry here;
        // the constructor reads them as clBg, mboundView1 and the included empty-data layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.refreshLayout_video, 4);
        sViewsWithIds.put(R.id.ry_video, 5);
        sViewsWithIds.put(R.id.cl_near, 6);
        sViewsWithIds.put(R.id.iv_close_near, 7);
        sViewsWithIds.put(R.id.iv_report_near, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @Nullable
    private final com.cyvero.common.databinding.LayoutEmptyDataBinding mboundView11;

    public ActivityPreviewShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size, one slot for each view the binding tracks, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPreviewShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable fields are registered and onFieldChange has
        // nothing to react to. The title binding is built only when slot 3 holds a view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (bindings[3] != null) ? com.cyvero.common.databinding.LayoutLoginTitleLayoutBinding.bind((android.view.View) bindings[3]) : null
            );
        this.clBg.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (bindings[2] != null) ? com.cyvero.common.databinding.LayoutEmptyDataBinding.bind((android.view.View) bindings[2]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the single bit 0x2 instead of OR-ing it in, so the all-ones starting
                // value is replaced when the constructor calls this.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from invalidateAll or from the
            // initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id leaves state unchanged and returns false.
        if (BR.model == variableId) {
            setModel((com.cyvero.main.model.VideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.cyvero.main.model.VideoViewModel Model) {
        // Only stores the model: no dirty bit is set and no rebind is requested.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
