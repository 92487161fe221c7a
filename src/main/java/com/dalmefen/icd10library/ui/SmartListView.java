/*
 * List view that drives endless loading by listening to its own scroll events and asking a
 * listener for more data once the last item is on screen. A loading flag, set at that point, stops
 * repeated requests while scrolling continues. addNewData clears the flag after handing the new
 * items to the ICD-10 adapter. The listener and the typed adapter need to be set before scrolling
 * reaches the end.
 */
package com.dalmefen.icd10library.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

import com.dalmefen.icd10library.models.Icd10CategoryItem;
import com.dalmefen.icd10library.screens.list.Icd10ListAdapter;

import java.util.List;

public class SmartListView extends ListView implements AbsListView.OnScrollListener {
    public interface SmartListListener {
        public void loadMoreData();
    }

    private SmartListListener mSmartListListener;
    private Icd10ListAdapter mIcd10ListAdapter;
    private boolean mIsLoading;

    public SmartListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setOnScrollListener(this);
    }

    public SmartListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOnScrollListener(this);
    }

    public SmartListView(Context context) {
        super(context);

        setOnScrollListener(this);
    }

    public void setSmartListListener(SmartListListener smartListListener) {
        mSmartListListener = smartListListener;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Unused.
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if ((this.getAdapter() != null)
                && (this.getAdapter().getCount() != 0)) {

            // For example, with the first visible item at 15, 5 visible rows and 20 in total, 20
            // >= 20 holds, so the end is showing.
            boolean isAllListShowing = (visibleItemCount + firstVisibleItem) >= totalItemCount;

            if (isAllListShowing && !mIsLoading) {
                mIsLoading = true;
                mSmartListListener.loadMoreData();
            }
        }
    }

    /**
     * This overload keeps a typed reference so that addNewData can call updateItems. A plain
     * ListAdapter passed to the base setAdapter is not stored.
     */
    public void setAdapter(Icd10ListAdapter adapter) {
        super.setAdapter(adapter);

        mIcd10ListAdapter = adapter;
    }

    public void addNewData(List<Icd10CategoryItem> items) {
        mIcd10ListAdapter.updateItems(items);
        mIsLoading = false;
    }
}
