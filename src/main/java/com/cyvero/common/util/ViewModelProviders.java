/*
 * Builds a ViewModelProvider scoped to the activity, so its ViewModels last across configuration
 * changes.
 */
package com.cyvero.common.util;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

public class ViewModelProviders {

    public static ViewModelProvider of(FragmentActivity activity) {
        return new ViewModelProvider(activity);
    }
}
