/*
 * Renders one GG item as three spinners and writes the choices back as answers of a three-question
 * group. init binds the views and requests the "Gg0170cGg" questions; initUI then fills the labels
 * and spinner adapters and restores saved answers. Spinners 1 and 2 both write the answer of
 * question 0, using option values from questions 0 and 1 respectively, and spinner 3 writes
 * question 2. Every adapter puts a hint at position 0, so spinner position p maps to option p - 1
 * throughout.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.common.model.notes.FormField;
import dalmefen.com.notesv2library.common.model.notes.NotesToolTipDialog;
import dalmefen.com.notesv2library.common.model.notes.Option;
import dalmefen.com.notesv2library.common.model.notes.Question;
import dalmefen.com.notesv2library.common.util.extensions.Collections;
import dalmefen.com.notesv2library.common.util.extensions.Strings;
import dalmefen.com.notesv2library.formbuilder.ui.components.BaseFormComponent;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import java.util.List;

public class CustomGGComponent extends BaseFormComponent {
    @BindView(R.id.label_1) TextView mLabel1;
    @BindView(R.id.label_2) TextView mLabel2;
    @BindView(R.id.label_3) TextView mLabel3;
    @BindView(R.id.instructions) TextView mInstructions;
    @BindView(R.id.gg_spinner_1) Spinner mGGSpinner1;
    @BindView(R.id.gg_spinner_2) Spinner mGGSpinner2;
    @BindView(R.id.gg_spinner_3) Spinner mGGSpinner3;
    @BindString(R.string.tap_to_choose_hint) String mTapToChooseHint;
    @BindString(R.string.gg_id) String mGgId;

    /**
     * Set by the getCustomQuestions callback. initUI and the spinner handlers index it at 0 to 2,
     * so fewer than three questions makes them throw IndexOutOfBoundsException.
     */
    private List<Question> mGGQuestions;

    public CustomGGComponent(Context context, FormField formField) {
        super(context, formField);
    }

    @Override
    public View init(int layoutId){
        View view = super.init(R.layout.custom_gg);
        ButterKnife.bind(this, view);

        getCustomQuestions("Gg0170cGg", questions -> {
            mGGQuestions = questions;
            initUI();
        });

        return view;
    }
    @Override
    public String getAnswer() {
        return null;
    }

    @Override
    public void setAnswer(String answer) {

    }

    /**
     * Shifts the option index by one for the hint row: a match at option 2 selects position 3, and
     * no match (-1) becomes 0, the hint. The selection is applied only when the spinner exists,
     * the question has options and the position lies in 0..size.
     */
    private void setSelectedPosition(Spinner spinner, Question question, String answer){
        try {
            int pos = getAnswerPosition(question, answer);
            pos++;
            if (spinner != null && !Collections.isNullOrEmpty(question.getOptions()) && pos >= 0 && pos <= question.getOptions().size()){
                spinner.setSelection(pos);
            }
        }catch (NumberFormatException nfe){}
    }

    private void initUI(){
        //numbers on left will be 1, *, 2 to reflect the options.indexes
        mInstructions.setText(mGGQuestions.get(1).getName());
        mLabel1.setText(mGGQuestions.get(0).getLabel());
        mLabel2.setText(mGGQuestions.get(1).getLabel());
        mLabel3.setText(mGGQuestions.get(2).getLabel());

        // The custom spinner background is applied only on API level 22 and above.
        if (Build.VERSION.SDK_INT > 21) {
            mGGSpinner1.setBackgroundResource(R.drawable.spinner_background);
            mGGSpinner2.setBackgroundResource(R.drawable.spinner_background);
            mGGSpinner3.setBackgroundResource(R.drawable.spinner_background);
        }

        mGGSpinner1.setAdapter(makeAdapter(mGGQuestions.get(0).getOptionNames()));
        mGGSpinner2.setAdapter(makeAdapter(mGGQuestions.get(1).getOptionNames()));
        mGGSpinner3.setAdapter(makeAdapter(mGGQuestions.get(2).getOptionNames()));

        //if mapper is populating data, set adapter to contain its data
        if (!Strings.isNullOrEmpty(mGGQuestions.get(0).getAnswer())) {
            // Question 0's answer decides which of the first two spinners displays it.
            String answer = mGGQuestions.get(0).getAnswer();

            // "-" selects position 4 of spinner 2 directly, without an option lookup.
            if ("-".equals(answer)) {
                mGGSpinner2.setSelection(4);
            } else {
                // The answer is parsed as a double and truncated, so "8.0" gives 8 and goes to
                // spinner 2, matched against question 1's options, while "3" goes to spinner 1. A
                // non-numeric answer other than "-" throws NumberFormatException here, outside
                // setSelectedPosition's catch.
                int validGGAnswer = Integer.valueOf((int)Double.parseDouble(mGGQuestions.get(0).getAnswer()));

                if(validGGAnswer < 7) {
                    setSelectedPosition(mGGSpinner1, mGGQuestions.get(0), answer);
                } else {
                    setSelectedPosition(mGGSpinner2, mGGQuestions.get(1), answer);
                }
            }
        }

        if (!Strings.isNullOrEmpty(mGGQuestions.get(2).getAnswer())) {
            String answer = mGGQuestions.get(2).getAnswer();

            if ("-".equals(answer)) {
                // "-" on question 2 selects position 7 of spinner 3 without an option lookup.
                mGGSpinner3.setSelection(7);
            } else {
                setSelectedPosition(mGGSpinner3, mGGQuestions.get(2), answer);
            }
        }
    }

    @OnItemSelected(R.id.gg_spinner_1)
    public void onSpinner1ItemSelected(int position) {
        // A real choice gives spinner 2 a fresh adapter, which shows its hint again, then stores
        // the chosen option value under question 0.
        if(position > 0) {
            mGGSpinner2.setAdapter(makeAdapter(mGGQuestions.get(1).getOptionNames()));
            setAnswerForCustomQuestion(mGGQuestions.get(0), mGGQuestions.get(0).getOptions().get(position - 1).getValue());
        } else if((mGGSpinner2.getSelectedItemPosition() == 0) && (mGGSpinner1.getSelectedItemPosition() == 0)){
            setAnswerForCustomQuestion(mGGQuestions.get(0), null);
        }
    }

    @OnItemSelected(R.id.gg_spinner_2)
    public void onSpinner2ItemSelected(int position) {
        if (position > 0) {
            mGGSpinner1.setAdapter(makeAdapter(mGGQuestions.get(0).getOptionNames()));
            // The value comes from question 1's options but is saved under question 0, because
            // both spinners share that one answer.
            setAnswerForCustomQuestion(mGGQuestions.get(0), mGGQuestions.get(1).getOptions().get(position - 1).getValue());
        } else if((mGGSpinner2.getSelectedItemPosition() == 0) && (mGGSpinner1.getSelectedItemPosition() == 0)){
            setAnswerForCustomQuestion(mGGQuestions.get(0), null);
        }
    }
    @OnItemSelected(R.id.gg_spinner_3)
    public void  onSpinner3ItemSelected(int position) {
        if (position > 0 ) {
            setAnswerForCustomQuestion(mGGQuestions.get(2), mGGQuestions.get(2).getOptions().get(position - 1).getValue());
        } else {
            setAnswerForCustomQuestion(mGGQuestions.get(2), null );
        }
    }
    @OnClick(R.id.gg_tooltip_image)
    public void onToolTipClicked(){
        // The gg_id string bound from resources chooses the dialog's content.
        new NotesToolTipDialog(getContext(), mGgId, true).show();
    }

    /**
     * Inserts the hint into the given list itself at index 0, so the caller's list grows by one
     * entry.
     */
    private ArrayAdapter makeAdapter(List<String> options){
        options.add(0, mTapToChooseHint);
        ArrayAdapter arrayAdapter = new ArrayAdapter<>(getContext(), R.layout.custom_spinner_item, options);
        arrayAdapter.setDropDownViewResource(R.layout.custom_spinner_drop_down_item);
        return arrayAdapter;
    }

    /**
     *
     * @param question, answer
     * @return  position of the corresponding answer to be set for spinner
     */
    private int getAnswerPosition(Question question, String answer){
        // Returns the index of the first option whose non-empty value equals the answer. It
        // returns -1 for an empty answer, no options or no match; an option with an empty value
        // never matches.
        if(!Strings.isNullOrEmpty(answer)) {
            List<Option> options = question.getOptions();

            if (!Collections.isNullOrEmpty(options)) {
                for (int i = 0; i < options.size(); i++) {
                    String value = options.get(i).getValue();
                    if(!Strings.isNullOrEmpty(value)){
                        if(value.equals(answer)){
                            return i;
                        }
                    }
                }
            }
        }
        return -1;
    }
}
