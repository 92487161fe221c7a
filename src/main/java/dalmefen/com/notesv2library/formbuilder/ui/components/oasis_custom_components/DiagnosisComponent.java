/*
 * Lists diagnosis entries from the "DiagnosisList" custom questions; each top-level question is
 * one entry and its child questions are that entry's fields. Before the list is shown,
 * removeEmptyItems asks checkIfQuestionsHaveEmptyAnswers for a gap. While the check reports one,
 * it shifts answers one entry up in storage and fetches again. The list then shows mCount entries,
 * which the add button raises and the adapter's remove callback lowers. The two index fields carry
 * state between the check and the shifting loop, and across calls.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.R2;
import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback;
import dalmefen.com.notesv2library.common.model.notes.FormField;
import dalmefen.com.notesv2library.common.model.notes.Question;
import dalmefen.com.notesv2library.common.util.extensions.Collections;
import dalmefen.com.notesv2library.common.util.extensions.Strings;
import dalmefen.com.notesv2library.formbuilder.ui.components.BaseFormComponent;
import dalmefen.com.notesv2library.formbuilder.ui.components.adapter.DiagnosisComponentAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

public class DiagnosisComponent extends BaseFormComponent {

    @BindView(R2.id.diagnosis_recycler_view) RecyclerView mRecyclerView;
    @BindView(R2.id.add_another_diagnosis_button) Button mAddAnotherDiagnosisButton;

    private DiagnosisComponentAdapter mFormComponentAdapter;
    private List<Question> mDiagnosisListQuestions;
    /**
     * Number of entries the adapter shows; taken from the adapter after setup and changed by one
     * on each add or remove.
     */
    private int mCount;
    /**
     * Index of the last entry in which the check met a non-empty field; kept between calls.
     */
    private int mIndexOfLastItemWithAnswers;
    /**
     * Entry index where shifting starts; the check sets it and removeEmptyItems resets it to 0
     * after each pass.
     */
    private int mIndexOfFirstItemWithEmptyAnswers;


    public DiagnosisComponent(Context context, FormField formField) {
        super(context, formField);
    }

    @Override
    public View init(int layoutId) {
        View view = super.init(R.layout.custom_diagnosis);
        ButterKnife.bind(this, view);

        getCustomQuestions("DiagnosisList", questions -> {
            mDiagnosisListQuestions = questions;

            initQuestions();
            showToolTip(true);
        });

        return view;
    }

    @OnClick(R2.id.add_another_diagnosis_button)
    public void onAddAnotherClick() {
        // Disables the button on the click that brings mCount up to the question count. With 5
        // questions and mCount 3, the test is 3 > 3, false, and mCount becomes 4; the next click
        // sees 4 > 3, disables the button, and mCount becomes 5.
        if(mCount > mDiagnosisListQuestions.size()-2)
            mAddAnotherDiagnosisButton.setEnabled(false);

        if (mFormComponentAdapter != null) {
            mFormComponentAdapter.setItemCount(++mCount);
            mFormComponentAdapter.notifyDataSetChanged();
        }
    }

    private void initQuestions(){
        if(!Collections.isNullOrEmpty(mDiagnosisListQuestions)) {
            mAddAnotherDiagnosisButton.setEnabled(true);
            removeEmptyItems(questions -> {
                mFormComponentAdapter = new DiagnosisComponentAdapter(this, getContext(), questions);
                mFormComponentAdapter.setOnLookupIcd10Listener(mOnLookupIcd10Listener);

                mFormComponentAdapter.setOnRemoveItemClickListener(position -> {
                    // Removing at position 0 leaves mCount as is and only refreshes; any other
                    // position shows one entry fewer and re-enables the add button.
                    if(position > 0) {
                        mFormComponentAdapter.setItemCount(--mCount);
                        mAddAnotherDiagnosisButton.setEnabled(true);
                    }

                    mFormComponentAdapter.notifyDataSetChanged();
                });

                mFormComponentAdapter.updateItems(questions);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                mRecyclerView.setAdapter(mFormComponentAdapter);
                mRecyclerView.setNestedScrollingEnabled(false);

                // Takes the adapter's own count after updateItems, so later adds and removes start
                // from what it shows.
                mCount = mFormComponentAdapter.getItemCount();
            });
        }
    }

    /**
     * While the check returns true, each entry from mIndexOfFirstItemWithEmptyAnswers onward gets
     * the next entry's answers, stopping after mIndexOfLastItemWithAnswers. It then resets the
     * start index and calls itself to fetch and check again; callback runs only once the check
     * returns false. For example, with three one-field entries, only entry 1 answered, start 0 and
     * last 1, entry 0 gets entry 1's answer, entry 1 gets entry 2's empty answer, and the loop
     * stops at 1.
     */
    private void removeEmptyItems(ObjectCallback<List<Question>> callback){
        getCustomQuestions("DiagnosisList", questions -> {
            if(checkIfQuestionsHaveEmptyAnswers(questions)) {
                for(int i = mIndexOfFirstItemWithEmptyAnswers; i < questions.size(); i++){
                    // The last entry has no next one, so its fields are saved with empty strings
                    // before the next pass.
                    if(i == (questions.size() - 1)) {
                        // Last question
                        List<String> emptyQuestionsAnswers = new ArrayList<>();
                        List<Question> updatedQuestions = new ArrayList<>(questions.get(i).getQuestions());
                        for (int j = 0; j < updatedQuestions.size(); j++) {
                            emptyQuestionsAnswers.add("");
                        }

                        // The save's completion callback is empty, and the next fetch does not
                        // wait for it.
                        mNotesDatabase.saveQuestions(updatedQuestions, emptyQuestionsAnswers, () -> { });

                        mIndexOfFirstItemWithEmptyAnswers = 0;

                        removeEmptyItems(callback);
                        return;
                    }else {
                        List<String> updatedQuestionsAnswers = new ArrayList<>();
                        List<Question> questionFields = new ArrayList<>(questions.get(i).getQuestions());
                        List<Question> updatedQuestions = new ArrayList<>(questions.get(i + 1).getQuestions());
                        for (int j = 0; j < questionFields.size(); j++) {
                            // Reads the next entry's fields by the same position j, so that entry
                            // needs at least as many fields as this one.
                            updatedQuestionsAnswers.add(updatedQuestions.get(j).getAnswer());
                        }

                        mNotesDatabase.saveQuestions(questionFields, updatedQuestionsAnswers, () -> { });

                        if(i == mIndexOfLastItemWithAnswers) break;
                    }
                }
                mIndexOfFirstItemWithEmptyAnswers = 0;

                removeEmptyItems(callback);
            }else{
                callback.onCallback(questions);
            }
        });
    }

    /**
     * Walks each entry's fields in order. A non-empty answer records the entry as the last
     * answered one and ends that entry's scan; empty fields before it are counted when the entry
     * index is above 0. For an empty field outside the last entry, hasGap is whether the start
     * index is below the last answered index as they stand then, including values left by an
     * earlier call. While the start index is still 0, a true hasGap sets it to the current entry
     * and ends that entry's scan.
     */
    private boolean checkIfQuestionsHaveEmptyAnswers(List<Question> questions){
        int totalEmptyQuestions = 0;
        boolean hasEmptyAnswers = false;
        boolean hasGap = false;

        for(int i = 0; i < questions.size(); i++)
        {
            List<Question> questionFields = questions.get(i).getQuestions();

            for(int j = 0; j < questionFields.size(); j++)
            {
                Question field = questionFields.get(j);

                if(!Strings.isNullOrEmpty(field.getAnswer())){
                    mIndexOfLastItemWithAnswers = i;
                    break;
                }
                else {
                    if(i > 0) {
                        totalEmptyQuestions += 1;
                    }

                    if(i != (questions.size() - 1)) {
                        hasGap = mIndexOfFirstItemWithEmptyAnswers < mIndexOfLastItemWithAnswers;

                        if(hasGap && mIndexOfFirstItemWithEmptyAnswers == 0){
                            if(mIndexOfLastItemWithAnswers == 0)
                                mIndexOfFirstItemWithEmptyAnswers = 0;
                            else
                                mIndexOfFirstItemWithEmptyAnswers = i;
                        }
                    }

                    if(hasGap) break;
                }
            }
        }

        // A true result needs hasGap, an empty-field count that differs from the entry count, and
        // a start index still below the last answered index.
        boolean allFieldsAreEmpty = totalEmptyQuestions != questions.size() && mIndexOfFirstItemWithEmptyAnswers < mIndexOfLastItemWithAnswers;

        if(hasGap && allFieldsAreEmpty)
            hasEmptyAnswers = true;

        return hasEmptyAnswers;
    }

    @Override
    public String getAnswer() {
        return null;
    }

    @Override
    public void setAnswer(String answer) {

    }
}
