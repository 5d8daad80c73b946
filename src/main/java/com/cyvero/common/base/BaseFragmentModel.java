/*
 * Holds a fragment's view model, the fragment itself and, optionally, its binding. Observers are
 * registered as soon as the object is constructed.
 */
package com.cyvero.common.base;

import androidx.viewbinding.ViewBinding;

/**
 * The logic of one fragment: its view model, the fragment and the fragment's binding.
 */
public abstract class BaseFragmentModel<VM extends BaseViewModel, F extends BaseFragment, B extends ViewBinding> {

    protected final String TAG = getClass().getSimpleName();
    protected VM viewModel;
    protected F context;
    protected B binding;

    public BaseFragmentModel(VM viewModel, F context) {
        // This form leaves binding null, so a subclass built this way must not use it in
        // observeData.
        this(viewModel, context, null);
    }

    public BaseFragmentModel(VM viewModel, F context, B binding) {
        this.viewModel = viewModel;
        this.context = context;
        this.binding = binding;
        // Runs only after all three fields are set. Fields that a subclass initialises in its own
        // constructor are not yet assigned when this call runs.
        observeData();
    }

    public VM getViewModel() {
        return viewModel;
    }

    protected abstract void observeData();

    public abstract void onModelDestroy();
}
