/*
 * Binds one UserInfo to a friend cell, and the user's head flag picks between two looks. When head
 * is true, the empty image is visible and the name text shows the main_see_all string. Otherwise
 * the image is invisible and the name shows the nick name. In both cases the portrait is loaded
 * into the head view. setData and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes those bits under the lock and writes all three views together.
 */
package com.cyvero.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvero.main.BR;
import com.cyvero.main.R;

public class ItemFriendViewBindingImpl extends ItemFriendViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id lookup, so mapBindings gets no id table. All four slots are filled
        // from the root and the views that carry bound expressions.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFriendViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the head view, 2 the empty image and 3 the name text,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFriendViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.cyvero.common.view.HeadLineView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.ivEmptyImg.setTag(null);
        this.ivHead.setTag(null);
        // The parent class has no public field for the root ConstraintLayout, so it is held here
        // only so that its tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass decides visibility and text even when no
        // data has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone satisfies the 0x3 tests in executeBindings, so every computed value is
                // rebuilt and written.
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
            setData((com.cyvero.common.bean.common.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.cyvero.common.bean.common.UserInfo Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is set under the lock so a concurrent executeBindings cannot lose it.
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
            // The flags are taken and zeroed atomically. Bits set during the view writes wait for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPortrait = null;
        // These defaults apply when data is null. head reads as false, so the non-head branch is
        // taken: the image is invisible and the name is null.
        boolean dataIsHead = false;
        java.lang.String tvNameAndroidStringMainSeeAll = null;
        java.lang.String dataNickName = null;
        com.cyvero.common.bean.common.UserInfo data = mData;
        int ivEmptyImgVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.head
                    dataIsHead = data.isHead();
                    // read data.portrait
                    dataPortrait = data.getPortrait();
                }
                // Records which side of the head conditionals was taken. Head true adds 0x8 and
                // 0x20; head false adds 0x4 and 0x10, and 0x4 is the bit that lets the nick name
                // be read below.
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataIsHead) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }


                // read data.head ? View.VISIBLE : View.INVISIBLE
                ivEmptyImgVisibility = ((dataIsHead) ? View.VISIBLE : View.INVISIBLE);
        }
        // the nick name is only needed when the see-all text is not shown
        if ((dirtyFlags & 0x4L) != 0) {
                // Null data also lands here, because head defaults to false; the nick name then
                // stays null.
                if (data != null) {
                    // read data.nickName
                    dataNickName = data.getNickName();
                }
        }

        // Worked cases: head true gives main_see_all, resolved through the name view's resources;
        // head false gives whatever getNickName returned; null data gives null.
        if ((dirtyFlags & 0x3L) != 0) {
                // read data.head ? @string/main_see_all : data.nickName
                tvNameAndroidStringMainSeeAll = ((dataIsHead) ? tvName.getResources().getString(R.string.main_see_all) : dataNickName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility, portrait and text are written together, from the same snapshot of data.
            this.ivEmptyImg.setVisibility(ivEmptyImgVisibility);
            com.cyvero.common.util.BindingAdapterUtil.loadHeadLineImage(this.ivHead, dataPortrait);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tvNameAndroidStringMainSeeAll);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.head ? @string/main_see_all : data.nickName
        flag 3 (0x8L): data.head ? @string/main_see_all : data.nickName
        flag 4 (0x10L): data.head ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): data.head ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
