/*
 * Concrete binding for activity_show_video: it locates the views in a 14-slot array, keeps dirty
 * bits in a long, and copies PostListBean content into tvText on each rebind. setData and
 * invalidateAll set bits under a lock and request a rebind. executeBindings later takes and clears
 * those bits, then updates the text and visibility. Views are only written from executeBindings,
 * so several changes before a frame collapse into one update.
 */
package com.cyvero.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvero.common.databinding.LayoutLoginTitleLayoutBinding;
import com.cyvero.main.BR;
import com.cyvero.main.R;

public class ActivityShowVideoBindingImpl extends ActivityShowVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0, 1 and 2 are absent here, so
        // mapBindings finds those views through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.player_container, 4);
        sViewsWithIds.put(R.id.tiktok_view, 5);
        sViewsWithIds.put(R.id.public_view, 6);
        sViewsWithIds.put(R.id.cl_del, 7);
        sViewsWithIds.put(R.id.iv_status, 8);
        sViewsWithIds.put(R.id.tv_status, 9);
        sViewsWithIds.put(R.id.tv_confirm, 10);
        sViewsWithIds.put(R.id.rl_upload, 11);
        sViewsWithIds.put(R.id.iv_reset, 12);
        sViewsWithIds.put(R.id.iv_ok, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityShowVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size, one slot per view index used below (0 through 13).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityShowVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields: PostListBean is only read once per rebind and not
        // observed, so later changes inside the bean are not picked up until setData or
        // invalidateAll runs again.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[4]
            , (com.cyvero.common.view.PublicStatusView) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.cyvero.common.view.TikTokView) bindings[5]
            , bindings[3] != null ? LayoutLoginTitleLayoutBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags mapBindings used to find these views, so the tags do not linger
        // on the views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvText.setTag(null);
        setRootTag(root);
        // Forces the first rebind so tvText reflects the initial null data (hidden) before any
        // setData call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, dropping the all-ones initial value, so that exactly
                // the invalidate bit (flag 1) is pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set, including the initial all-ones value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id so the caller can tell the variable does not
        // belong to this layout.
        if (BR.data == variableId) {
            setData((com.cyvero.common.bean.main.bean.PostListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.cyvero.common.bean.main.bean.PostListBean Data) {
        // The field is written before the dirty bit is set, so the executeBindings pass triggered
        // by the rebind request reads the new value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so no field change ever causes a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means setData calls made during this
            // pass set fresh bits and schedule their own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvero.common.bean.main.bean.PostListBean data = mData;
        java.lang.String dataContent = null;
        int dataContentVisibility = 0;

        // 0x3 covers the data bit and the invalidate bit, so either setData or invalidateAll
        // recomputes content and visibility.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, dataContent stays null, which leads to INVISIBLE below.
                if (data != null) {
                    // read data.content
                    dataContent = data.getContent();
                }


                // read !TextUtils.isEmpty(data.content)
                boolean dataContentNotEmpty = ((dataContent) != null) && ((dataContent).length() > 0);
            // Records which branch of the emptiness test was taken in flags 2 and 3; nothing later
            // in this method reads those bits.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataContentNotEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read !TextUtils.isEmpty(data.content) ? View.VISIBLE : View.INVISIBLE
                dataContentVisibility = (dataContentNotEmpty) ? (android.view.View.VISIBLE) : android.view.View.INVISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: content "hi" gives text "hi" with VISIBLE; content "" or null data gives
            // empty text with INVISIBLE, so the view still keeps its layout space.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, dataContent);
            this.tvText.setVisibility(dataContentVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(data.content)
        flag 3 (0x8L): !TextUtils.isEmpty(data.content)
    flag mapping end*/
}
