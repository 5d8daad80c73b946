/*
 * Concrete data binding for activity_chat: the constructor maps the inflated hierarchy into an
 * array of views, hands them to the parent, and schedules a first pass. Each setter stores its
 * variable, but only setData also marks a dirty bit and requests a rebind. executeBindings later
 * reads and clears the dirty bits under the instance lock and, when the data bit or the
 * full-refresh bit is set, pushes the avatar and nickname into the head and name views. The dirty
 * word is shared between the setters and the binding pass, so every access to it goes through
 * synchronized(this).
 */
package com.cyvero.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvero.im.BR;
import com.cyvero.im.R;

public class ActivityChatBindingImpl extends ActivityChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 to 3 are absent because
        // those views are found by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_control, 4);
        sViewsWithIds.put(R.id.rl_content, 5);
        sViewsWithIds.put(R.id.refreshLayout_chat_msg, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.ll_touch, 8);
        sViewsWithIds.put(R.id.layout_input, 9);
        sViewsWithIds.put(R.id.im_Voice, 10);
        sViewsWithIds.put(R.id.im_Emoji, 11);
        sViewsWithIds.put(R.id.im_Picture, 12);
        sViewsWithIds.put(R.id.im_relative, 13);
        sViewsWithIds.put(R.id.im_ed, 14);
        sViewsWithIds.put(R.id.im_record_butoon, 15);
        sViewsWithIds.put(R.id.im_send, 16);
        sViewsWithIds.put(R.id.rl_send_voice, 17);
        sViewsWithIds.put(R.id.header_title, 18);
        sViewsWithIds.put(R.id.iv_back, 19);
        sViewsWithIds.put(R.id.iv_im_team, 20);
        sViewsWithIds.put(R.id.head_line, 21);
        sViewsWithIds.put(R.id.tv_country, 22);
        sViewsWithIds.put(R.id.iv_more, 23);
        sViewsWithIds.put(R.id.iv_video_call_state, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array size, one more than the highest index, 24, in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, so onFieldChange is never consulted;
        // llControl is bound from slot 4 only if that view exists, and is null otherwise.
        super(bindingComponent, root, 0
            , (eightbitlab.com.blurview.BlurView) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.cyvero.common.view.CommonEdiTextSend) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.cyvero.common.view.voice.RecordVoiceButton) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[19]
            , (com.cyvero.common.view.HeadLineView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[9]
            , (bindings[4] != null) ? com.cyvero.common.databinding.LayoutHomeControlBinding.bind((android.view.View) bindings[4]) : null
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            );
        // The tagged views have their binding tags cleared once they are mapped, and the root is
        // then tagged with this binding so it can be looked up from the view.
        this.changeBg.setTag(null);
        this.ivHead.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Starts with only the full-refresh bit, so the first executeBindings fills the avatar and
        // name even if data is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the refresh bit from the flag mapping; assigning rather than OR-ing
                // drops any pending bits, which loses nothing because 0x10 alone passes the 0x18
                // test.
                mDirtyFlags = 0x10L;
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
        // Routes a BR id to its typed setter; an unknown id returns false, and a value of the
        // wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.cyvero.im.model.ChatViewModel) variable);
        }
        else if (BR.inputType == variableId) {
            setInputType((java.lang.Integer) variable);
        }
        else if (BR.inputInfo == variableId) {
            setInputInfo((com.cyvero.im.bean.TypingInfo) variable);
        }
        else if (BR.data == variableId) {
            setData((com.cyvero.common.bean.base.ChatMsgBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stored: no expression in this layout reads the model, input type or input info, so none
     * of these three setters marks a dirty bit.
     */
    @Override
    public void setModel(@Nullable com.cyvero.im.model.ChatViewModel Model) {
        this.mModel = Model;
    }

    @Override
    public void setInputType(@Nullable java.lang.Integer InputType) {
        this.mInputType = InputType;
    }

    @Override
    public void setInputInfo(@Nullable com.cyvero.im.bean.TypingInfo InputInfo) {
        this.mInputInfo = InputInfo;
    }

    @Override
    public void setData(@Nullable com.cyvero.common.bean.base.ChatMsgBean Data) {
        this.mData = Data;
        // Marks bit 0x8 so the next pass refreshes avatar and name, then notifies observers of
        // BR.data and asks for a rebind.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
            // Copies and clears under the lock, so a setData that runs during this pass sets a
            // fresh bit and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvero.common.bean.base.ChatMsgBean data = mData;
        java.lang.String dataAvatar = null;
        java.lang.String dataNickName = null;

        // 0x18 is data (0x8) plus full refresh (0x10). Example: after setData, dirtyFlags is 0x8,
        // and 0x8 & 0x18 = 0x8, so both views update; with null data both receive null.
        if ((dirtyFlags & 0x18L) != 0) {
                if (data != null) {
                    // read data.avatar
                    dataAvatar = data.getAvatar();
                    // read data.nickName
                    dataNickName = data.getNickName();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            com.cyvero.common.util.BindingAdapterUtil.loadHeadLineImage(this.ivHead, dataAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataNickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): inputType
        flag 2 (0x4L): inputInfo
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
