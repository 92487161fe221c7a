/*
 * Builds a diagnoses section. It inflates the section layout, binds its views, and fills a
 * vertical container with DiagnosisComponent rows, each made from this component's form field.
 * Three rows are added at start, and each load-more tap appends more. The row count has no upper
 * bound.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.common.model.notes.Question;
import dalmefen.com.notesv2library.formbuilder.ui.components.BaseFormComponent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class CustomListOfDiagnoses extends BaseFormComponent {

    @BindView(R.id.list_of_diagnoses)
    LinearLayout mDiagnosesContainer;

    // Current Diagnosis
    @BindView(R.id.diagnosis_code_value_1)
    TextView  mDiagnosisCodeValue1;
    @BindView(R.id.diagnosis_code_value_2)
    TextView  mDiagnosisCodeValue2;
    @BindView(R.id.diagnosis_code_value_3)
    TextView  mDiagnosisCodeValue3;

    // Controls
    @BindView(R.id.spinner)
    AppCompatSpinner mSpinner;
    @BindView(R.id.load_more)
    Button mLoadMore;
    @BindView(R.id.delete)
    Button mDelete;

    public CustomListOfDiagnoses(Context context, Question question) {
        super(context, question);
    }

    @Override
    public View init(int layout) {
        // The layout argument is ignored, and custom_diagnoses is always inflated. Binding must
        // run before addDiagnosesComponents, because that method writes into mDiagnosesContainer.
        View component = super.init(R.layout.custom_diagnoses);
        ButterKnife.bind(this, component);
        addDiagnosesComponents();

        return component;
    }

    // The default number of diagnoses to display is 3
    // Click the loadMore button to display 2 more diagnoses each time.
    private void addDiagnosesComponents() {
        for(int i = 0; i < 3; i++) {
            // Every row receives the same mFormField object rather than its own field.
            DiagnosisComponent diagnosisComponent = new DiagnosisComponent(getContext(), mFormField);
            mDiagnosesContainer.addView(diagnosisComponent);
        }
    }

    /**
     * Load more diagnoses handler
     */
    @OnClick(R.id.load_more)
    public void onClickLoadMore() {
        // For example, the view starts with 3 rows. After one tap it holds 5, and after two taps
        // it holds 7.
        for(int i = 0; i < 2; i++) {
            DiagnosisComponent diagnosisComponent = new DiagnosisComponent(getContext(), mFormField);
            mDiagnosesContainer.addView(diagnosisComponent);
        }
    }

    @Override
    public String getAnswer() {
        return null;
    }

    @Override
    public void setAnswer(String s) {

    }
}
