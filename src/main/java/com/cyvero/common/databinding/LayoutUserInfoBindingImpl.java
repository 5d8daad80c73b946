/*
 * Binds one UserInfo object to a user card layout: the head image, name, profile text, and whether
 * the friend, chat, snap and add-friend controls are shown. setData and invalidateAll only set
 * bits in mDirtyFlags while holding the object's lock, and then ask for a rebind. A later
 * executeBindings pass takes and clears those bits, reads the user once, and writes every derived
 * value to the views. Views that have no expression are located through sViewsWithIds, and the
 * others through tags that the constructor clears.
 */
package com.cyvero.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvero.common.BR;
import com.cyvero.common.R;

public class LayoutUserInfoBindingImpl extends LayoutUserInfoBinding  {

    /**
     * Stays null because no included layouts are mapped into the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 9 to 19 of the 20-entry bindings array. Slots 0 to 8 hold the
        // root card and the eight views whose content or visibility is set in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewpage, 9);
        sViewsWithIds.put(R.id.ll_head, 10);
        sViewsWithIds.put(R.id.iv_close, 11);
        sViewsWithIds.put(R.id.tv_location, 12);
        sViewsWithIds.put(R.id.iv_more, 13);
        sViewsWithIds.put(R.id.ry_line, 14);
        sViewsWithIds.put(R.id.bottom, 15);
        sViewsWithIds.put(R.id.ll_content, 16);
        sViewsWithIds.put(R.id.iv_friend, 17);
        sViewsWithIds.put(R.id.rl_video_call, 18);
        sViewsWithIds.put(R.id.iv_video_call, 19);
    }
    // views
    @NonNull
    private final android.widget.TextView tvProfile;
    @NonNull
    private final android.widget.TextView tvFriendTag;
    @NonNull
    private final androidx.cardview.widget.CardView rootCardView;

    public LayoutUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 given to mapBindings sizes the array, so it must stay above the highest slot in
        // use, here 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LayoutUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields watched, which agrees with onFieldChange
        // ignoring every change.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (com.cyvero.common.view.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.ivHead.setTag(null);
        this.rootCardView = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCardView.setTag(null);
        this.tvProfile = (android.widget.TextView) bindings[3];
        this.tvProfile.setTag(null);
        this.tvFriendTag = (android.widget.TextView) bindings[7];
        this.tvFriendTag.setTag(null);
        this.rlAddFriend.setTag(null);
        this.rlAddSnap.setTag(null);
        this.rlChat.setTag(null);
        this.tvLine.setTag(null);
        this.tvName.setTag(null);
        // Stores this binding on the root view so it can be fetched back from that view.
        setRootTag(root);
        // Makes the first executeBindings fill every view even if setData is never called; with no
        // user, each view takes its default.
        invalidateAll();
    }

    /**
     * Plain assignment replaces any pending bits, including the all-ones starting value of
     * mDirtyFlags, with 0x2. executeBindings treats 0x2 the same as a data change through its 0x3
     * mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means a setData or invalidateAll change has not yet been consumed by
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.data and returns false for any other id. A value that is not a UserInfo
     * fails with ClassCastException at the cast.
     */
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

    /**
     * Bit 0x1 marks the user as changed. The views are not touched here; they update in the
     * requested executeBindings pass. Null is allowed and resets the views to their defaults.
     */
    @Override
    public void setData(@Nullable com.cyvero.common.bean.common.UserInfo Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so changes inside a UserInfo go unseen until setData is
     * called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setData that arrives during this
        // pass sets fresh bits and gets its own pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These starting values are what a null user produces: false flags and null strings.
        boolean dataIsFriend = false;
        java.lang.String dataProfile = null;
        com.cyvero.common.bean.common.UserInfo data = mData;
        boolean dataProfileNull = false;
        java.lang.String dataNickName = null;
        boolean dataExistenceSnapId = false;
        boolean dataProfileEmpty = false;
        java.lang.String dataPortrait = null;
        int dataProfileEmptyViewGONEViewVISIBLE = 0;
        int dataIsFriendViewGONEViewVISIBLE = 0;
        int dataIsFriendRlChatAndroidVisibilityVISIBLERlChatAndroidVisibilityGONE = 0;
        int dataExistenceSnapIdViewGONEViewVISIBLE = 0;

        // 0x3 covers both the setData bit and the invalidateAll bit. With neither set, nothing is
        // read or written.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // read data.isFriend
                dataIsFriend = data.isFriend();
                // read data.profile
                dataProfile = data.getProfile();
                // read data.nickName
                dataNickName = data.getNickName();
                // read data.existenceSnapId
                dataExistenceSnapId = data.isExistenceSnapId();
                // read data.portrait
                dataPortrait = data.getPortrait();
            }
            // Bits 0x4 to 0x800 record which side of each condition this pass took. Of these, only
            // 0x400 and 0x800 are read again below.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsFriend) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10L;
                }
            }


            // read data.isFriend ? View.GONE : View.VISIBLE
            dataIsFriendViewGONEViewVISIBLE = ((dataIsFriend) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            // read data.isFriend ? View.VISIBLE : View.GONE
            dataIsFriendRlChatAndroidVisibilityVISIBLERlChatAndroidVisibilityGONE = ((dataIsFriend) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


            // read data.profile == null
            dataProfileNull = (dataProfile) == (null);
            // read !data.existenceSnapId
            dataExistenceSnapId = !dataExistenceSnapId;
            if((dirtyFlags & 0x3L) != 0) {
                if(dataProfileNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // From the negation above, dataExistenceSnapId holds the reverse of the user's value.
            // True means rlAddSnap is hidden, so a null user leaves rlAddSnap GONE.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataExistenceSnapId) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read !data.existenceSnapId ? View GONE : View VISIBLE
            dataExistenceSnapIdViewGONEViewVISIBLE = ((dataExistenceSnapId) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        boolean temp0Boolean = false;
        // 0x400 is set only when profile is non-null, so length() cannot be called on null here.
        if ((dirtyFlags & 0x400L) != 0) {


            // read data.profile.length > 0
            temp0Boolean = (dataProfile.length() > 0);
            // read !data.profile.length > 0
            temp0Boolean = !temp0Boolean;
        }
        if ((dirtyFlags & 0x800L) != 0) {

            // a null profile counts as empty
            temp0Boolean = true;
        }
        // For example, profile "" takes the 0x400 path, has length 0, and makes temp0Boolean true,
        // so tvProfile is hidden. Profile "Hi" gives false and tvProfile is shown. Null takes the
        // 0x800 path and is hidden.
        if ((dirtyFlags & 0x3L) != 0) {
            // read data.profile == null ? true : !data.profile.length > 0
            dataProfileEmpty = ((dataProfileNull) ? (true) : (temp0Boolean));
            if(dataProfileEmpty) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read profile empty ? TextView.GONE : TextView.VISIBLE
                dataProfileEmptyViewGONEViewVISIBLE = ((dataProfileEmpty) ? (android.widget.TextView.GONE) : (android.widget.TextView.VISIBLE));
        }
        // Every view is rewritten on each pass that has either bit set, and a null portrait is
        // passed to loadHeadImage unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            com.cyvero.common.util.BindingAdapterUtil.loadHeadImage(this.ivHead, dataPortrait);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfile, dataProfile);
            this.tvProfile.setVisibility(dataProfileEmptyViewGONEViewVISIBLE);
            // isFriend true hides tvFriendTag and rlAddFriend and shows rlChat and tvLine. False,
            // which is also the result for a null user, does the reverse.
            this.tvFriendTag.setVisibility(dataIsFriendViewGONEViewVISIBLE);
            this.rlAddFriend.setVisibility(dataIsFriendViewGONEViewVISIBLE);
            this.rlAddSnap.setVisibility(dataExistenceSnapIdViewGONEViewVISIBLE);
            this.rlChat.setVisibility(dataIsFriendRlChatAndroidVisibilityVISIBLERlChatAndroidVisibilityGONE);
            this.tvLine.setVisibility(dataIsFriendRlChatAndroidVisibilityVISIBLERlChatAndroidVisibilityGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataNickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
