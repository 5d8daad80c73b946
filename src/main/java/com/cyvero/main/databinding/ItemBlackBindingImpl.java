/*
 * Concrete item_black binding that copies a BlackListBean's nickname and portrait into the row.
 * setData and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits under the lock, and if any is set it reads the bean and passes its values
 * to the binding adapters.
 */
package com.cyvero.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvero.main.BR;
import com.cyvero.main.R;

public class ItemBlackBindingImpl extends ItemBlackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only iv_clear is found by id, in slot 3. Slots 0 to 2 (the root, the head image and the
        // name text) are found by tag, and those tags are cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_clear, 3);
    }

    public ItemBlackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBlackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.cyvero.common.view.CircleImageView) bindings[3]
            , (com.cyvero.common.view.HeadLineView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.clBar.setTag(null);
        this.ivHead.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Sets bit 1, so the first pass writes the views even before any data arrives, passing
        // nulls.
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
        if (BR.data == variableId) {
            setData((com.cyvero.common.bean.main.bean.BlackListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.cyvero.common.bean.main.bean.BlackListBean Data) {
        this.mData = Data;
        // Bit 0 marks data as changed; the lock keeps this read-modify-write from racing the reset
        // in executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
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
        long dirtyFlags = 0;
        // Taking and resetting the word together means a setter that runs afterwards sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvero.common.bean.main.bean.BlackListBean data = mData;
        java.lang.String dataNickName = null;
        java.lang.String dataPortrait = null;

        // Mask 0x3 covers bit 0 (data) and bit 1 (invalidateAll). After setData the word is 0x1,
        // and 0x1 & 0x3 = 1, so the getters run.
        if ((dirtyFlags & 0x3L) != 0) {

            // With null data both strings stay null, and null is passed to both adapters.
            if (data != null) {
                // read data.nickName
                dataNickName = data.getNickName();
                // read data.portrait
                dataPortrait = data.getPortrait();
            }
        }
        // Uses the same mask, so the views are written on exactly the passes where the values were
        // read.
        if ((dirtyFlags & 0x3L) != 0) {

            com.cyvero.common.util.BindingAdapterUtil.loadHeadLineImage(this.ivHead, dataPortrait);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, dataNickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
