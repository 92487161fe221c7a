/*
 * Shows the frequency and duration question group inside a form: two read-only rows of sample
 * chips on top, and the group's questions in a list below. init inflates the fixed layout, binds
 * the views with ButterKnife, fills the sample rows, then asks the base class for the question
 * group whose name depends on the field's data type. When the questions arrive through the
 * callback, they are stored in mQuestions and handed to a FormComponentAdapter. If frequency
 * validation is on, they are then checked, so the required-notice TextView shows when no answer is
 * set. Answers leave through the base class's saved-question listener.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.common.model.notes.DataType;
import dalmefen.com.notesv2library.common.model.notes.FormField;
import dalmefen.com.notesv2library.common.model.notes.Question;
import dalmefen.com.notesv2library.common.screen.subsections.adapter.FormComponentAdapter;
import dalmefen.com.notesv2library.common.util.extensions.Collections;
import dalmefen.com.notesv2library.common.util.extensions.Strings;
import dalmefen.com.notesv2library.formbuilder.ui.components.BaseFormComponent;
import dalmefen.com.notesv2library.formbuilder.ui.components.adapter.FrequencyAdapter;
import dalmefen.com.notesv2library.formbuilder.ui.helpers.FrequencyAndDurationUtil;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

/**
 *  Custom component for the frequency and duration question groups,
 *  showing sample chips above the questions
 */
public class CustomFrequencyComponent extends BaseFormComponent{

    public CustomFrequencyComponent(Context context, FormField formField) {
        super(context, formField);
    }

    /**
     * ButterKnife fills these fields in init, so they are null until ButterKnife.bind runs and
     * must not be touched before init.
     */
    @BindView(R.id.phq2_recycler_view) RecyclerView mRecyclerView;
    @BindView(R.id.sample_recycler_view_1) RecyclerView mSampleRecyclerView1;
    @BindView(R.id.sample_recycler_view_2) RecyclerView mSampleRecyclerView2;
    @BindView(R.id.frequencyRequiredId) TextView mFrequencyRequiredId;
    /**
     * Dotted border drawable, used only as the background of the second sample row.
     */
    @BindDrawable(R.drawable.freq_dotted) Drawable mInvalidBorder;

    private List<Question> mQuestions;

    /**
     * Comma-separated sample entries, which FrequencyAndDurationUtil.getListFromString parses into
     * the chip list shared by both sample rows.
     */
    private static final String mSampleChips = "1m1,2w2,2wk3,1ow2,1d4,3prn";

    /**
     * Starts true, and emptyFrequencyValidation sets it false once an answer is found; nothing in
     * this class sets it back to true.
     */
    private boolean isFrequencyEmpty = true;

    @Override
    public View init(int layoutId){
        View view = super.init(R.layout.custom_frequency_component);
        ButterKnife.bind(this, view);

        setSampleRecyclerViews();

        // A field whose data type equals the FREQUENCY label loads the "FrequencyAndDuration"
        // group, and any other data type loads the evaluation variant.
        String questionGroupName = DataType.FREQUENCY.getLabel().equals(mFormField.getDataType())
                ? "FrequencyAndDuration"
                : "FrequencyAndDuration_Evals";

        getCustomQuestions(questionGroupName, mQuestions -> {
            this.mQuestions = mQuestions;
            initQuestions();

            // Validation runs only after the questions are stored, because
            // emptyFrequencyValidation reads mQuestions.
            if(getFrequencyValidation()) {
                emptyFrequencyValidation();
            }
        });

        return view;
    }

    //initialize two hardcoded recyclerviews of samples
    private void setSampleRecyclerViews() {
        // One adapter instance serves both sample rows, so both rows always show the same chips.
        FrequencyAdapter adapter = new FrequencyAdapter(getContext());

        //using a subset of chips here for sample only - 6 options
        adapter.updateChipList(FrequencyAndDurationUtil.getListFromString(mSampleChips));
        adapter.disableChipInteraction(); //no interaction with sample chips

        // Each RecyclerView needs its own LayoutManager, because a single manager cannot be
        // attached to two views.
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        LinearLayoutManager horizontalLayoutManager2 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);

        mSampleRecyclerView1.setLayoutManager(horizontalLayoutManager);
        mSampleRecyclerView2.setLayoutManager(horizontalLayoutManager2);
        mSampleRecyclerView1.setHasFixedSize(true);
        mSampleRecyclerView2.setHasFixedSize(true);
        mSampleRecyclerView1.setAdapter(adapter);
        mSampleRecyclerView2.setAdapter(adapter);

        //set background for one of sample recy views
        mSampleRecyclerView2.setBackground(mInvalidBorder);
    }

    private void initQuestions(){
        // A null or empty question list leaves the main list without an adapter.
        if (!Collections.isNullOrEmpty(mQuestions)){
            FormComponentAdapter adapter = new FormComponentAdapter(getContext());
            // Answers saved in the list are forwarded only when this component has a listener;
            // otherwise they go no further.
            adapter.setOnQuestionSavedListener((question, answer) -> {
                if (mOnQuestionSavedListener != null){
                    mOnQuestionSavedListener.onQuestionSaved(question,answer);
                }
            });
            adapter.setOnQuestionSubscriptionCallback(mQuestionSubscriptionCallback);
            adapter.updateItems(mQuestions, null);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mRecyclerView.setAdapter(adapter);
            // Nested scrolling is off, so the list moves with its scrolling parent instead of
            // scrolling on its own.
            mRecyclerView.setNestedScrollingEnabled(false);
        }
    }

    @Override
    public String getAnswer(){
        return null;
    }

    @Override
    public void setAnswer(String answer){}

    private void emptyFrequencyValidation(){
        // Only questions at indices 0, 2, 4 and so on are checked, and the loop stops at the first
        // non-empty answer. For example, an answer only at index 1 leaves isFrequencyEmpty true
        // and the notice visible.
        for(int i = 0; mQuestions != null && i < mQuestions.size(); i = i + 2){
            if(Strings.isNullOrEmpty(mQuestions.get(i).getAnswer())){
                continue;
            } else {
                isFrequencyEmpty = false;
                break;
            }
        }

        mFrequencyRequiredId.setVisibility(isFrequencyEmpty ? View.VISIBLE : View.GONE);
    }
}
