/*
 * Fills friend-apply items from a RequestsListBean: nickname into tvName, time into mboundView2,
 * and isAccept into two opposite visibilities for mboundView3 and tvAccept. setData and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and updates the views only when bit 0x1 or 0x2 is set. A null
 * bean leaves isAccept false, which shows tvAccept and removes mboundView3.
 */
package com.cyvero.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvero.main.BR;
import com.cyvero.main.R;

public class ItemFriendApplyViewBindingImpl extends ItemFriendApplyViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Three views are mapped by id, to slots 5, 6 and 7. tvDecline is among them, so it has no
        // bound expression.
        sViewsWithIds.put(R.id.iv_head, 5);
        sViewsWithIds.put(R.id.textView2, 6);
        sViewsWithIds.put(R.id.tv_decline, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;

    public ItemFriendApplyViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1 tvName, 2 the time text, 3 the RelativeLayout, 4 tvAccept,
        // and 5 to 7 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemFriendApplyViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 0 means no observable fields are watched, so onFieldChange never needs to
        // react.
        super(bindingComponent, root, 0
            , (com.cyvero.common.view.HeadLineView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared only on index-found views. ivHead, textView2 and tvDecline keep their
        // tags.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvAccept.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with the full-refresh bit 0x2.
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
        // Any other variable id returns false and leaves the binding unchanged.
        if (BR.data == variableId) {
            setData((com.cyvero.common.bean.main.bean.RequestsListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.cyvero.common.bean.main.bean.RequestsListBean Data) {
        this.mData = Data;
        synchronized(this) {
            // The lock keeps this OR from racing with executeBindings taking and clearing the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together means a setData made during this pass triggers a later
            // pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTime = null;
        com.cyvero.common.bean.main.bean.RequestsListBean data = mData;
        int dataIsAcceptViewGONEViewVISIBLE = 0;
        boolean dataIsAccept = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataIsAccept = false;
        int dataIsAcceptViewVISIBLEViewGONE = 0;
        java.lang.String dataNickName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean keeps the texts null and isAccept false.
                if (data != null) {
                    // read data.time
                    dataTime = data.getTime();
                    // read data.nickName
                    dataNickName = data.getNickName();
                    // read data.isAccept
                    dataIsAccept = data.isAccept();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(data.isAccept)
                androidxDatabindingViewDataBindingSafeUnboxDataIsAccept = androidx.databinding.ViewDataBinding.safeUnbox(dataIsAccept);
            // The bits set here only record the chosen branch in the local copy. No later test
            // reads them.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDataIsAccept) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(data.isAccept) ? View.VISIBLE : View.GONE
                dataIsAcceptViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxDataIsAccept) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(data.isAccept) ? View.GONE : View.VISIBLE
                dataIsAcceptViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxDataIsAccept) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The four bound views are updated together, so exactly one of mboundView3 and tvAccept is
        // visible after each pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTime);
            this.mboundView3.setVisibility(dataIsAcceptViewVISIBLEViewGONE);
            this.tvAccept.setVisibility(dataIsAcceptViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataNickName);
        }
    }
    /**
     * Every bit starts set, but the constructor's invalidateAll replaces it with 0x2 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
