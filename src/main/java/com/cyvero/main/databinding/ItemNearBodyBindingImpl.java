/*
 * Binds one nearby-user row by writing a NearBodyBean's nick name, city and range into three
 * TextViews. setData stores the bean, marks dirty bit 0x1, notifies BR.data and requests a rebind.
 * executeBindings then snapshots and clears the flags under the lock, reads the three strings and
 * sets them. invalidateAll sets 0x2 instead, and since both bits fall inside the 0x3 mask, either
 * path refreshes the texts.
 */
package com.cyvero.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvero.main.BR;
import com.cyvero.main.R;

public class ItemNearBodyBindingImpl extends ItemNearBodyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only four ids are listed, at slots 4–7. Slots 0–3 hold the root and the three TextViews
        // that carry bound text, and they are not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 4);
        sViewsWithIds.put(R.id.iv_look_video, 5);
        sViewsWithIds.put(R.id.iv_poor_tag, 6);
        sViewsWithIds.put(R.id.iv_video_head, 7);
    }

    public ItemNearBodyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemNearBodyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.cyvero.common.view.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.cyvero.common.view.RoundAngleImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The tags are cleared only on the four views with bound values, after mapBindings has
        // built the array.
        this.clBar.setTag(null);
        this.tvCity.setTag(null);
        this.tvKm.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all flag. It lies inside the 0x3 mask, so a full invalidate
                // refreshes the texts even when data was never set.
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
            setData((com.cyvero.common.bean.main.bean.NearBodyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.cyvero.common.bean.main.bean.NearBodyBean Data) {
        this.mData = Data;
        synchronized(this) {
            // OR-ing keeps any bit already pending, so a setData after invalidateAll leaves 0x3
            // set.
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
            // The flags are copied and zeroed in one locked step. A setData that arrives during
            // the pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvero.common.bean.main.bean.NearBodyBean data = mData;
        java.lang.String dataNickName = null;
        java.lang.String dataCity = null;
        java.lang.String dataRange = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With null data the three strings stay null, and setText(null) shows empty text in
            // each view.
            if (data != null) {
                // read data.nickName
                dataNickName = data.getNickName();
                // read data.city
                dataCity = data.getCity();
                // read data.range
                dataRange = data.getRange();
            }
        }
        // For example, after setData the flags are 0x1 and 0x1 & 0x3 = 0x1; after invalidateAll
        // they are 0x2 and 0x2 & 0x3 = 0x2. Both are non-zero, so the texts are set.
        if ((dirtyFlags & 0x3L) != 0) {
            // android:text; TextViewBindingAdapter.setText (databinding-adapters) is not on the classpath
            this.tvCity.setText(dataCity);
            // The range string is shown exactly as the bean returns it, with no formatting here.
            this.tvKm.setText(dataRange);
            this.tvUserName.setText(dataNickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
