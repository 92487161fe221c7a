/*
 * Shows two labelled inputs for the first two questions of a form field. Each input is prefilled
 * from its stored answer, and an edited value is saved when that input's focus changes. init
 * inflates and binds the layout, sets both keyboards from the field's data type, and then fills
 * the labels and answers. The form field must supply at least two questions. Otherwise the get(1)
 * calls in initQuestions throw.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.common.model.notes.DataType;
import dalmefen.com.notesv2library.common.model.notes.FormField;
import dalmefen.com.notesv2library.common.model.notes.Question;
import dalmefen.com.notesv2library.common.util.extensions.Strings;
import dalmefen.com.notesv2library.formbuilder.ui.components.BaseFormComponent;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import rx.Subscription;

public class CustomManualMuscleCellComponent extends BaseFormComponent {

    @BindView(R.id.label_1)
    TextView mLabel1;
    @BindView(R.id.input_et_1)
    EditText mInputEt1;

    @BindView(R.id.label_2)
    TextView mLabel2;
    @BindView(R.id.input_et_2)
    EditText mInputEt2;

    private Subscription mTextChangedSubscription;

    private final List<Question> mQuestions;

    public CustomManualMuscleCellComponent(Context context, FormField formField) {
        super(context, formField);
        // The question list is read once here. Indices 0 and 1 are used everywhere below.
        this.mQuestions = formField.getQuestions();
    }

    @Override
    public View init(int layout) {
        View component = super.init(R.layout.manual_muscle_cell);
        ButterKnife.bind(this, component);
        setInputTypeForKeyBoard();
        initQuestions();

        return component;
    }

    private void setInputTypeForKeyBoard() {
        // Both inputs get the same keyboard type. INTEGER gives a number keyboard, DECIMAL adds
        // the decimal flag, and any other type falls back to plain text.
        DataType type = DataType.fromLabel(mFormField.getDataType());
        int inputType;
        switch (type) {
            case INTEGER:
                inputType = InputType.TYPE_CLASS_NUMBER;
                break;
            case DECIMAL:
                inputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
                break;
            default:
                inputType = InputType.TYPE_CLASS_TEXT;
                break;
        }

        if(mInputEt1 != null) {
            mInputEt1.setInputType(inputType);
        }
        if(mInputEt2 != null) {
            mInputEt2.setInputType(inputType);
        }
    }

    private void initQuestions() {
        mLabel1.setText(mQuestions.get(0).getLabel());
        mLabel2.setText(mQuestions.get(1).getLabel());

        // A null or empty stored answer leaves the input as inflated rather than writing an empty
        // string into it.
        if (!Strings.isNullOrEmpty(mQuestions.get(0).getAnswer())) {
            mInputEt1.setText(mQuestions.get(0).getAnswer());
        }
        if (!Strings.isNullOrEmpty(mQuestions.get(1).getAnswer())) {
            mInputEt2.setText(mQuestions.get(1).getAnswer());
        }

        // The focus listeners are attached inside posted runnables. A focus change that happens
        // before the queued runnable runs is therefore not saved.
        mInputEt1.post(() -> {
            // The focus flag is ignored, so the save check runs both when the input gains focus
            // and when it loses focus.
            mInputEt1.setOnFocusChangeListener((view, b) -> onInput1FocusChanged());
        });

        mInputEt2.post(() -> {
            mInputEt2.setOnFocusChangeListener((view, b) -> onInput2FocusChanged());
        });
    }

    private void onInput1FocusChanged() {
        // Saves only when the field text is non-empty and differs from the stored answer. For
        // example, a stored "3" with "4" typed saves "4", while a cleared field saves nothing.
        if(!Strings.isNullOrEmpty(mInputEt1.getText().toString()) &&
                !mInputEt1.getText().toString().equals(mQuestions.get(0).getAnswer())) {
            setAnswerForCustomQuestion(mQuestions.get(0), mInputEt1.getText().toString());
        }
    }

    /**
     * Applies the same save rule as the first input, to the second input and second question.
     */
    private void onInput2FocusChanged() {
        if(!Strings.isNullOrEmpty(mInputEt2.getText().toString()) &&
                !mInputEt2.getText().toString().equals(mQuestions.get(1).getAnswer())) {
            setAnswerForCustomQuestion(mQuestions.get(1), mInputEt2.getText().toString());
        }
    }

    @Override
    public void unbind() {
        // Base bindings are released before the text subscription is ended.
        super.unbind();
        unSubscribeTextChanges();
    }

    private void unSubscribeTextChanges() {
        // The null check and the isUnsubscribed check make a repeated unbind harmless.
        if (mTextChangedSubscription != null && !mTextChangedSubscription.isUnsubscribed()) {
            mTextChangedSubscription.unsubscribe();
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
