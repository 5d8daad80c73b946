/*
 * Immutable value for one sticker package; two packages are equal only when both id and name
 * match.
 */
package io.galvezo.model;

import androidx.annotation.NonNull;

import java.util.Objects;

/** A sticker package of the store's list. */
public final class StorePackage {

    @NonNull
    public final String id;

    @NonNull
    public final String name;

    public StorePackage(@NonNull String id, @NonNull String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StorePackage)) {
            return false;
        }
        StorePackage other = (StorePackage) o;
        // Both fields count, so a package renamed under the same id is unequal and the adapter's
        // diff redraws it; hashCode uses the same two fields to stay consistent with this.
        return id.equals(other.id) && name.equals(other.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name);
    }
}
