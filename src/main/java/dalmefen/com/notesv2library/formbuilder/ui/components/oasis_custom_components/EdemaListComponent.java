/*
 * Keeps a copy of the field's group questions and shows only the first mItemCount of them in a
 * RecyclerView. At start it shows every row up to the last answered one, and at least one row
 * unless there are no rows. The add button raises the count by one until every row is shown.
 * Removing a row clears its child answers and moves it behind all other rows, so the shown rows
 * stay packed at the front. The component's own answer is the field's stored answer, which these
 * rows do not change.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.common.model.notes.FormField;
import dalmefen.com.notesv2library.common.model.notes.Question;
import dalmefen.com.notesv2library.common.util.extensions.Strings;
import dalmefen.com.notesv2library.databinding.EdemaListBinding;
import dalmefen.com.notesv2library.formbuilder.ui.components.BaseFormComponent;
import dalmefen.com.notesv2library.formbuilder.ui.components.adapter.EdemaListComponentAdapter;

/**
 * A list of edema rows (each a group question: onset text and location). The rows shown are the
 * answered ones, at least one; "add another" shows the next row and removing a row clears it.
 */
public class EdemaListComponent extends BaseFormComponent {
    private EdemaListComponentAdapter mAdapter;
    private List<Question> mItems;
    private int mItemCount;

    public EdemaListComponent(Context context) {
        super(context);
    }

    public EdemaListComponent(Context context, FormField formField) {
        super(context, formField);
    }

    @Override
    public View init(int layoutId) {
        View view = super.init(R.layout.edema_list);
        EdemaListBinding binding = EdemaListBinding.bind(getChildAt(getChildCount() - 1));
        // A shallow copy, so moving rows in removeItem never reorders the field's own question
        // list.
        mItems = mFormField.getQuestions() == null ? new ArrayList<>() : new ArrayList<>(mFormField.getQuestions());
        // Example: 4 rows with the last answer in the second row give max(1, 2) = 2 shown rows. No
        // answers give 1, and an empty list gives min(1, 0) = 0.
        mItemCount = Math.min(Math.max(1, answeredCount(mItems)), mItems.size());
        mAdapter = new EdemaListComponentAdapter(this, getContext(), mItems);
        mAdapter.setItemCount(mItemCount);
        mAdapter.setOnRemoveItemClickListener(this::removeItem);
        binding.edemaListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.edemaListRecyclerView.setNestedScrollingEnabled(false);
        binding.edemaListRecyclerView.setAdapter(mAdapter);
        // In read-only mode no further rows can be shown.
        binding.addAnotherEdemaListItemButton.setEnabled(!isReadOnlyComponent(mFormField));
        binding.addAnotherEdemaListItemButton.setOnClickListener(v -> {
            // Once every row is shown, the button does nothing.
            if (mItemCount < mItems.size()) {
                mAdapter.setItemCount(++mItemCount);
                // The new row takes the last shown position, so going from a count of 2 to 3
                // inserts at position 2.
                mAdapter.notifyItemInserted(mItemCount - 1);
            }
        });
        return view;
    }

    /**
     * One more than the position of the last row with any answer.
     */
    static int answeredCount(List<Question> items) {
        int count = 0;
        // A null list, or a row with null children, counts as having no answers.
        for (int i = 0; items != null && i < items.size(); i++) {
            List<Question> children = items.get(i).getQuestions();
            for (int j = 0; children != null && j < children.size(); j++) {
                // Rows are scanned in order and the count only moves forward, so unanswered rows
                // before an answered one stay visible: answers in rows 0 and 2 give 3.
                if (!Strings.isNullOrEmpty(children.get(j).getAnswer())) count = i + 1;
            }
        }
        return count;
    }

    private void removeItem(int position) {
        // Only shown rows can be removed; other positions are ignored.
        if (position < 0 || position >= mItemCount) return;
        for (Question child : mItems.get(position).getQuestions()) {
            // Each child answer is cleared through the base class before the row is moved, so the
            // row goes back among the hidden rows empty.
            setAnswerForCustomQuestion(child, "");
        }
        // Example: with 5 rows and 3 shown, removing position 1 gives the order 0, 2, 3, 4, 1 and
        // a count of 2, which shows rows 0 and 2.
        mItems.add(mItems.remove(position));
        mAdapter.setItemCount(--mItemCount);
        // Every later row has shifted, so the whole list is redrawn instead of notifying a single
        // removal.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public String getAnswer() {
        // The answer is read from the field and is not built from the rows.
        return mFormField.getAnswer();
    }

    @Override
    public void setAnswer(String answer) {
        saveAnswer(answer);
    }
}
