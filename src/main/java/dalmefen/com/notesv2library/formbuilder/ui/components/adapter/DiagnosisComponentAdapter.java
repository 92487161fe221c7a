/*
 * Supplies a RecyclerView with diagnosis rows, one per entry of a question list, and each row is
 * shown by a DiagnosisComponentHolder. The constructor works out how many rows to show from the
 * saved answers, and getItemCount caps the list size by that count. Binding gives each holder its
 * row's question, the shared form component and the two listeners. An ICD-10 lookup from a row
 * goes to the outer listener, and then that row is rebound. The lookup listener is read when a
 * lookup fires, but the remove listener is copied into the holder at bind time, so changing it
 * affects only rows bound afterwards.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.common.model.notes.Question;
import dalmefen.com.notesv2library.common.model.notes.interfaces.OnLookupIcd10Listener;
import dalmefen.com.notesv2library.common.util.Ui;
import dalmefen.com.notesv2library.common.util.extensions.Strings;
import dalmefen.com.notesv2library.formbuilder.ui.components.BaseFormComponent;

import java.util.List;

public class DiagnosisComponentAdapter extends RecyclerView.Adapter<DiagnosisComponentHolder> {
    private final LayoutInflater mInflater;
    private final Context mContext;
    private BaseFormComponent mBaseFormComponent;
    private List<Question> mQuestions;
    private OnLookupIcd10Listener mOnLookupIcd10Listener;
    private OnRemoveItemClickListener mOnRemoveItemClickListener;
    /**
     * Upper bound on visible rows: getItemCount never returns more than this, even when mQuestions
     * is longer.
     */
    private int mItemCount;


    private DiagnosisComponentAdapter(final Context context) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
    }

    /**
     * Rows are shown only up to the last answered one, and at least one row is shown, even when
     * the list holds more.
     */
    public DiagnosisComponentAdapter(final BaseFormComponent baseFormComponent,
                                     final Context context,
                                     final List<Question> questions) {
        this(context);
        mBaseFormComponent = baseFormComponent;
        mQuestions = questions;
        setItemCount(questions);
    }

    /**
     * Replaces the list but keeps mItemCount, so the visible row count changes only through
     * setItemCount(int) or when the new list is shorter.
     */
    public void updateItems(final List<Question> questions) {
        mQuestions = questions;

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DiagnosisComponentHolder onCreateViewHolder(@NonNull final ViewGroup parent,
                                                       final int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        final View view = mInflater.inflate(R.layout.list_row_diagnosis, parent, false);
        Ui.dismissKeyboardOnTouch(view, mContext);

        return new DiagnosisComponentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final DiagnosisComponentHolder holder,
                                 final int position) {
        final Question question = mQuestions.get(position);

        // A new wrapper is made on each bind, so it captures this bind's position; after
        // forwarding, notifyItemChanged(position) rebinds that row.
        holder.setOnLookupIcd10Listener((primaryDiagnosisQuestionTag, primaryDiagnosisText, resolvedUnderlyingDiagnosisQuestionTag, resolvedUnderlingDiagnosisText) -> {
            if (mOnLookupIcd10Listener != null) {
                mOnLookupIcd10Listener.searchIcd10(primaryDiagnosisQuestionTag,
                        primaryDiagnosisText,
                        resolvedUnderlyingDiagnosisQuestionTag,
                        resolvedUnderlingDiagnosisText);
            }
            notifyItemChanged(position);
        });
        holder.setOnRemoveItemClickListener(mOnRemoveItemClickListener);
        holder.bind(question, mContext, mBaseFormComponent);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull final DiagnosisComponentHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }


    @Override
    public int getItemCount() {
        // Returns the smaller of mItemCount and the list size, or 0 for a null list: a count of 3
        // with 10 questions gives 3, and a count of 12 with 10 questions gives 10.
        return (mQuestions == null)
                ? 0
                : (mItemCount < mQuestions.size())
                ? mItemCount
                : mQuestions.size();
    }

    public void setOnLookupIcd10Listener(final OnLookupIcd10Listener listener) {
        mOnLookupIcd10Listener = listener;
    }

    public void setOnRemoveItemClickListener(final OnRemoveItemClickListener listener) {
        mOnRemoveItemClickListener = listener;
    }

    /**
     * Lets callers show more or fewer rows; getItemCount caps any value above the list size.
     */
    public void setItemCount(final int itemCount) {
        mItemCount = itemCount;
    }

    /**
     * Counts rows up to the last row with at least one non-empty sub-answer. The break stops at the
     * first answer in a row. The result is at least 1, so an empty form still shows one row.
     * Example: answers in rows 0 and 2 of 4 give 3. A null list throws.
     */
    private void setItemCount(final List<Question> questions) {
        for (int i = 0; i < questions.size(); i++) {
            for (Question question : questions.get(i).getQuestions()) {
                if (!Strings.isNullOrEmpty(question.getAnswer())) {
                    mItemCount = i + 1;
                    break;
                }
            }
        }

        if (mItemCount == 0) mItemCount = 1;
    }

    /**
     * The holder calls this with the removed row's adapter position, after the last row's answers
     * have been cleared.
     */
    public interface OnRemoveItemClickListener {
        void onRemoveItemClick(final int position);
    }
}
