/*
 * Binds a PreviewBodyBean to the preview video item: user name, bio, city, avatar and country
 * views, with the bio and the country row shown or hidden from the bean's values. setData sets bit
 * 0x1 and invalidateAll sets bit 0x2. executeBindings copies and clears the flags under the lock,
 * then reads the bean once and writes to six views. The distance and snapchat views are mapped by
 * id only, so this class never updates them.
 */
package com.cyvero.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvero.common.BR;
import com.cyvero.common.R;
import com.cyvero.common.util.CPResourceUtil;

public class ItemPreviewVideoBindingImpl extends ItemPreviewVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 7 to 19 are views located by layout id that carry no expression; tv_distance and
        // cl_snapchat are among them, so no value from the bean reaches them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player_container, 7);
        sViewsWithIds.put(R.id.tv_text, 8);
        sViewsWithIds.put(R.id.tiktok_view, 9);
        sViewsWithIds.put(R.id.cl_touch, 10);
        sViewsWithIds.put(R.id.ll_bottom, 11);
        sViewsWithIds.put(R.id.tv_address, 12);
        sViewsWithIds.put(R.id.tv_sex, 13);
        sViewsWithIds.put(R.id.tv_distance, 14);
        sViewsWithIds.put(R.id.ll_control_bar, 15);
        sViewsWithIds.put(R.id.post_like_view, 16);
        sViewsWithIds.put(R.id.friend_view, 17);
        sViewsWithIds.put(R.id.cl_snapchat, 18);
        sViewsWithIds.put(R.id.fm_ad_video, 19);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2 before any
     * pass runs.
     */
    private long mDirtyFlags = -1L;

    public ItemPreviewVideoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots, indexes 0 to 19, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ItemPreviewVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameters, not slot order: clSnapchat is slot 18,
        // tvDistance slot 14 and tvUserName slot 6. A local field count of 0 means no observable
        // fields are watched.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.cyvero.common.view.SnapStatusView) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.FrameLayout) bindings[19]
                , (com.cyvero.common.view.FriendStatusView) bindings[17]
                , (android.widget.TextView) bindings[3]
                , (com.cyvero.common.view.CircleImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.FrameLayout) bindings[7]
                , (com.cyvero.common.view.ChatStatusView) bindings[16]
                , (com.cyvero.common.view.TikTokView) bindings[9]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
        );
        // Clears tags only on the root and the six bound views; this code leaves the other views'
        // tags as they are.
        this.clBar.setTag(null);
        this.ivCountry.setTag(null);
        this.ivHead.setTag(null);
        this.llCountry.setTag(null);
        this.tvBio.setTag(null);
        this.tvCity.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any flags with 0x2, which the 0x3 test still accepts, so the next pass
            // rewrites every bound view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, for example 0x3 when setData follows construction, until
            // executeBindings resets it to 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.data is accepted. Another id returns false and changes nothing, and a value of
        // another type fails the PreviewBodyBean cast.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.cyvero.common.bean.main.bean.PreviewBodyBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.cyvero.common.bean.main.bean.PreviewBodyBean Data) {
        // Null is allowed; on the next pass it leads to null texts, a GONE bio and a GONE country
        // row.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and resets them under the lock, so a setData during this
        // pass leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvero.common.bean.main.bean.PreviewBodyBean data = mData;
        java.lang.String dataCountryCode = null;
        java.lang.String dataNickName = null;
        java.lang.String dataCity = null;
        int dataProfileVisibility = 0;
        java.lang.String dataProfile = null;
        int dataCountryCodeLength = 0;
        java.lang.String dataCountryCodeMipmapId = null;
        java.lang.String dataPortrait = null;
        boolean dataProfileNull = false;
        boolean dataCountryCodeLengthGreaterThan0 = false;

        // Runs only when bit 0x1 or bit 0x2 was set; otherwise the bean is not read and no view is
        // written.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.profile
                    dataProfile = data.getProfile();
                    // read data.nickName
                    dataNickName = data.getNickName();
                    // read data.countryCode
                    dataCountryCode = data.getCountryCode();
                    // read data.city
                    dataCity = data.getCity();
                    // read data.portrait
                    dataPortrait = data.getPortrait();
                }

                // read data.profile == null
                dataProfileNull = dataProfile == null;
                // read CPResourceUtil.getMipmapId(data.countryCode)
                dataCountryCodeMipmapId = CPResourceUtil.getMipmapId(dataCountryCode);
                // mark which branch of each conditional expression was taken
                if ((dirtyFlags & 0x3L) != 0) {
                    if (dataProfileNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
            // A null country code leaves the length at 0, the same as an empty one: null or ""
            // hides llCountry, while a two-letter code gives 2 > 0 and shows it.
            if (dataCountryCode != null) {
                // read data.countryCode.length()
                dataCountryCodeLength = dataCountryCode.length();
            }

                // read data.profile == null ? View.GONE : View.VISIBLE
                dataProfileVisibility = (dataProfileNull) ? View.GONE : View.VISIBLE;
                // read data.countryCode.length() > 0
                dataCountryCodeLengthGreaterThan0 = (dataCountryCodeLength > 0);
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataCountryCodeLengthGreaterThan0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // The bio stays VISIBLE for an empty but non-null profile; only null hides it.
        if ((dirtyFlags & 0x3L) != 0) {
            // The CPResourceUtil.getMipmapId result is set as text on ivCountry; it is called with
            // null when the bean or its country code is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivCountry, dataCountryCodeMipmapId);
            com.cyvero.common.util.BindingAdapterUtil.loadHighHeadImage(this.ivHead, dataPortrait);
            // The visibility is chosen inline from the same length test computed above.
            this.llCountry.setVisibility(((dataCountryCodeLengthGreaterThan0) ? (View.VISIBLE) : (View.GONE)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBio, dataProfile);
            this.tvBio.setVisibility(dataProfileVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, dataCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, dataNickName);
        }
    }
}
