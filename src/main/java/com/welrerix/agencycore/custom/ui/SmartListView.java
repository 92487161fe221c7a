package com.welrerix.agencycore.custom.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.List;

/** A list that asks its listener for the next page when the user scrolls to its end. */
public class SmartListView extends ListView implements AbsListView.OnScrollListener {
    public interface SmartListListener {
        void loadData();
    }

    private SmartListListener mListener;
    private int mRequestedAt = -1;

    public SmartListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(this);
    }

    public void setListener(SmartListListener listener) {
        mListener = listener;
    }

    /** Appends a page of categories to the adapter's list (ArrayAdapter.addAll also refreshes the rows). */
    @SuppressWarnings("unchecked")
    public void addNewRecordData(List<?> data) {
        if (getAdapter() instanceof ArrayAdapter) ((ArrayAdapter<Object>) getAdapter()).addAll((List<Object>) data);
    }

    public void addNewCodeData(List<?> data) {
        addNewRecordData(data);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisible, int visibleCount, int totalCount) {
        if (mListener != null && totalCount > 0 && firstVisible + visibleCount >= totalCount && mRequestedAt != totalCount) {
            mRequestedAt = totalCount;
            mListener.loadData();
        }
    }
}
