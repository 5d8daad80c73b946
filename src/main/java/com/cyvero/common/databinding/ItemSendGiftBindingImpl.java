/*
 * Binds a GiftListBean to the send-gift item, showing the cover image, the name and the money
 * amount as text. The constructor maps four bound views, keeps three as private fields and passes
 * the image view to the parent, then queues a first pass. setData and invalidateAll set flag bits,
 * and executeBindings copies and clears them under the lock before reading the bean and writing
 * the three views.
 */
package com.cyvero.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvero.common.BR;

public class ItemSendGiftBindingImpl extends ItemSendGiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Both are null: there are no included layouts and no id-only views, so every slot holds a
        // bound view.
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 marks a new bean and bit 0x2 a full rebind; the value starts at -1 until the
     * constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemSendGiftBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the image, 2 the name text and 3 the money text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemSendGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
        );
        // Clears the tags on all four views after mapping; the parent does not hold the root or
        // the two text views, so they are kept here for executeBindings.
        this.ivSelectImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.cyvero.common.bean.common.GiftListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.cyvero.common.bean.common.GiftListBean Data) {
        // Null is allowed: on the next pass the name becomes null text and the money text shows
        // "0".
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this always reports false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setData during this pass gets its own
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvero.common.bean.common.GiftListBean data = mData;
        int dataMoney = 0;
        java.lang.String dataMoneyString = null;
        java.lang.String dataCoverUrl = null;
        java.lang.String dataName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves money at 0, which String.valueOf turns into "0", so the money
                // text is never null; money 150, for example, shows "150".
                if (data != null) {
                    // read data.coverUrl
                    dataCoverUrl = data.getCoverUrl();
                    // read data.name
                    dataName = data.getName();
                    // read data.money
                    dataMoney = data.getMoney();
                }

                // read String.valueOf(data.money)
                dataMoneyString = java.lang.String.valueOf(dataMoney);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The cover URL goes through BindingAdapterUtil.loadHighHeadImage, and is null when
            // the bean is null.
            com.cyvero.common.util.BindingAdapterUtil.loadHighHeadImage(this.ivSelectImage, dataCoverUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataMoneyString);
        }
    }
}
