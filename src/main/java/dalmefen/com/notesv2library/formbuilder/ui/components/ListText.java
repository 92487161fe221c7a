/*
 * Shows a growable list of text answers. The list length is stored as the field's own answer, and
 * each entry is a child question of the field. init binds the views, works out the count from the
 * stored answer and the last answered child, and hands the first count child questions to a
 * ListTextComponentAdapter. Adding raises the count up to a maximum read from validations, and
 * removing shifts later answers down one slot. Both paths save the new count, notify
 * mOnQuestionSavedListener and refresh the adapter, while mCount holds the count shown.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.R2;
import dalmefen.com.notesv2library.common.helper.ValidationContainer;
import dalmefen.com.notesv2library.common.model.notes.FormField;
import dalmefen.com.notesv2library.common.model.notes.NewQuestionValidation;
import dalmefen.com.notesv2library.common.model.notes.Question;
import dalmefen.com.notesv2library.common.util.NotesV2Log;
import dalmefen.com.notesv2library.common.util.extensions.Collections;
import dalmefen.com.notesv2library.common.util.extensions.Strings;
import dalmefen.com.notesv2library.formbuilder.ui.components.adapter.ListTextComponentAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

public class ListText extends BaseFormComponent {
    private static final String TAG = "ListText";

    /**
     * Used when the stored count cannot be parsed, so at least one entry is shown.
     */
    private static final int MIN_ANSWER_COUNT = 1;
    /**
     * Cap used when no list-max-length validation is set.
     */
    private static final int DEFAULT_MAX_ITEMS = 30;

    @BindView(R2.id.list_text_recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R2.id.add_another_list_text_button)
    Button mAddAnotherListTextButton;

    private int mCount;

    private ListTextComponentAdapter mListTextComponentAdapter;

    public ListText(Context context, FormField formField) {
        super(context, formField);
    }

    @Override
    public View init(int layoutId) {
        // The layoutId argument is ignored and list_text is always inflated. Views are bound
        // before initQuestions, which needs them.
        View view = super.init(R.layout.list_text);
        ButterKnife.bind(this, view);

        initQuestions(this);
        return view;
    }

    /**
     * Nothing is set up when the field has no child questions, which leaves the adapter null; the
     * add handler checks for that.
     */
    private void initQuestions(BaseFormComponent parentComponent) {
        if (!Collections.isNullOrEmpty(mFormField.getQuestions())) {
            int answerCount = getListItemAnswerCount();
            mAddAnotherListTextButton.setEnabled(answerCount < getMaxListItems());

            List<Question> questions = getQuestionSubSet(answerCount);

            mListTextComponentAdapter = new ListTextComponentAdapter(parentComponent, getContext(), questions, mFormField);
            mListTextComponentAdapter.setOnRemoveItemClickListener(this::handleItemRemoved);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mRecyclerView.setAdapter(mListTextComponentAdapter);
            mRecyclerView.setNestedScrollingEnabled(false);

            mCount = mListTextComponentAdapter.getItemCount();
        }
    }

    /**
     * Takes the larger of the stored count and the position of the last answered child, then saves
     * it. For example, a stored "2" with answers at positions 0 and 3 gives 4. An unparseable or
     * null answer starts from 1.
     */
    private int getListItemAnswerCount() {
        int answerCount;
        try {
            answerCount = Integer.parseInt(mFormField.getAnswer());
        } catch (NumberFormatException ex) {
            answerCount = MIN_ANSWER_COUNT;
            NotesV2Log.i(TAG, "Unable to parse expected answer count for => " + mFormField.getName());
        }

        int calculatedAnswerCount = getActualAnswerCount(mFormField.getQuestions());
        if (calculatedAnswerCount >= answerCount)
            answerCount = calculatedAnswerCount;

        saveAnswerCount(answerCount);
        return answerCount;
    }

    /**
     * Scans backward and returns the 1-based position of the last child with a non-empty answer,
     * or 0 when none is answered. Answers at 0 and 2 out of five give 3.
     */
    private int getActualAnswerCount(List<Question> questions) {
        if (!Collections.isNullOrEmpty(questions)) {
            for (int i = questions.size(); i > 0; i--) {
                String answer = questions.get(i - 1).getAnswer();
                if (!Strings.isNullOrEmpty(answer)) {
                    return i;
                }
            }
        }
        return 0;
    }

    private void saveAnswerCount(int answerCount) {
        // Casts the field to Question, so this component expects its field to be one.
        mNotesDatabase.saveQuestion((Question) mFormField, String.valueOf(answerCount));
        NotesV2Log.i(TAG, "Saving answer count => " + answerCount + " for => " + mFormField.getName());
    }

    @Override
    public String getAnswer() {
        return mFormField.getAnswer();
    }

    @Override
    public void setAnswer(String answer) {
        // Nothing to do as this does not have an answer, rather its questions do, therefore list adapter handles those cases.
    }

    @Override
    public void saveChildAnswer(@NonNull Question question, String value){
        // The listener is told only after the asynchronous save completes. It receives the parent
        // field and its count, not the child's value.
        mNotesDatabase.saveQuestionAsync(question.getName(), value, () -> {
            if(mOnQuestionSavedListener != null)
                mOnQuestionSavedListener.onQuestionSaved((Question) mFormField, getAnswer());
        });
    }
    @OnClick(R2.id.add_another_list_text_button)
    public void onAddAnotherListTextClick() {
        // With a maximum of 30 and mCount at 30, the button is disabled and nothing else changes.
        if (mCount + 1 > getMaxListItems()) {
            mAddAnotherListTextButton.setEnabled(false);
            return;
        }

        if (mListTextComponentAdapter != null) {
            //Increment for the newly added answers count and notify parent to save form field
            saveAnswerCount(++mCount);
            mAddAnotherListTextButton.setEnabled(mCount < getMaxListItems());

            if (mOnQuestionSavedListener != null)
                mOnQuestionSavedListener.onQuestionSaved((Question) mFormField, getAnswer());

            mListTextComponentAdapter.updateItems(getQuestionSubSet(mCount));
        }
    }

    /**
     * Returns a view of the first answerCount child questions; the count decides how many rows the
     * adapter shows.
     */
    private List<Question> getQuestionSubSet(int answerCount) {
        final List<Question> questions = mFormField.getQuestions();
        // Caps the subset at the full size. For example, with 5 questions and a count of 7, all 5
        // are shown.
        int max = answerCount >= questions.size() ? questions.size() : answerCount;
        return questions.subList(0, max);
    }

    private void handleItemRemoved(int indexToRemove) {
        // Recomputes the count from stored data rather than using mCount, and this call also saves
        // it.
        int currentCount = getListItemAnswerCount();

        // Shifting happens before the count is lowered. For example, with count 3 and item 0
        // removed, answers 1 and 2 move to slots 0 and 1, slot 2 is cleared, and the saved count
        // becomes 2.
        shiftItems(indexToRemove, currentCount);

        //Decrement count for removed items and save form field
        saveAnswerCount(--currentCount);
        mCount = currentCount;
        mAddAnotherListTextButton.setEnabled(currentCount < getMaxListItems());

        if (mOnQuestionSavedListener != null) {
            NotesV2Log.i(TAG, "Notifying save listener => count answer => " + getAnswer());
            mOnQuestionSavedListener.onQuestionSaved((Question) mFormField, getAnswer());
        }

        mListTextComponentAdapter.updateItems(getQuestionSubSet(mCount));
    }

    /**
     * Moves each answer after startIndex into the preceding slot, then clears the last slot before
     * endIndex, bounded by the number of child questions.
     */
    private void shiftItems(int startIndex, int endIndex) {
        int lastIndex = Math.min(endIndex, mFormField.getQuestions().size()) - 1;
        if (lastIndex >= 0) {
            for (int i = startIndex; i < lastIndex; i++) {
                // Walking forward reads each next answer before its own slot is overwritten on the
                // following step.
                mNotesDatabase.saveQuestion(mFormField.getQuestions().get(i), mFormField.getQuestions().get(i + 1).getAnswer());
            }

            //Delete last value that duplicate previous one(they were shifted)
            mNotesDatabase.saveQuestion(mFormField.getQuestions().get(lastIndex), null);
        }
    }

    /**
     * Uses the last list-max-length validation that has parameters, reading its first parameter as
     * the number; without one the default of 30 applies.
     */
    private int getMaxListItems() {
        List<NewQuestionValidation> validations = ValidationContainer.INSTANCE.getValidation(mFormField.getName());
        if (Collections.isNullOrEmpty(validations))
            return DEFAULT_MAX_ITEMS;

        int maxItems = DEFAULT_MAX_ITEMS;
        for (NewQuestionValidation validation : validations) {
            if ("list-max-length".equals(validation.getType()) && !Collections.isNullOrEmpty(validation.getParams())) {
                maxItems = Integer.parseInt(validation.getParams().get(0));
            }
        }
        return maxItems;
    }
}
