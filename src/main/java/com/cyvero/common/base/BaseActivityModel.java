/*
 * Ties a screen's view model, activity and view binding together, and starts observing as soon as
 * the object is built.
 */
package com.cyvero.common.base;

import androidx.viewbinding.ViewBinding;

/**
 * The logic of one screen: its view model, its activity and the activity's binding.
 */
public abstract class BaseActivityModel<VM extends BaseViewModel, A extends BaseActivity, B extends ViewBinding> {

    protected final String TAG = getClass().getSimpleName();
    protected VM viewModel;
    protected A context;
    protected B binding;

    public BaseActivityModel(VM viewModel, BaseActivity context) {
        // This form leaves the binding null.
        this(viewModel, context, null);
    }

    @SuppressWarnings("unchecked")
    public BaseActivityModel(VM viewModel, BaseActivity context, ViewBinding binding) {
        this.viewModel = viewModel;
        // The casts are unchecked, so a wrong activity or binding type fails only where the
        // subclass uses the field.
        this.context = (A) context;
        this.binding = (B) binding;
        // Runs inside the base constructor, before subclass field initializers, so observeData
        // must not rely on fields declared in the subclass.
        observeData();
    }

    public VM getViewModel() {
        return viewModel;
    }

    protected abstract void observeData();

    public abstract void onModelDestroy();
}
