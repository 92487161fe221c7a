/*
 * Shows a seconds input and three instruction lines, labelled from the first "TugAssessment"
 * custom question. When the input loses focus, a non-empty value is saved to that question through
 * saveChildAnswer and the matching instruction line turns bold. A stored answer is shown and
 * highlighted the same way once the questions load.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.R2;
import dalmefen.com.notesv2library.common.model.notes.FormField;
import dalmefen.com.notesv2library.common.model.notes.Question;
import dalmefen.com.notesv2library.common.util.extensions.Strings;
import dalmefen.com.notesv2library.formbuilder.ui.components.BaseFormComponent;

import butterknife.BindView;
import butterknife.ButterKnife;

public class CustomTugComponent extends BaseFormComponent {

    @BindView(R2.id.input_et) EditText mTugSeconds;
    @BindView(R2.id.instructions_text1) TextView mInstructionsText1;
    @BindView(R2.id.instructions_text2) TextView mInstructionsText2;
    @BindView(R2.id.instructions_text3) TextView mInstructionsText3;
    @BindView(R2.id.label) TextView mTugLabel;

    /**
     * Null until the getCustomQuestions callback runs; onInputFocusChanged saves to it.
     */
    private Question mTugQuestion;

    public CustomTugComponent(Context context, FormField formField) {
        super(context, formField);
    }

    @Override
    public View init(int layoutId) {
        View view = super.init(R.layout.custom_tug);
        ButterKnife.bind(this, view);

        // The focus listener is attached inside a posted runnable, so it is set on a later pass of
        // the UI thread's queue rather than during init.
        mTugSeconds.post(() -> mTugSeconds.setOnFocusChangeListener((v, hasFocus) -> onInputFocusChanged(hasFocus)));

        getCustomQuestions("TugAssessment", questions -> {
            mTugQuestion = questions.get(0);

            mTugLabel.setText(mTugQuestion.getLabel());

            if(!Strings.isNullOrEmpty(mTugQuestion.getAnswer()))
                setAnswer(mTugQuestion.getAnswer());
        });

        return view;
    }

    private void onInputFocusChanged(boolean hasFocus){
        if(!hasFocus){
            String answer = mTugSeconds.getText().toString();

            // Empty input is neither saved nor highlighted, which leaves the previously bold line
            // as it was.
            if(!Strings.isNullOrEmpty(answer)){
                saveChildAnswer(mTugQuestion, answer);
                highlightInstructionsText(Float.parseFloat(answer));
            }
        }
    }

    /**
     * Clears all bold first so that only one line is bold. Under 10 seconds bolds the first line,
     * 10 to 14 inclusive the second, and above 14 the third; 12.5 bolds the second and 14.2 the
     * third.
     */
    private void highlightInstructionsText(Float duration){
        resetFields();

        if(duration < 10) mInstructionsText1.setTypeface(Typeface.DEFAULT_BOLD);
        else if(duration >= 10 && duration <=14) mInstructionsText2.setTypeface(Typeface.DEFAULT_BOLD);
        else if(duration > 14) mInstructionsText3.setTypeface(Typeface.DEFAULT_BOLD);
    }

    private void resetFields(){
        mInstructionsText1.setTypeface(Typeface.DEFAULT);
        mInstructionsText2.setTypeface(Typeface.DEFAULT);
        mInstructionsText3.setTypeface(Typeface.DEFAULT);
    }

    @Override
    public String getAnswer() {
        return null;
    }

    @Override
    public void setAnswer(String answer) {
        mTugSeconds.setText(answer);

        highlightInstructionsText(Float.parseFloat(answer));
    }
}
