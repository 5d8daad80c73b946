package io.galvezo.view;

import androidx.fragment.app.Fragment;

/** The sticker store's home screen (Kotlin's StoreHomeFragmentRefreshListClosure submits its pages). */
public class StoreHomeFragment extends Fragment {

    /** The paged package list the refresh closure submits to. */
    public final StorePackageAdapter pagingPackageAdapter = new StorePackageAdapter();
}
