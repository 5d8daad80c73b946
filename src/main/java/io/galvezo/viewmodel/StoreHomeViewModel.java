package io.galvezo.viewmodel;

import androidx.annotation.NonNull;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;

import java.util.ArrayList;
import java.util.List;

import io.galvezo.model.StorePackage;
import kotlinx.coroutines.flow.Flow;

/** The store home's package list, paged and filtered by the search query. */
public class StoreHomeViewModel {

    private static final int PAGE_SIZE = 20;

    private final List<StorePackage> packages;

    public StoreHomeViewModel(@NonNull List<StorePackage> packages) {
        // Copied, so later changes to the caller's list do not reach the pager.
        this.packages = new ArrayList<>(packages);
    }

    /** The packages whose name contains query, a page at a time. */
    @NonNull
    public Flow<PagingData<StorePackage>> loadsPackages(@NonNull String query) {
        // Each refresh builds a new source over the same packages and query. With a page size of
        // 20, Paging's first load defaults to 3 × 20 = 60 items.
        return new Pager<Integer, StorePackage>(new PagingConfig(PAGE_SIZE),
                () -> new StorePackagePagingSource(packages, query)).getFlow();
    }
}
