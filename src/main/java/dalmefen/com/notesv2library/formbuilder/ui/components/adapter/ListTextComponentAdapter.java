/*
 * Lists a form field's child questions as editable text rows, with one ListTextComponentHolder per
 * question. The first row is a separate view type whose remove button is hidden, so that row
 * offers no remove action. Each new holder gets the validations registered under the field's name.
 * Each bind passes the remove listener, the owning form component and the field to the holder.
 * getAnswerList reads the current answers from the question objects in list order.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.common.helper.ValidationContainer;
import dalmefen.com.notesv2library.common.model.notes.FormField;
import dalmefen.com.notesv2library.common.model.notes.Question;
import dalmefen.com.notesv2library.common.util.Ui;
import dalmefen.com.notesv2library.common.util.extensions.Collections;
import dalmefen.com.notesv2library.formbuilder.ui.components.BaseFormComponent;

import java.util.ArrayList;
import java.util.List;

public class ListTextComponentAdapter extends RecyclerView.Adapter<ListTextComponentHolder> {
    private final static int VIEW_TYPE_FIRST = 0;
    private final static int VIEW_TYPE_SUBSEQUENT = 1;
    private final Context mContext;
    private List<Question> mQuestions;
    private FormField mFormField;
    private OnRemoveItemClickListener mOnRemoveItemClickListener;
    private BaseFormComponent mBaseFormComponent;


    private ListTextComponentAdapter(Context context) {
        mContext = context;
    }


    public ListTextComponentAdapter(BaseFormComponent baseFormComponent, Context context, List<Question> questions, FormField field) {
        this(context);
        mBaseFormComponent = baseFormComponent;
        mQuestions = questions;
        mFormField = field;
    }

    public void updateItems(List<Question> updatedQuestionList) {
        this.mQuestions = updatedQuestionList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ListTextComponentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_list_text, parent, false);
        if (viewType == VIEW_TYPE_FIRST) {
            // INVISIBLE rather than GONE keeps the button's space, so the first row's input lines
            // up with the later rows.
            view.findViewById(R.id.remove_et).setVisibility(View.INVISIBLE);
        }
        Ui.dismissKeyboardOnTouch(view, mContext);
        // Validations are looked up once per created holder, not once per bind, so mFormField must
        // be set before any row is created.
        return new ListTextComponentHolder(view, mBaseFormComponent, ValidationContainer.INSTANCE.getValidation(mFormField.getName()));
    }

    @Override
    public void onBindViewHolder(@NonNull ListTextComponentHolder holder, int position) {
        Question question = mQuestions.get(position);
        // The listener is set on every bind because holders are recycled between positions.
        holder.setOnRemoveItemClickListener(mOnRemoveItemClickListener);
        holder.bind(question, mBaseFormComponent, mFormField);
    }

    @Override
    public int getItemCount() {
        return mQuestions == null ? 0 : mQuestions.size();
    }

    /**
     * Null answers appear as null entries, and a null or empty question list gives an empty list,
     * never null.
     */
    public List<String> getAnswerList() {
        List<String> answerList = new ArrayList<>();
        if (!Collections.isNullOrEmpty(mQuestions)) {
            for (Question question : mQuestions) {
                answerList.add(question.getAnswer());
            }
        }
        return answerList;
    }

    public void setOnRemoveItemClickListener(OnRemoveItemClickListener onRemoveItemClickListener) {
        this.mOnRemoveItemClickListener = onRemoveItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 gives VIEW_TYPE_FIRST and positions 1, 2 and onward give
        // VIEW_TYPE_SUBSEQUENT. RecyclerView pools views per type, so the first row's view with
        // its hidden button is never reused for a later row.
        return position == 0 ? VIEW_TYPE_FIRST : VIEW_TYPE_SUBSEQUENT;
    }

    public interface OnRemoveItemClickListener {
        void onRemoveItemClick(int position);
    }
}
