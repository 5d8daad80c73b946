/*
 * Copies a ChatMsgBean into the chat item's views: nickname and content text, the visibility of
 * tvRead and ivImTeam, and a content text colour chosen from the message type. setData and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock, reads the bean once, and writes the views only when bit
 * 0x1 or 0x2 was set. A null bean falls back to false, 0 and null, which shows tvRead, hides
 * ivImTeam, picks white text and passes null strings to the text views.
 */
package com.cyvero.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvero.main.BR;
import com.cyvero.main.R;

public class ItemChatViewBindingImpl extends ItemChatViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views are looked up by resource id rather than by binding index: iv_head fills
        // slot 5 and tv_time fills slot 6 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChatViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are used. Slot 0 is the root ConstraintLayout, slots 1 to 4 hold the views
        // that have bound expressions, and slots 5 and 6 hold the views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemChatViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 means no observable fields are watched, which matches onFieldChange
        // always returning false. Slot order is 5 ivHead, 2 ivImTeam, 3 tvContent, 1 tvName, 4
        // tvRead, 6 tvTime.
        super(bindingComponent, root, 0
            , (com.cyvero.common.view.HeadLineView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared only on views found by index. ivHead and tvTime were found by id and
        // keep their tags.
        this.ivImTeam.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvName.setTag(null);
        this.tvRead.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first pass fills every bound view even if setData is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any earlier bits are replaced by the
                // full-refresh bit 0x2.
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
        // Only the data variable is known here. Any other id returns false and leaves the state
        // unchanged.
        if (BR.data == variableId) {
            setData((com.cyvero.common.bean.base.ChatMsgBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.cyvero.common.bean.base.ChatMsgBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 records that the bean changed. The lock keeps this update from racing with
            // executeBindings clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of BR.data first; the views themselves change only when
        // executeBindings runs.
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
            // Copying and clearing happen in one locked step, so a setData that arrives during
            // this pass sets fresh bits and is picked up by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataType = 0;
        boolean dataRead = false;
        boolean dataIsCommon = false;
        java.lang.String dataContent = null;
        com.cyvero.common.bean.base.ChatMsgBean data = mData;
        java.lang.String dataNickName = null;
        int dataReadViewINVISIBLEViewVISIBLE = 0;
        int dataIsCommonViewVISIBLEViewINVISIBLE = 0;
        boolean dataTypeInt0 = false;
        boolean dataTypeInt6 = false;
        boolean dataTypeInt0DataTypeInt6 = false;
        int tvContentTextColor = 0;

        // Mask 0x3 covers the data-changed and full-refresh bits. Higher bits are set only in the
        // local copy and record which way each condition went.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the defaults stay in place: dataRead false, dataIsCommon false,
                // dataType 0 and null texts.
                if (data != null) {
                    // read data.read
                    dataRead = data.isRead();
                    // read data.content
                    dataContent = data.getContent();
                    // read data.nickName
                    dataNickName = data.getNickName();
                    // read data.isCommon
                    dataIsCommon = data.isCommon();
                    // read data.type
                    dataType = data.getType();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataRead) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsCommon) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read data.read ? View.INVISIBLE : View.VISIBLE
                dataReadViewINVISIBLEViewVISIBLE = ((dataRead) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read data.isCommon ? View.VISIBLE : View.INVISIBLE
                dataIsCommonViewVISIBLEViewINVISIBLE = ((dataIsCommon) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read data.type == 0
                dataTypeInt0 = (dataType) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataTypeInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        // 0x10 marks a type other than 0 and gates the type == 6 test below, so
                        // the || is short-circuited.
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // data.type == 6 is only evaluated when data.type is not 0
        if ((dirtyFlags & 0x10L) != 0) {

                // read data.type == 6
                dataTypeInt6 = (dataType) == (6);
        }

        // Example: type 0 or type 6 gives R.color.white, while type 3 fails both tests and gives
        // R.color.chat_ffeb3b.
        if ((dirtyFlags & 0x3L) != 0) {

                // read data.type == 0 || data.type == 6
                dataTypeInt0DataTypeInt6 = ((dataTypeInt0) ? (true) : (dataTypeInt6));
            if((dirtyFlags & 0x3L) != 0) {
                if(dataTypeInt0DataTypeInt6) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read (data.type == 0 || data.type == 6) ? R.color.white : R.color.chat_ffeb3b
                tvContentTextColor = getColorFromResource(this.tvContent, ((dataTypeInt0DataTypeInt6) ? (R.color.white) : (R.color.chat_ffeb3b)));
        }
        // The five bound views are written together. ivHead and tvTime have no expressions and are
        // never touched here.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivImTeam.setVisibility(dataIsCommonViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, dataContent);
            this.tvContent.setTextColor(tvContentTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataNickName);
            this.tvRead.setVisibility(dataReadViewINVISIBLEViewVISIBLE);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
