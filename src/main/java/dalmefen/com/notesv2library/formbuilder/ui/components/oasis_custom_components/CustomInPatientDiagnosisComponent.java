/*
 * Shows six diagnosis slots from the custom question group "InPatientDiagnosis", choosing the
 * group entry by the form field's name. Each slot is a question whose own questions hold the code
 * answer at position 0 and the description answer at position 1. A slot's text shows "code -
 * description" once both are filled. Tapping a slot's text sends those two question names to the
 * ICD-10 lookup listener, and its delete button clears every answer in the slot and restores the
 * hint. Slot N, text view N and delete button N all use index N-1.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.R2;
import dalmefen.com.notesv2library.common.model.notes.FormField;
import dalmefen.com.notesv2library.common.model.notes.Question;
import dalmefen.com.notesv2library.common.util.extensions.Strings;
import dalmefen.com.notesv2library.formbuilder.ui.components.BaseFormComponent;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

public class CustomInPatientDiagnosisComponent extends BaseFormComponent {

    @BindView(R2.id.icd10TextView1)
    TextView mICD10TextView1;
    @BindView(R2.id.icd10TextView2)
    TextView mICD10TextView2;
    @BindView(R2.id.icd10TextView3)
    TextView mICD10TextView3;
    @BindView(R2.id.icd10TextView4)
    TextView mICD10TextView4;
    @BindView(R2.id.icd10TextView5)
    TextView mICD10TextView5;
    @BindView(R2.id.icd10TextView6)
    TextView mICD10TextView6;
    @BindView(R2.id.button_delete_icd10_value1)
    Button mButtonDeleteICD10Value1;
    @BindView(R2.id.button_delete_icd10_value2)
    Button mButtonDeleteICD10Value2;
    @BindView(R2.id.button_delete_icd10_value3)
    Button mButtonDeleteICD10Value3;
    @BindView(R2.id.button_delete_icd10_value4)
    Button mButtonDeleteICD10Value4;
    @BindView(R2.id.button_delete_icd10_value5)
    Button mButtonDeleteICD10Value5;
    @BindView(R2.id.button_delete_icd10_value6)
    Button mButtonDeleteICD10Value6;
    @BindView(R2.id.diagnosesCodes)
    LinearLayout mDiagnosesCodesLayout;

    @BindString(R2.string.enter_diagnosis)
    String mEnterDiagnosis;

    /**
     * Set in the init callback to the slot list. Every click handler indexes it, so it must be
     * filled before they run.
     */
    private List<Question> mDiagnosesQuestions;

    public CustomInPatientDiagnosisComponent(final Context context, final FormField formField) {
        super(context, formField);
    }

    @Override
    public View init(final int layout) {
        // Binding happens before the question request because the callback writes into the bound
        // text views.
        final View view = super.init(R.layout.custom_inpatient_diagnosis);
        ButterKnife.bind(this, view);
        // M1011 uses the first diagnosis group, any other field the second
        getCustomQuestions("InPatientDiagnosis", questions -> {
            // For any field other than M1011, the group list must hold at least two entries. The
            // chosen entry needs at least six slots, each with two or more questions.
            mDiagnosesQuestions = questions.get(mFormField.getName().equals("M1011") ? 0 : 1).getQuestions();
            initUI();
        });
        return view;
    }

    private void initUI() {
        formatAnswer(getListOfQuestions(0), mICD10TextView1);
        formatAnswer(getListOfQuestions(1), mICD10TextView2);
        formatAnswer(getListOfQuestions(2), mICD10TextView3);
        formatAnswer(getListOfQuestions(3), mICD10TextView4);
        formatAnswer(getListOfQuestions(4), mICD10TextView5);
        formatAnswer(getListOfQuestions(5), mICD10TextView6);
    }

    /**
     * Always returns null, and setAnswer ignores its input. Slot values are kept only in the
     * custom question answers.
     */
    @Override
    public String getAnswer() {
        return null;
    }

    @Override
    public void setAnswer(final String answer) {

    }

    /**
     * Looks up both answers by question name. With answers "X1" and "Flu" the text becomes "X1 -
     * Flu". A null or empty part leaves the text as it was.
     */
    private void formatAnswer(final List<Question> diagnosisQuestion, final TextView textView) {
        final String answer1 = getAnswerForCustomQuestion(diagnosisQuestion.get(0).getName());
        final String answer2 = getAnswerForCustomQuestion(diagnosisQuestion.get(1).getName());
        if (!Strings.isNullOrEmpty(answer1) && !Strings.isNullOrEmpty(answer2)) {
            textView.setText(String.format("%s - %s", answer1, answer2));
        }
    }

    /**
     * Returns the questions of the slot at position, where entry 0 names the code question and
     * entry 1 the description question.
     */
    private List<Question> getListOfQuestions(final int position) {
        return mDiagnosesQuestions.get(position).getQuestions();
    }

    @OnClick(R2.id.icd10TextView1)
    public void onTextView1Clicked() {
        // Each text view passes its slot's code and description question names to the lookup.
        searchIcd10(getListOfQuestions(0).get(0).getName(), getListOfQuestions(0).get(1).getName());
    }

    @OnClick(R2.id.icd10TextView2)
    public void onTextView2Clicked() {
        searchIcd10(getListOfQuestions(1).get(0).getName(), getListOfQuestions(1).get(1).getName());
    }

    @OnClick(R2.id.icd10TextView3)
    public void onTextView3Clicked() {
        searchIcd10(getListOfQuestions(2).get(0).getName(), getListOfQuestions(2).get(1).getName());
    }

    @OnClick(R2.id.icd10TextView4)
    public void onTextView4Clicked() {
        searchIcd10(getListOfQuestions(3).get(0).getName(), getListOfQuestions(3).get(1).getName());
    }

    @OnClick(R2.id.icd10TextView5)
    public void onTextView5Clicked() {
        searchIcd10(getListOfQuestions(4).get(0).getName(), getListOfQuestions(4).get(1).getName());
    }

    @OnClick(R2.id.icd10TextView6)
    public void onTextView6Clicked() {
        searchIcd10(getListOfQuestions(5).get(0).getName(), getListOfQuestions(5).get(1).getName());
    }

    /**
     * Does nothing when no lookup listener is set. Otherwise it forwards the form field name, a
     * fixed 0 and the two question names.
     */
    private void searchIcd10(final String diagnosisCode, final String diagnosisDescription) {
        if (mOnLookupIcd10Listener != null) {
            mOnLookupIcd10Listener.searchIcd10(mFormField.getName(), 0, diagnosisCode, diagnosisDescription);
        }
    }

    /**
     * Clears the display first, then every question in the slot, not only the first two, so any
     * extra answers in the slot are removed as well.
     */
    private void clearDiagnosis(final List<Question> diagnosisQuestion, final TextView textView) {
        textView.setText("");
        textView.setHint(mEnterDiagnosis);
        for (Question question : diagnosisQuestion) {
            setAnswerForCustomQuestion(question, null);
        }
    }

    @OnClick(R2.id.button_delete_icd10_value1)
    public void onButtonDeleteIcd10Value1Clicked() {
        // Delete buttons map to slots the same way the text views do.
        clearDiagnosis(getListOfQuestions(0), mICD10TextView1);
    }

    @OnClick(R2.id.button_delete_icd10_value2)
    public void onButtonDeleteIcd10Value2Clicked() {
        clearDiagnosis(getListOfQuestions(1), mICD10TextView2);
    }

    @OnClick(R2.id.button_delete_icd10_value3)
    public void onButtonDeleteIcd10Value3Clicked() {
        clearDiagnosis(getListOfQuestions(2), mICD10TextView3);
    }

    @OnClick(R2.id.button_delete_icd10_value4)
    public void onButtonDeleteIcd10Value4Clicked() {
        clearDiagnosis(getListOfQuestions(3), mICD10TextView4);
    }

    @OnClick(R2.id.button_delete_icd10_value5)
    public void onButtonDeleteIcd10Value5Clicked() {
        clearDiagnosis(getListOfQuestions(4), mICD10TextView5);
    }

    @OnClick(R2.id.button_delete_icd10_value6)
    public void onButtonDeleteIcd10Value6Clicked() {
        clearDiagnosis(getListOfQuestions(5), mICD10TextView6);
    }
}
