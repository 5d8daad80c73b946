/*
 * Concrete binding for activity_test: it holds only the ScrollView root and stores four
 * ProductDetails values. setVariable routes a variable id to the matching setter. Each setter only
 * assigns its field, and executeBindings only clears the dirty bits, so setting values never
 * changes any view.
 */
package com.cyvero.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvero.main.BR;

public class ActivityTestBindingImpl extends ActivityTestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A null id table means mapBindings finds views only through binding tags; here just the
        // root.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, for the root ScrollView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange is never triggered.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules one rebind; since executeBindings writes no views, it only resets the dirty
        // bits.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single flag bit in place of the all-ones initial value so that
                // hasPendingBindings reports true until the first executeBindings.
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
        boolean variableSet = true;
        // The order of these checks does not matter because each BR id matches at most one branch;
        // an unknown id returns false.
        if (BR.dataFour == variableId) {
            setDataFour((com.android.billingclient.api.ProductDetails) variable);
        }
        else if (BR.dataThree == variableId) {
            setDataThree((com.android.billingclient.api.ProductDetails) variable);
        }
        else if (BR.dataOne == variableId) {
            setDataOne((com.android.billingclient.api.ProductDetails) variable);
        }
        else if (BR.dataTwo == variableId) {
            setDataTwo((com.android.billingclient.api.ProductDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataFour(@Nullable com.android.billingclient.api.ProductDetails DataFour) {
        // Only stores the value: no dirty bit, property notification or rebind request follows.
        this.mDataFour = DataFour;
    }
    public void setDataThree(@Nullable com.android.billingclient.api.ProductDetails DataThree) {
        this.mDataThree = DataThree;
    }
    public void setDataOne(@Nullable com.android.billingclient.api.ProductDetails DataOne) {
        this.mDataOne = DataOne;
    }
    public void setDataTwo(@Nullable com.android.billingclient.api.ProductDetails DataTwo) {
        this.mDataTwo = DataTwo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because no observable fields are registered.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the entire binding pass, which makes hasPendingBindings false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
