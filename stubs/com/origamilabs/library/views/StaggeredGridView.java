// Stand-in for com.origamilabs.library.views.StaggeredGridView (a source-only library no registry
// serves): a ViewGroup that adds every view of its adapter and stacks each into the shortest column.
package com.origamilabs.library.views;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

public class StaggeredGridView extends ViewGroup {
    private ListAdapter adapter;
    private int columnCount = 2;
    private int itemMargin;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            populate();
        }

        @Override
        public void onInvalidated() {
            populate();
        }
    };

    public StaggeredGridView(Context context) {
        super(context);
    }

    public StaggeredGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItemMargin(int margin) {
        itemMargin = margin;
        requestLayout();
    }

    public void setColumnCount(int count) {
        columnCount = Math.max(1, count);
        requestLayout();
    }

    public void setAdapter(ListAdapter newAdapter) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(observer);
        }
        adapter = newAdapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        populate();
    }

    private void populate() {
        removeAllViews();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            // Every position is built with a null convert view on each change and kept as a child,
            // so no views are reused and off-screen items are measured and laid out too, unlike
            // the library grid, which builds and recycles only the visible ones.
            addView(adapter.getView(i, null, this));
        }
    }

    private int columnWidth(int width) {
        int inner = width - getPaddingLeft() - getPaddingRight() - itemMargin * (columnCount - 1);
        return Math.max(0, inner / columnCount);
    }

    // Places each child in the shortest column; returns the tallest column's bottom.
    private int place(int width, boolean layout) {
        int colWidth = columnWidth(width);
        int[] bottoms = new int[columnCount];
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int col = 0;
            for (int c = 1; c < columnCount; c++) {
                if (bottoms[c] < bottoms[col]) col = c;
            }
            int top = getPaddingTop() + bottoms[col] + (bottoms[col] > 0 ? itemMargin : 0);
            if (layout) {
                int left = getPaddingLeft() + col * (colWidth + itemMargin);
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
            bottoms[col] = top - getPaddingTop() + child.getMeasuredHeight();
        }
        int max = 0;
        for (int b : bottoms) max = Math.max(max, b);
        return max;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int childWidthSpec = MeasureSpec.makeMeasureSpec(columnWidth(width), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int height = child.getLayoutParams() == null ? LayoutParams.WRAP_CONTENT : child.getLayoutParams().height;
            child.measure(childWidthSpec, getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0, height));
        }
        int height = place(width, false) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        place(r - l, true);
    }
}
