/*
 * Binds one edema entry row. Each entry Question holds child questions: index 0 is answered by a
 * text field and index 1 by a spinner whose first entry is a hint followed by the option labels.
 * bind stores the context and form component, builds the spinner adapter and then restores saved
 * answers, recording them as the baseline. Later spinner selections and text edits are written
 * through BaseFormComponent only when they differ from that baseline. Text is saved when the field
 * loses focus, unless a removal has started; the remove click reports the adapter position to the
 * listener the adapter supplies.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components.adapter;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.common.model.notes.FormField;
import dalmefen.com.notesv2library.common.model.notes.Option;
import dalmefen.com.notesv2library.common.model.notes.Question;
import dalmefen.com.notesv2library.common.service.dagger.injector.LibraryInjector;
import dalmefen.com.notesv2library.common.service.database.interfaces.INotesDatabase;
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;
import dalmefen.com.notesv2library.common.util.NotesV2Log;
import dalmefen.com.notesv2library.common.util.extensions.Collections;
import dalmefen.com.notesv2library.common.util.extensions.Strings;
import dalmefen.com.notesv2library.formbuilder.ui.components.BaseFormComponent;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EdemaListComponentHolder extends RecyclerView.ViewHolder {
    private static final String TAG = "EdemaListCompHolder";

    /**
     * These fields are filled by ButterKnife.bind in the constructor, so they are usable once the
     * holder is constructed.
     */
    @BindView(R.id.locationSpinner) AppCompatSpinner mLocationSpinner;
    @BindView(R.id.onsetDateTextTiet) EditText mLocationText;
    @BindString(R.string.tap_to_choose_hint) String mTapToChooseHint;
    private Context mContext;
    private BaseFormComponent mBaseFormComponent;
    private List<Question> mQuestions;
    private EdemaListComponentAdapter.OnRemoveItemClickListener mOnRemoveItemClickListener;
    /**
     * Set when removal starts so that the focus loss caused by removing the row does not save
     * text. It is reset on every bind, since holders are reused.
     */
    private boolean mIsBeingRemoved;
    private String mPrevTextAnswer;
    /**
     * Spinner position last written or restored, where 0 means the hint entry. It shifts option
     * indexes by one.
     */
    private int mPrevSelectIndex;

    /**
     * Filled by LibraryInjector in the constructor.
     */
    @Inject INotesDatabase mNotesDatabase;
    @Inject IVisitDetailsDatabase mVisitDetailsDatabase;

    public EdemaListComponentHolder(View itemView) {
        super(itemView);
        // Views are bound before injection, and both happen once per holder, not per bind.
        ButterKnife.bind(this, itemView);
        LibraryInjector.get().inject(this);
    }

    public void bind(Question question, Context context, BaseFormComponent baseFormComponent) {
        mContext = context;
        mBaseFormComponent = baseFormComponent;
        mQuestions = question.getQuestions();
        mIsBeingRemoved = false;
        // The focus listener is installed in a posted task, so it is attached only after bind,
        // including setAnswers, has returned. Focus changes before that task runs are not seen.
        mLocationText.post(() -> mLocationText.setOnFocusChangeListener((v, hasFocus) -> onInputFocusChanged(hasFocus)));
        // The child list must have at least two entries; index 1 supplies the spinner options and
        // index 0 the text answer.
        setUpSpinner(mQuestions.get(1));
        setAnswers();
    }

    public void onItemSelected(int position) {
        // A position equal to the last recorded one is ignored, so restoring a selection in
        // setAnswers does not write the same answer back.
        if (position != mPrevSelectIndex) {
            if (position > 0) {
                // The hint at spinner index 0 shifts options by one: position 3 stores the value
                // of option index 2.
                String optionValue = mQuestions.get(1).getOptions().get(position - 1).getValue();
                mBaseFormComponent.setAnswerForCustomQuestion(mQuestions.get(1), optionValue);
            } else {
                // Choosing the hint clears the answer by storing an empty string.
                mBaseFormComponent.setAnswerForCustomQuestion(mQuestions.get(1), "");
            }
            mPrevSelectIndex = position;
        }
    }

    @OnClick(R.id.remove_edema_list_item)
    public void onRemoveItemClick() {
        removeItem();
    }

    private void setAnswers() {
        Question onsetDate = mQuestions.get(0);
        Question locationSpinner = mQuestions.get(1);
        mLocationText.setText(onsetDate.getAnswer());
        try {
            int selectedOptionValue = 0;
            if (!Strings.isNullOrEmpty(locationSpinner.getAnswer())) {
                // The stored answer is parsed as an integer and shifted past the hint, so an
                // answer of "2" selects position 3. An empty or null answer selects the hint.
                selectedOptionValue = Integer.valueOf(locationSpinner.getAnswer()) + 1;
            }
            mLocationSpinner.setSelection(selectedOptionValue);
            mPrevSelectIndex = selectedOptionValue;
        } catch (NumberFormatException ex) {
            NotesV2Log.e("ExceptionTag", ex.getMessage());
        }
        // Baseline for saveTextAnswer. It is never null after bind, because it comes from the
        // field's current text.
        mPrevTextAnswer = mLocationText.getText().toString();
    }

    private void removeItem() {
        mIsBeingRemoved = true;
        if (mOnRemoveItemClickListener != null) {
            // The position is read at click time, so it reflects any earlier removals.
            // RecyclerView reports NO_POSITION (-1) when the holder has no bound position.
            mOnRemoveItemClickListener.onRemoveItemClick(getAdapterPosition());
        }
    }

    private void onInputFocusChanged(boolean hasFocus) {
        if (!hasFocus && !mIsBeingRemoved) {
            saveTextAnswer();
        }
    }

    public void setOnRemoveItemClickListener(EdemaListComponentAdapter.OnRemoveItemClickListener onRemoveItemClickListener) {
        mOnRemoveItemClickListener = onRemoveItemClickListener;
    }

    private void saveTextAnswer() {
        Question edemaOnsetQuestion = mQuestions.get(0);
        String input = mLocationText.getText().toString();

        // Requires bind to have set mPrevTextAnswer. Leaving the field without editing produces no
        // write.
        if (!mPrevTextAnswer.equals(input)) {
            // The write goes through the asynchronous variant, and the baseline is updated at
            // once, not after the save completes.
            mBaseFormComponent.setAnswerForCustomQuestionAsync(edemaOnsetQuestion, input);
            NotesV2Log.i(TAG, String.format("Saving question: [%s] w/ answer: [%s]", edemaOnsetQuestion.getName(), input));
            mPrevTextAnswer = input;
        }
    }

    private void setUpSpinner(FormField field) {
        // The custom background is applied only above API 21, so API 21 and below keep the default
        // spinner look.
        if (Build.VERSION.SDK_INT > 21) {
            mLocationSpinner.setBackgroundResource(R.drawable.spinner_background);
        }

        mLocationSpinner.setAdapter(makeAdapter(field.getOptions()));
    }

    private ArrayAdapter makeAdapter(List<Option> options) {
        final List<String> adapterList = new ArrayList<>();

        // The hint entry at index 0 is why onItemSelected subtracts one and setAnswers adds one.
        adapterList.add(mTapToChooseHint);

        if(!Collections.isNullOrEmpty(options)) {
            for (int i = 0; i < options.size(); i++) {
                adapterList.add(options.get(i).getLabel());
            }
        }

        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(mContext, R.layout.custom_spinner_item, adapterList);
        arrayAdapter.setDropDownViewResource(R.layout.custom_spinner_drop_down_item);
        return arrayAdapter;
    }
}
