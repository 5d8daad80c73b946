package io.galvezo.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.PagingSource;
import androidx.paging.PagingState;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.galvezo.model.StorePackage;
import kotlin.coroutines.Continuation;

/**
 * Pages the store's packages whose name contains the query (all of them for an empty query); the key is the
 * offset of the page's first package. load is Kotlin's suspend function seen from Java: it answers at once.
 */
public class StorePackagePagingSource extends PagingSource<Integer, StorePackage> {

    private final List<StorePackage> matches = new ArrayList<>();

    public StorePackagePagingSource(@NonNull List<StorePackage> packages, @NonNull String query) {
        // Trimmed and lower-cased with the root locale, so a query of " Cat " matches "Black cat".
        String needle = query.trim().toLowerCase(Locale.ROOT);
        for (StorePackage p : packages) {
            if (needle.isEmpty() || p.name.toLowerCase(Locale.ROOT).contains(needle)) {
                matches.add(p);
            }
        }
    }

    @Nullable
    @Override
    public Object load(@NonNull LoadParams<Integer> params,
            @NonNull Continuation<? super LoadResult<Integer, StorePackage>> continuation) {
        // A null key, as on the first load, starts at offset 0. A negative key is clamped to 0.
        int from = params.getKey() == null ? 0 : Math.max(0, params.getKey());
        int to = Math.min(matches.size(), from + params.getLoadSize());
        // Copied out of the list view. min(from, to) turns a key past the end into an empty page
        // instead of an exception.
        List<StorePackage> page = new ArrayList<>(matches.subList(Math.min(from, to), to));
        // For example, with 45 matches, key 40 and a load size of 20, the page is 40 to 45,
        // prevKey is 20 and nextKey is null.
        Integer prevKey = from == 0 ? null : Math.max(0, from - params.getLoadSize());
        Integer nextKey = to >= matches.size() ? null : to;
        return new LoadResult.Page<>(page, prevKey, nextKey);
    }

    @Nullable
    @Override
    public Integer getRefreshKey(@NonNull PagingState<Integer, StorePackage> state) {
        // Without a refresh key, every refresh starts again from offset 0.
        return null;
    }
}
