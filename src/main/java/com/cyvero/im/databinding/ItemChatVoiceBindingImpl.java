/*
 * Concrete binding for the item_chat_voice layout. A static table maps each of twenty view ids to
 * a slot number. mapBindings walks the inflated tree once to fill a 21-slot array, with slot 0
 * kept for the root. The constructor then passes the slots to ItemChatVoiceBinding's fields in
 * that class's parameter order. The layout has no variables and no observed fields, so the dirty
 * flag only records whether a rebind was requested, and executeBindings clears it without touching
 * any view.
 */
package com.cyvero.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvero.im.R;

public class ItemChatVoiceBindingImpl extends ItemChatVoiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because slot 0 belongs to the root. For example, R.id.tv_content
        // maps to 3, and the constructor passes bindings[3] on as tvContent.
        sViewsWithIds.put(R.id.cl_chat, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.rl_img, 4);
        sViewsWithIds.put(R.id.tv_mask, 5);
        sViewsWithIds.put(R.id.iv_play, 6);
        sViewsWithIds.put(R.id.iv_img, 7);
        sViewsWithIds.put(R.id.cl_mine, 8);
        sViewsWithIds.put(R.id.iv_mine_head, 9);
        sViewsWithIds.put(R.id.tv_mine_content, 10);
        sViewsWithIds.put(R.id.rl_mine_img, 11);
        sViewsWithIds.put(R.id.iv_mine_img, 12);
        sViewsWithIds.put(R.id.rl_mine_video, 13);
        sViewsWithIds.put(R.id.iv_mine_video, 14);
        sViewsWithIds.put(R.id.tv_mine_mask, 15);
        sViewsWithIds.put(R.id.iv_mine_play, 16);
        sViewsWithIds.put(R.id.rl_common, 17);
        sViewsWithIds.put(R.id.ll_friend_nft, 18);
        sViewsWithIds.put(R.id.iv_friend_img, 19);
        sViewsWithIds.put(R.id.tv_friend, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemChatVoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size: the root plus the twenty ids put in sViewsWithIds. sIncludes is
        // null because no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemChatVoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[19]
            , (com.cyvero.common.view.CircleImageView) bindings[2]
            , (com.cyvero.common.view.RoundAngleImageView) bindings[7]
            , (com.cyvero.common.view.CircleImageView) bindings[9]
            , (com.cyvero.common.view.RoundAngleImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (com.cyvero.common.view.RoundAngleImageView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            );
        // Slot 0 holds the root RelativeLayout. Its tag is cleared, then setRootTag ties this
        // binding to root so the view can later be resolved back to this binding.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Resets the flag from all bits to just the request bit and schedules an initial rebind
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, as a request marker. The lock keeps this write, the read in
                // hasPendingBindings and the reset in executeBindings consistent across threads,
                // while requestRebind runs outside it.
                mDirtyFlags = 0x1L;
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

    /**
     * With no variables declared, any variableId is accepted and ignored, and true is returned.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no field change can mark the
        // binding dirty through this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, since there are no binding expressions to evaluate
        // and no views to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
