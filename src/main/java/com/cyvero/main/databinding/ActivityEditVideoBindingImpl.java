/*
 * Binds the video edit screen: thirteen ids go to slots 1–13 and the root FrameLayout is slot 0.
 * setVariable routes five BR ids (data, model, uploadEditState, videoEditState, voiceState) to
 * typed setters. Those setters only store the value; they set no dirty bit and request no rebind.
 * executeBindings applies nothing to the views and only clears mDirtyFlags, so hasPendingBindings
 * turns false after the first pass.
 */
package com.cyvero.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvero.main.BR;
import com.cyvero.main.R;

public class ActivityEditVideoBindingImpl extends ActivityEditVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers match the constructor's casts. For example, move_img at 7 is cast to
        // EnlargeImageView and tv_text at 13 to CommonEdiTextNormal.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_add_emoji, 1);
        sViewsWithIds.put(R.id.iv_add_location, 2);
        sViewsWithIds.put(R.id.iv_add_text, 3);
        sViewsWithIds.put(R.id.iv_add_voice, 4);
        sViewsWithIds.put(R.id.iv_clear, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
        sViewsWithIds.put(R.id.move_img, 7);
        sViewsWithIds.put(R.id.player_container, 8);
        sViewsWithIds.put(R.id.rl_clear, 9);
        sViewsWithIds.put(R.id.rl_edit, 10);
        sViewsWithIds.put(R.id.tv_done, 11);
        sViewsWithIds.put(R.id.tv_post, 12);
        sViewsWithIds.put(R.id.tv_text, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityEditVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root slot plus the thirteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityEditVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.cyvero.common.view.EnlargeImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.cyvero.common.view.CommonEdiTextNormal) bindings[13]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5 in the mapping below. Bits 0x1 to 0x10 belong to the five
                // variables, but nothing in this class sets them.
                mDirtyFlags = 0x20L;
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
        // The ids are compared in turn, and an unknown id makes the method return false. A value
        // of the wrong type throws ClassCastException at the cast, for example a String passed for
        // uploadEditState.
        if (BR.data == variableId) {
            setData((com.cyvero.common.bean.main.bean.VideoEditBean) variable);
        }
        else if (BR.model == variableId) {
            setModel((com.cyvero.main.model.EditVideoViewModel) variable);
        }
        else if (BR.uploadEditState == variableId) {
            setUploadEditState((java.lang.Integer) variable);
        }
        else if (BR.videoEditState == variableId) {
            setVideoEditState((java.lang.Integer) variable);
        }
        else if (BR.voiceState == variableId) {
            setVoiceState((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.cyvero.common.bean.main.bean.VideoEditBean Data) {
        // The value is kept in the superclass field with no rebind requested; the four setters
        // below behave the same way.
        this.mData = Data;
    }

    @Override
    public void setModel(@Nullable com.cyvero.main.model.EditVideoViewModel Model) {
        this.mModel = Model;
    }

    @Override
    public void setUploadEditState(@Nullable java.lang.Integer UploadEditState) {
        this.mUploadEditState = UploadEditState;
    }

    @Override
    public void setVideoEditState(@Nullable java.lang.Integer VideoEditState) {
        this.mVideoEditState = VideoEditState;
    }

    @Override
    public void setVoiceState(@Nullable java.lang.Boolean VoiceState) {
        this.mVoiceState = VoiceState;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to zero drops every bit, including the 0x20 set by invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): model
        flag 2 (0x4L): uploadEditState
        flag 3 (0x8L): videoEditState
        flag 4 (0x10L): voiceState
        flag 5 (0x20L): null
    flag mapping end*/
}
