/*
 * Fills the item_near_video row from a NearBodyBean. setData stores the bean, sets bit 0x1 in
 * mDirtyFlags and requests a rebind, while invalidateAll sets bit 0x2. executeBindings reads
 * nickName, countryCode and portrait once and writes four views: the name text, the head image
 * through BindingAdapterUtil.loadHighHeadImage, the country text from CPResourceUtil.getMipmapId
 * and the visibility of llCountry. The remaining views are only located and exposed as fields.
 */
package com.cyvero.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvero.common.BR;
import com.cyvero.common.R;

public class ItemNearVideoBindingImpl extends ItemNearVideoBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry no binding expression are found by id and stored at the slots listed
        // here, 5 to 14. Slots 0 to 4 hold the root and the four views with expressions, which are
        // found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.player_container, 5);
        sViewsWithIds.put(R.id.tv_text, 6);
        sViewsWithIds.put(R.id.tiktok_view, 7);
        sViewsWithIds.put(R.id.cl_touch, 8);
        sViewsWithIds.put(R.id.tv_address, 9);
        sViewsWithIds.put(R.id.tv_time, 10);
        sViewsWithIds.put(R.id.ll_control_bar, 11);
        sViewsWithIds.put(R.id.post_like_view, 12);
        sViewsWithIds.put(R.id.friend_view, 13);
        sViewsWithIds.put(R.id.cl_snapchat, 14);
    }

    public ItemNearVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: five tag-found views plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemNearVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the parent constructor's parameter order; for example clBar is
        // slot 0, the root, and tvUserName is slot 4.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.cyvero.common.view.SnapStatusView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.cyvero.common.view.FriendStatusView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (com.cyvero.common.view.CircleImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (com.cyvero.common.view.ChatStatusView) bindings[12]
            , (com.cyvero.common.view.TikTokView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        // Only the five tag-found views are cleared, because the id-found ones carry no binding
        // tag.
        this.clBar.setTag(null);
        this.ivCountry.setTag(null);
        this.ivHead.setTag(null);
        this.llCountry.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Resets the all-ones start value to 0x2, so the first pass writes all four views even
        // with no data.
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
        // Any id but data returns false and changes nothing; a value of another type fails the
        // cast.
        if (BR.data == variableId) {
            setData((com.cyvero.common.bean.main.bean.NearBodyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.cyvero.common.bean.main.bean.NearBodyBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is watched, so field changes never cause a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags out under the lock keeps a setData that arrives during the pass
            // pending for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvero.common.bean.main.bean.NearBodyBean Data = mData;
        int dataCountryCodeLengthInt3Int8Int0Int0 = 0;
        java.lang.String dataNickName = null;
        java.lang.String dataCountryCode = null;
        java.lang.String dataPortrait = null;
        java.lang.String convertStringToMipmapIdDataCountryCode = null;
        boolean dataCountryCodeLengthGreaterThan0 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all three strings stay null, and the calls below still run with
                // those nulls.
                if (Data != null) {
                    // read data.nickName
                    dataNickName = Data.getNickName();
                    // read data.countryCode
                    dataCountryCode = Data.getCountryCode();
                    // read data.portrait
                    dataPortrait = Data.getPortrait();
                }


                // read CPResourceUtil.getMipmapId(data.countryCode)
                convertStringToMipmapIdDataCountryCode = com.cyvero.common.util.CPResourceUtil.getMipmapId(dataCountryCode);


                // read data.countryCode.length(), a missing code counts as empty
                dataCountryCodeLengthGreaterThan0 = dataCountryCode != null && (dataCountryCode.length()) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataCountryCodeLengthGreaterThan0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read data.countryCode.length() > 0 ? android.view.View.VISIBLE : android.view.View.GONE
                dataCountryCodeLengthInt3Int8Int0Int0 = ((dataCountryCodeLengthGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Reading and writing depend on the same 0x3 mask, so every pass that reads the bean also
        // writes all four views.
        if ((dirtyFlags & 0x3L) != 0) {

            // getMipmapId is called even when the code is null, and its result becomes this view's
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivCountry, convertStringToMipmapIdDataCountryCode);
            com.cyvero.common.util.BindingAdapterUtil.loadHighHeadImage(this.ivHead, dataPortrait);
            // For example, a countryCode of "" or null gives GONE and hides the country row, while
            // a code of length 1 or more gives VISIBLE.
            this.llCountry.setVisibility(dataCountryCodeLengthInt3Int8Int0Int0);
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
