/*
 * RecyclerView adapter that shows a list as two-line system rows: subclasses fill the two
 * TextViews in bind, and taps and long presses on a row report its bound position and item to the
 * Callback.
 */
package com.lorvovio.notabilitynote.view.adapter;

import android.view.*;
import android.widget.*;

import androidx.recyclerview.widget.*;

import java.util.*;

public abstract class ListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Only onSelect must be implemented; long presses do nothing unless onLongSelect is
     * overridden.
     */
    public interface Callback<T> {
        void onSelect(int position, T obj);

        default void onLongSelect(int position, T obj) {
        }
    }

    private final Callback<T> callback;
    private List<T> list = new ArrayList<>();

    ListAdapter(Callback<T> callback) {
        this.callback = callback;
    }

    /**
     * Keeps the given list itself, not a copy, and redraws every row.
     */
    public void setData(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    protected abstract void bind(T obj, TextView text1, TextView text2);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        T obj = list.get(position);
        bind(obj, holder.itemView.findViewById(android.R.id.text1), holder.itemView.findViewById(android.R.id.text2));
        holder.itemView.setOnClickListener(v -> callback.onSelect(position, obj));
        // Returning true consumes the long press, so no click follows it.
        holder.itemView.setOnLongClickListener(v -> {
            callback.onLongSelect(position, obj);
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
