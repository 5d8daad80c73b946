/*
 * Binds a chat image row from one bindable WebBaseExtModel.Results value. setData stores the
 * value, sets bit 0x1 in mDirtyFlags and asks for a rebind. executeBindings later walks
 * data.mediaFormats.gif.url and hands that string to BindingAdapterUtil.loadHeadImage on ivPic.
 * mDirtyFlags is shared state guarded by synchronized(this): bit 0x1 marks a new data value and
 * bit 0x2 a full invalidation, and either bit makes executeBindings push the URL again.
 */
package com.cyvero.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvero.common.BR;

public class ItemImgChatBindingImpl extends ItemImgChatBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemImgChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has two bound views, so mapBindings fills a two-slot array: slot 0 is the
        // root RelativeLayout and slot 1 the image view. No id table or includes are needed
        // because both views are found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemImgChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cyvero.common.view.RoundAngleImageView) bindings[1]
            );
        // Clearing the tags that mapBindings used to find these views frees them, and setRootTag
        // then marks the root with this binding.
        this.ivPic.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2, so the first executeBindings
        // loads the image even if setData is never called; in that case the URL passed on is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1 bit, which does no harm because
                // 0x2 alone already passes the 0x3 check.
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
        // Only the data variable is known here. Any other id returns false and changes nothing,
        // and a value of the wrong type fails the cast with ClassCastException.
        if (BR.data == variableId) {
            setData((com.cyvero.common.bean.base.WebBaseExtModel.Results) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.cyvero.common.bean.base.WebBaseExtModel.Results Data) {
        this.mData = Data;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings takes when it swaps the
            // flags out, so a change made during a pass stays pending for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the flags in one locked step means any setData after this
            // point starts a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvero.common.bean.base.WebBaseExtModel.Results Data = mData;
        com.cyvero.common.bean.base.WebBaseExtModel.Results.MediaFormats mediaFormats = null;
        com.cyvero.common.bean.base.WebBaseExtModel.Results.MediaFormats.Gif gif = null;
        java.lang.String dataMediaFormatsGifUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each link of the chain is null-checked, so a missing Results, mediaFormats or
                // gif leaves the URL null instead of throwing. That null is still passed to the
                // image view below.
                if (Data != null) {
                    // read data.mediaFormats
                    mediaFormats = Data.getMediaFormats();
                }


                if (mediaFormats != null) {
                    // read data.mediaFormats.gif
                    gif = mediaFormats.getGif();
                }


                if (gif != null) {
                    // read data.mediaFormats.gif.url
                    dataMediaFormatsGifUrl = gif.getUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.cyvero.common.util.BindingAdapterUtil.loadHeadImage(this.ivPic, dataMediaFormatsGifUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
