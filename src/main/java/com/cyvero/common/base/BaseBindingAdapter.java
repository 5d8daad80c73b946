/*
 * Any change to the backing list, whatever its kind, triggers a full notifyDataSetChanged, so rows
 * rebind without item animations. Rows are inflated through DataBindingUtil in onCreateViewHolder
 * and fetched back from the row view in onBindViewHolder, where the subclass fills them and the
 * row tap is wired.
 */
package com.cyvero.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvero.common.inter.OnItemClickListener;

import java.util.List;

/**
 * A list adapter whose rows are data-binding layouts: getLayoutResId gives the row layout, onBindItem fills it.
 * A tap on a row goes to the OnItemClickListener with the row's position.
 * The list getItems() answers tells the adapter when it changes, as callers fill it without notifying.
 */
public abstract class BaseBindingAdapter<M, B extends ViewDataBinding> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context context;
    /**
     * Final, so contents are replaced with clear and addAll, not by swapping lists. The callbacks
     * run on the thread that changes the list, and RecyclerView expects notifications on the main
     * thread.
     */
    private final ObservableArrayList<M> items = new ObservableArrayList<>();
    private OnItemClickListener onItemClickListener;

    public BaseBindingAdapter(Context context) {
        this.context = context;
        items.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<M>>() {
            @Override
            public void onChanged(ObservableList<M> sender) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(ObservableList<M> sender, int start, int count) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(ObservableList<M> sender, int start, int count) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(ObservableList<M> sender, int from, int to, int count) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(ObservableList<M> sender, int start, int count) {
                notifyDataSetChanged();
            }
        });
    }

    public List<M> getItems() {
        return items;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    protected abstract int getLayoutResId(int viewType);

    protected abstract void onBindItem(B binding, M item, int position);

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        B binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutResId(viewType), parent, false);
        // ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(binding.getRoot()) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Gives back the binding that inflate attached to this root in onCreateViewHolder.
        B binding = DataBindingUtil.getBinding(holder.itemView);
        onBindItem(binding, items.get(position), position);
        // Replaced on every bind; the listener field is read at tap time, so one set later still
        // takes effect.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The position is read at tap time, so it stays right after inserts or removals;
                // it is NO_POSITION (-1) while the row is being removed.
                onItemClickListener.onClick(v, holder.getBindingAdapterPosition());
            }
        });
    }
}
