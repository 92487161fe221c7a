/*
 * Shows a label containing blanks that the user fills in, and saves the filled text as the answer.
 * When the view is built, the label and the saved answer are handed to the text view together.
 * Each change to a placeholder reads the view's answer back and saves it.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.R2;
import dalmefen.com.notesv2library.common.model.notes.FormField;
import dalmefen.com.notesv2library.formbuilder.ui.helpers.fill_in_the_blank.FillInTheBlankTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class FillInTheBlank extends BaseFormComponent {

    /**
     * Data Members
     */
    @BindView(R2.id.fill_in_the_blank_text_view)
    FillInTheBlankTextView mFillInTheBlankTextView;


    public FillInTheBlank(final Context context) {
        super(context);
    }

    public FillInTheBlank(final Context context, final FormField formField) {
        super(context, formField);
    }

    @Override
    public View init(int layoutId) {
        final View view = super.init(R.layout.fill_in_the_blank);

        ButterKnife.bind(this, view);
        addFillInTheBlanks();
        return view;
    }

    @Override
    public String getAnswer() {
        // Read from the view, so init must have bound it first.
        return mFillInTheBlankTextView.getAnswer();
    }

    @Override
    public void setAnswer(String enteredValue) {
        // This only saves the value; the text view is not updated from here.
        saveAnswer(enteredValue);
    }

    private void addFillInTheBlanks() {
        mFillInTheBlankTextView.setPlaceHolderText(mFormField.getLabel(), mFormField.getAnswer());
        // Lets taps on link spans inside the text reach their click handlers.
        mFillInTheBlankTextView.setMovementMethod(LinkMovementMethod.getInstance());
        mFillInTheBlankTextView.setOnPlaceholderChangedListener(() -> {
            setAnswer(getAnswer());
        });
    }
}
