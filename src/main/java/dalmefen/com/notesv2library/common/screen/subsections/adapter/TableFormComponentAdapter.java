/*
 * Feeds table cells to TableFormComponentHolder in one of two modes. The no-argument constructor
 * starts in placeholder mode, where a single row of the empty-table layout is reported and nothing
 * is bound. setItems leaves that mode for good and refreshes. In normal mode the count comes from
 * setRange rather than from the list size, so the range must not exceed the list length or binding
 * reads past it. The list constructor starts in normal mode with a range of 0, so it shows no rows
 * until setRange is called.
 */
package dalmefen.com.notesv2library.common.screen.subsections.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.common.model.notes.FormField;

import java.util.ArrayList;
import java.util.List;

public class TableFormComponentAdapter extends RecyclerView.Adapter<TableFormComponentHolder> {
    private static final int VIEW_TYPE_EMPTY = 0;
    private static final int VIEW_TYPE_NORMAL = 1;
    private static final int PRETEND_EMPTY_SIZE = 1;

    private List<FormField> mItems;
    private int mRange;
    private boolean mPretendEmpty;

    public TableFormComponentAdapter() {
        createEmptyPlaceholder();
    }

    public TableFormComponentAdapter(List<FormField> items) {
        mItems = items;
    }

    @NonNull
    @Override
    public TableFormComponentHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        int layout = getLayoutId(viewType);
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(layout, viewGroup, false);
        return new TableFormComponentHolder(view);
    }

    /**
     * Creates an empty placeholder for the {@link #mItems}
     */
    @SuppressWarnings("ConstantConditions")
    private void createEmptyPlaceholder() {
        mPretendEmpty = true;
        mItems = new ArrayList<>();
        // The null entry is never bound, because onBindViewHolder skips binding in placeholder
        // mode.
        mItems.add(null);
    }

    private int getLayoutId(int viewType) {
        return viewType == VIEW_TYPE_EMPTY ? R.layout.empty_table : R.layout.list_row_form_component;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on the mode, so every position shares one layout.
        return mPretendEmpty ? VIEW_TYPE_EMPTY : VIEW_TYPE_NORMAL;
    }

    @Override
    public void onBindViewHolder(@NonNull TableFormComponentHolder tableFormComponentHolder, int position) {
        if (!mPretendEmpty) {
            tableFormComponentHolder.bind(mItems.get(position));
        }
    }

    public void setItems(List<FormField> items) {
        mItems = items;
        // As soon as the items are sent through here, adapter should no longer pretend to be empty.
        mPretendEmpty = false;
        notifyDataSetChanged();
    }

    /**
     * Does not notify the adapter; a refresh comes from the next setItems or another notify call.
     */
    public void setRange(int range) {
        mRange = range;
    }

    @Override
    public int getItemCount() {
        return mPretendEmpty ? PRETEND_EMPTY_SIZE : mRange;
    }
}
