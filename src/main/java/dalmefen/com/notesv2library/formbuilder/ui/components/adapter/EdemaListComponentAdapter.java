/*
 * Shows a list of edema entries in a RecyclerView, one Question per row, and inflates the same row
 * layout for each entry. Binding of a row is handed to EdemaListComponentHolder together with the
 * shared form component and the remove listener. The number of visible rows is capped by
 * setItemCount, and the first row gets its own view type with its remove control hidden.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.common.model.notes.Question;
import dalmefen.com.notesv2library.common.util.Ui;
import dalmefen.com.notesv2library.formbuilder.ui.components.BaseFormComponent;

import java.util.List;

public class EdemaListComponentAdapter extends RecyclerView.Adapter<EdemaListComponentHolder> {
    private final LayoutInflater mInflater;
    private final Context mContext;
    private BaseFormComponent mBaseFormComponent;
    private OnRemoveItemClickListener mOnRemoveItemClickListener;
    private List<Question> mQuestions;
    /**
     * Cap on visible rows. It starts at 0, so nothing is shown until setItemCount is called, even
     * when questions are present.
     */
    private int mItemCount;

    private static final int VIEW_TYPE_FIRST = 0;
    private static final int VIEW_TYPE_SUBSEQUENT = 1;

    /**
     * Shared by the public constructor; it fixes the inflater and context used for every row.
     */
    private EdemaListComponentAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
    }

    public EdemaListComponentAdapter(BaseFormComponent baseFormComponent, Context context, List<Question> questions) {
        this(context);
        mBaseFormComponent = baseFormComponent;
        mQuestions = questions;
    }

    /**
     * Swaps the list reference and rebinds every row. The visible count is still capped by
     * mItemCount, so a longer list needs setItemCount as well.
     */
    public void updateItems(List<Question> updatedQuestions) {
        mQuestions = updatedQuestions;
        notifyDataSetChanged();
    }

    @Override
    public EdemaListComponentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View edemaListView = mInflater.inflate(R.layout.list_row_edema_list, parent, false);
        if (viewType == VIEW_TYPE_FIRST) {
            // INVISIBLE rather than GONE keeps the space of the remove control, so the first row
            // lines up with the others while offering no remove action.
            edemaListView.findViewById(R.id.remove_edema_list_item).setVisibility(View.INVISIBLE);
        }
        Ui.dismissKeyboardOnTouch(edemaListView, mContext);
        return new EdemaListComponentHolder(edemaListView);
    }

    @Override
    public void onBindViewHolder(EdemaListComponentHolder holder, int position) {
        Question questionList = mQuestions.get(position);
        // The listener is reapplied on every bind because holders are recycled. Changing it takes
        // effect for each row only as that row is bound again.
        holder.setOnRemoveItemClickListener(mOnRemoveItemClickListener);
        holder.bind(questionList, mContext, mBaseFormComponent);
    }

    @Override
    public void onViewDetachedFromWindow(EdemaListComponentHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public int getItemCount() {
        // The smaller of the cap and the list size. For example, 5 questions with a cap of 3 give
        // 3 rows, a cap of 8 gives 5, and a null list gives 0.
        return mQuestions == null ? 0 : mItemCount < mQuestions.size() ? mItemCount : mQuestions.size();
    }

    public void setOnRemoveItemClickListener(OnRemoveItemClickListener listener) {
        mOnRemoveItemClickListener = listener;
    }

    public interface OnRemoveItemClickListener {
        void onRemoveItemClick(int position);
    }

    public void setItemCount(int itemCount) {
        mItemCount = itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Because RecyclerView recycles holders by view type, a row with the hidden remove control
        // is reused only at position 0.
        return (position == 0) ? VIEW_TYPE_FIRST : VIEW_TYPE_SUBSEQUENT;
    }
}
