/*
 * Binds store packages from paging data into item_package rows. DIFF lets PagingDataAdapter update
 * rows in place when a new list is submitted. Each row's image gets the package name as its
 * content description.
 */
package io.galvezo.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import io.galvezo.databinding.ItemPackageBinding;
import io.galvezo.model.StorePackage;

/** The store home's paged package list: one item_package per package. */
public class StorePackageAdapter extends PagingDataAdapter<StorePackage, StorePackageAdapter.Holder> {

    private static final DiffUtil.ItemCallback<StorePackage> DIFF = new DiffUtil.ItemCallback<StorePackage>() {
        @Override
        public boolean areItemsTheSame(@NonNull StorePackage oldItem, @NonNull StorePackage newItem) {
            // Identity is the id alone, so a package whose name changed is treated as the same row
            // with new content.
            return oldItem.id.equals(newItem.id);
        }

        @Override
        public boolean areContentsTheSame(@NonNull StorePackage oldItem, @NonNull StorePackage newItem) {
            // Compares id and name through StorePackage.equals.
            return oldItem.equals(newItem);
        }
    };

    public StorePackageAdapter() {
        super(DIFF);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ItemPackageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // getItem returns null for a placeholder that hasn't loaded yet. The description is then
        // cleared, so a recycled row doesn't keep the previous package's name.
        StorePackage item = getItem(position);
        holder.binding.imageIV.setContentDescription(item == null ? null : item.name);
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final ItemPackageBinding binding;

        Holder(@NonNull ItemPackageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
