package io.galvezo;

import androidx.annotation.Nullable;

import io.galvezo.viewmodel.StoreHomeViewModel;

/** The sticker store's shared state: read by the store's screens (Kotlin sees Galvezo.storeHomeViewModel). */
public final class Galvezo {

    /** The store home's view model; null until the store is opened. */
    @Nullable
    public static StoreHomeViewModel storeHomeViewModel;

    /**
     * Never instantiated; only the static field is used.
     */
    private Galvezo() {
    }
}
