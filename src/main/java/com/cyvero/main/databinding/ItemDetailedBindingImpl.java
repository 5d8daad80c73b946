/*
 * Fills the item_detailed views from an OderBean: pay time into mboundView2, money into tvMoney,
 * diamond into tvPrice, and isSuccess into both a status string on mboundView3 and the visibility
 * of llRestore. setData and invalidateAll mark bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and writes the views only when
 * bit 0x1 or 0x2 is set. A null bean leaves isSuccess false, which shows the failed status and a
 * visible llRestore.
 */
package com.cyvero.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvero.main.BR;
import com.cyvero.main.R;

public class ItemDetailedBindingImpl extends ItemDetailedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only iv_diamond is mapped by id, to slot 6. The other slots are found by binding index.
        sViewsWithIds.put(R.id.iv_diamond, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemDetailedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 tvPrice, 2 the pay time text, 3 the status text, 4
        // tvMoney, 5 llRestore and 6 ivDiamond.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDetailedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared on every index-found view. ivDiamond, found by id, keeps its tag.
        this.llRestore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvMoney.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-refresh bit rather than adding to them.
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
        // Any id other than BR.data returns false and changes nothing.
        if (BR.data == variableId) {
            setData((com.cyvero.common.bean.main.bean.OderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.cyvero.common.bean.main.bean.OderBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Marks the bean as changed under the same lock that executeBindings uses to read and
            // clear the flags.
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing in one step means a setData during this pass is kept for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.String dataPayTime = null;
        java.lang.String resourcesGetStringCurrentCompleteResourcesGetStringCurrentFailed = null;
        com.cyvero.common.bean.main.bean.OderBean data = mData;
        java.lang.String dataMoney = null;
        int dataIsSuccessViewINVISIBLEViewVISIBLE = 0;
        boolean dataIsSuccess = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataIsSuccess = false;
        java.lang.String dataDiamond = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the texts null and isSuccess false.
                if (data != null) {
                    // read data.payTime
                    dataPayTime = data.getPayTime();
                    // read data.money
                    dataMoney = data.getMoney();
                    // read data.isSuccess
                    dataIsSuccess = data.isSuccess();
                    // read data.diamond
                    dataDiamond = data.getDiamond();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(data.isSuccess)
                androidxDatabindingViewDataBindingSafeUnboxDataIsSuccess = androidx.databinding.ViewDataBinding.safeUnbox(dataIsSuccess);
            // The bits set here only record the branch in the local copy. Nothing below tests
            // them.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDataIsSuccess) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read (data.isSuccess) ? (R.string.current_complete) : (R.string.current_failed)
                resourcesGetStringCurrentCompleteResourcesGetStringCurrentFailed = ((androidxDatabindingViewDataBindingSafeUnboxDataIsSuccess) ? (mboundView3.getResources().getString(R.string.current_complete)) : (mboundView3.getResources().getString(R.string.current_failed)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(data.isSuccess) ? View.INVISIBLE : View.VISIBLE
                dataIsSuccessViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxDataIsSuccess) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }


        // All five bound views are updated in the same pass, so the text and the visibility never
        // disagree with each other.
        if ((dirtyFlags & 0x3L) != 0) {

            this.llRestore.setVisibility(dataIsSuccessViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataPayTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, resourcesGetStringCurrentCompleteResourcesGetStringCurrentFailed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, dataMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, dataDiamond);
        }
    }
    /**
     * Every bit starts set, but the constructor's invalidateAll overwrites this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
