/*
 * Feeds a list widget with rows built from Icd10CategoryItem, reusing row views when the list
 * hands one back. Each row shows a key and a value and gets a fresh click listener bound to its
 * current item. A recycled row therefore reports only the item it now shows. The listener field is
 * read at click time, so setting it after rows exist still takes effect.
 */
package com.dalmefen.icd10library.screens.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalmefen.icd10library.R;
import com.dalmefen.icd10library.models.Icd10CategoryItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of key and description; a tap hands the row's item to the listener.
 */
public class Icd10ListAdapter extends BaseAdapter {
    public interface OnRecordClickedListener {
        void onRecordClicked(Icd10CategoryItem item);
    }

    private final Context mContext;
    private final List<Icd10CategoryItem> mItems;
    private OnRecordClickedListener mListener;

    public Icd10ListAdapter(Context context, List<Icd10CategoryItem> items) {
        mContext = context;
        // Copies the list, so later changes to the caller's list do not reach the adapter, and
        // updateItems grows only this copy.
        mItems = new ArrayList<>(items);
    }

    public void setOnRecordClickedListener(OnRecordClickedListener listener) {
        mListener = listener;
    }

    /**
     * Appends the next page.
     */
    public void updateItems(List<Icd10CategoryItem> items) {
        mItems.addAll(items);
        // notifyDataSetChanged makes the list redraw with the added rows.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Icd10CategoryItem getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id; because rows are only ever appended, a row keeps its id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(R.layout.item_icd10_list, parent, false);
        Icd10CategoryItem item = getItem(position);
        ((TextView) row.findViewById(R.id.icd10_item_key)).setText(item.getKey());
        ((TextView) row.findViewById(R.id.icd10_item_value)).setText(item.getValue());
        row.setOnClickListener(v -> {
            if (mListener != null) mListener.onRecordClicked(item);
        });
        return row;
    }
}
