/*
 * Shows one form field as an editable text box and keeps the stored answer in step with what is
 * typed. The field's data type, validations, hint and units set up the keyboard, the length limit
 * and the labels. init binds the views and loads the starting answer through setAnswer. When the
 * field has behaviors, init then replaces that answer with a sum or average of other questions'
 * answers, and only after that attaches the focus and text listeners. Zip questions are handed to
 * ZipCodeTextLookupHelper. Any other field writes every text change to mNotesDatabase, and on
 * focus loss saves asynchronously if the text differs from mPrevAnswer. setAnswer and the focus
 * listener both reset mPrevAnswer, so it is set before the focus listener can read it.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.R2;
import dalmefen.com.notesv2library.common.helper.ValidationContainer;
import dalmefen.com.notesv2library.common.model.notes.Behavior;
import dalmefen.com.notesv2library.common.model.notes.DataType;
import dalmefen.com.notesv2library.common.model.notes.FormField;
import dalmefen.com.notesv2library.common.model.notes.NewQuestionValidation;
import dalmefen.com.notesv2library.common.model.notes.Option;
import dalmefen.com.notesv2library.common.model.notes.Question;
import dalmefen.com.notesv2library.common.model.notes.ValidationOption;
import dalmefen.com.notesv2library.common.util.NotesV2Log;
import dalmefen.com.notesv2library.common.util.extensions.Collections;
import dalmefen.com.notesv2library.common.util.extensions.Strings;
import dalmefen.com.notesv2library.formbuilder.ui.helpers.ZipCodeTextLookupHelper;

import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

/**
 * handleReadOnlyView is this class's implementation of IReadOnlyComponents, and setAnswer runs it
 * on every load.
 */
public class TextField extends BaseFormComponent implements BaseFormComponent.IReadOnlyComponents {
    private static final String TAG = "TextField";

    @BindView(R2.id.input_et) protected EditText mInputView;
    @BindView(R2.id.asterisk_error_label) TextView mAsteriskLabel;
    @BindView(R2.id.character_count_text) TextView mCharCountLabel;
    @BindView(R2.id.score_level) protected TextView mScoreLevel;
    @BindView(R2.id.units_text) TextView mUnitsLabel;
    @BindView(R2.id.component_label_layout) LinearLayout mLabelLayout;
    @BindView(R2.id.text_field_layout) LinearLayout mTextFieldLayout;

    @BindDimen(R2.dimen.text_area_height) protected int mInputHeight;
    @BindString(R2.string.poc_char_left_template) String mCharLeftTemplate;
    /**
     * Text of the input as of the last load or save. hasAnswerChanged compares against it to
     * decide whether losing focus should save.
     */
    private String mPrevAnswer;
    /**
     * A field, not a local, so it carries over from one behavior to the next in setScore. A
     * "score-message" behavior therefore tests the total or average left by the behaviors listed
     * before it, and the order of the list matters.
     */
    private int score =0;
    private List<Behavior> mBehaviorList;
    /**
     * Remembers which EditText already has the asterisk watcher. setAnswer runs handleReadOnlyView
     * on every call, and without this check each call would stack another watcher.
     */
    private EditText mAsteriskWatchedView;

    public TextField(Context context) {
        super(context);
    }

    public TextField(Context context, FormField field) {
        super(context, field);
    }

    @Override
    public View init(int layoutId) {
        // The layoutId argument is ignored and R.layout.edittext is always inflated.
        // ButterKnife.bind must run before any step below that touches mInputView.
        View view = super.init(R.layout.edittext);
        ButterKnife.bind(this, view);

        setInputTypeForKeyBoard();
        // Besides filling the text, this records mPrevAnswer and applies either the read-only
        // styling or the asterisk watcher.
        setAnswer(mFormField.getAnswer());
        setOnQuestionSavedListener(mOnQuestionSavedListener);

        mBehaviorList = mFormField.getBehaviors();
        if(!Collections.isNullOrEmpty(mBehaviorList)){
            // Runs after the stored answer is loaded, so a computed score overwrites it in the
            // view.
            setScore();
        }

        setHintForInputView(mFormField.getPlaceHolderText());
        setMaxLength();
        // Both listeners are attached after every setText above. Loading or computing the answer
        // therefore does not trigger the per-change database write in observeTextChanges.
        initFocusListener();
        handleCustomInputBehavior();

        if(!Strings.isNullOrEmpty(mFormField.getUnits())){
            mUnitsLabel.setVisibility(View.VISIBLE);
            mUnitsLabel.setText(mFormField.getUnits());
        }
        return view;
    }

    @Override
    public void unbind() {
        super.unbind();
    }

    @Override
    public String getAnswer() {
        // Returns null once the views are unbound.
        if (mInputView == null) {
            return null;
        }
        String answer;
        // Falls back from typed text to the template default, then to "".
        if (!Strings.isNullOrEmpty(mInputView.getText().toString())) {
            answer = mInputView.getText().toString();
        } else if (!Strings.isNullOrEmpty(mFormField.getTempleDefaultValue())) {
            answer = mFormField.getTempleDefaultValue();
        } else {
            answer = "";
        }
        try {
            if (DataType.DECIMAL.equals(DataType.fromLabel(mFormField.getDataType()))) {
                // A DECIMAL answer without "." is rewritten, so "5" becomes "5.0", and is pushed
                // back into the view with the cursor at the end. That setText also fires the text
                // watchers. For "" Double.valueOf throws; the exception is caught and logged, and
                // "" is returned.
                if(!answer.contains(".")){
                    answer = Double.toString(Double.valueOf(answer));
                    mInputView.setText(answer);
                    mInputView.setSelection(answer.length());
                }
            }
        }catch (Exception e){
            NotesV2Log.e("ExceptionTag", e.getMessage());
        }
        return answer;
    }

    @Override
    public void setAnswer(String answer) {
        // Normalizes first: INTEGER "3.7" becomes "3", and DECIMAL "2.50" becomes "2.5". DECIMAL
        // "10.0" becomes "10", which getAnswer later turns back into "10.0".
        answer = trimDecimalIfNeeded(answer);
        answer = removeTrailingZeros(answer);
        if (!Strings.isNullOrEmpty(answer)) {
            mInputView.setText(Strings.replaceCurlyBraces(answer));
        } else if (!Strings.isNullOrEmpty(mFormField.getTempleDefaultValue())) {
            mInputView.setText(Strings.replaceCurlyBraces(mFormField.getTempleDefaultValue()));
        }

        if(mFormField.isProblemStatement()){
            // Problem statements are saved as soon as they load. The save is posted to the view's
            // queue, so it runs after the current call finishes.
            mInputView.post(() -> saveAnswer(getAnswer()));
        }

        handleReadOnlyView(mInputView);
        mPrevAnswer = mInputView.getText().toString();
    }

    private String trimDecimalIfNeeded(String answer) {
        // getDataType comes from the base class. When it is null the answer is returned untouched.
        if (getDataType() == null) {
            return answer;
        }
        if (answer != null) {
            DataType type = DataType.fromLabel(getDataType());
            if (type == DataType.INTEGER && answer.contains(".")) { // convert double value to integer
                try {
                    // The int cast truncates toward zero, so "-2.9" becomes "-2". Text that is not
                    // a number is logged and kept as it was.
                    answer = String.valueOf((int) Double.parseDouble(answer));
                } catch (NumberFormatException nfe) {
                    NotesV2Log.i(TAG, "Failed to convert answer from DataType.DECIMAL to DataType.INTEGER");
                }
            }
        }
        return answer;
    }

    protected void setInputTypeForKeyBoard() {
        int option;
        DataType type = DataType.fromLabel(mFormField.getDataType());
        // INTEGER gets a digits-only keyboard and DECIMAL allows a decimal point. Any other type
        // gets a free-text keyboard with suggestions turned off.
        switch (type) {
            case INTEGER:
                option = InputType.TYPE_CLASS_NUMBER;
                break;
            case DECIMAL:
                option = InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER;
                break;
            default:
                // allow all characters to be entered
                option = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_CLASS_TEXT;
                break;
        }
        if (mInputView != null) {
            mInputView.setInputType(option);
        }
    }

    public void setHintForInputView(String hint) {
        if (!Strings.isNullOrEmpty(hint)) {
            mInputView.setHint(hint);
        }
    }

    public int getInputType() {
        // Gives -1 when the views are not bound.
        return mInputView == null ? -1 : mInputView.getInputType();
    }

    private void setMaxLength() {
        try {
            String checkMax = null;
            // Validations are looked up by field name. Only the first "max-length" entry, matched
            // case-insensitively, is used, and its first parameter is the limit.
            List<NewQuestionValidation> validation = ValidationContainer.INSTANCE.getValidation(mFormField.getName());
            if (!Collections.isNullOrEmpty(validation)) {
                for (NewQuestionValidation validations : validation) {
                    String type = validations.getType();
                    if ("max-length".equalsIgnoreCase(type)) {
                        checkMax = validations.getParams().get(0);
                        break;
                    }
                }
            }
            if (!Strings.isNullOrEmpty(checkMax)) {
                int maxLength = Integer.valueOf(checkMax);
                // setFilters replaces any filters already on the view. A parameter that is not a
                // number throws inside the try, is logged, and leaves the field unlimited.
                mInputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            }
        } catch (Exception e) {
            NotesV2Log.e("ExceptionTag", e.getMessage());
        }
    }

    @Override
    public void handleReadOnlyView(View view) {
        // A read-only field is disabled, greyed out and has its hint cleared. An editable one gets
        // the asterisk watcher instead.
        if(isReadOnlyComponent(mFormField) || isReadOnlyComponentInCovidScreening()){
            view.setEnabled(false);
            view.setClickable(false);
            view.setBackgroundColor(mLightGreyColor);
            if(view instanceof EditText){
                EditText editText = (EditText)view;
                editText.setHint("");
                editText.setTextColor(mDarkGrayColor);
            }
        }else {
            addAsteriskWatcher();
        }
    }

    private void addTextWatcher(final int maxLength) {
        mCharCountLabel.setText(String.format(Locale.US, mCharLeftTemplate, maxLength));
        mCharCountLabel.setVisibility(View.VISIBLE);

        mInputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // not used
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // not used
            }

            @Override
            public void afterTextChanged(Editable s) {
                mCharCountLabel.setText(String.format(Locale.US, mCharLeftTemplate, maxLength - s.length()));
            }
        });
    }

    private void addAsteriskWatcher() {
        // Shows the label at once if the loaded text already contains "*". Hiding it is left to
        // the watcher below.
        if (mInputView.getText() != null && mInputView.getText().toString().contains("*")) {
            mAsteriskLabel.setVisibility(View.VISIBLE);
        }
        if (mAsteriskWatchedView == mInputView) {
            return;
        }
        mAsteriskWatchedView = mInputView;
        mInputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // not used
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // not used
            }

            @Override
            public void afterTextChanged(Editable s) {
                mAsteriskLabel.setVisibility(s.toString().contains("*") ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void handleCustomInputBehavior() {
        // Zip questions are watched only by the helper, so this component does not save their text
        // on each change.
        if (ZipCodeTextLookupHelper.Companion.isZipQuestion(mFormField.getName())) {
            observeZipCodeChanges();
        } else {
            observeTextChanges();
        }
    }

    private void observeZipCodeChanges() {
        new ZipCodeTextLookupHelper().observeTextField(mInputView, mFormField.getName());
    }

    private void observeTextChanges() {
        mInputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // not used
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every change, including programmatic setText calls such as the decimal
                // rewrite in getAnswer. Field types other than Question and Option are not saved
                // here.
                String charSequence = s.toString();
                if (mFormField instanceof Question) {
                    mNotesDatabase.saveQuestion((Question) mFormField, charSequence);
                } else if (mFormField instanceof Option) {
                    mNotesDatabase.saveOption((Option) mFormField, charSequence);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // not used
            }
        });
    }

    private void initFocusListener() {
        mInputView.setOnFocusChangeListener((view, focused) -> {
            // Only losing focus with changed text saves anything.
            if (!focused) {
                if (hasAnswerChanged()) {
                    if (!mFormField.isProblemStatement()) {
                        String prevAnswer = mFormField.getAnswer();
                        // For fields that are not problem statements, the stored answer is kept as
                        // the old answer before the new one is written.
                        storeOldAnswer(mFormField, prevAnswer);
                    }
                    String answer = getAnswer();
                    NotesV2Log.i(TAG, "Saving answer: " + answer);
                    saveAnswerAsync(answer);
                    // Read after getAnswer, so a decimal rewrite made there ("5" to "5.0") becomes
                    // the new baseline and does not count as a later change.
                    mPrevAnswer = mInputView.getText().toString();
                }
            }
        });
    }

    private boolean hasAnswerChanged(){
        return !mPrevAnswer.equals(mInputView.getText().toString());
    }

    private void setScore() {
        // A "values-sum" behavior of type "calculation" adds each referenced question's integer
        // answer, counting empty as 0. It calls setAnswer after each addition, so answers "2", "",
        // "5" show 2, 2 and then 7. "values-average" of any type shows the running total divided
        // by the option count, so "4", "6" show 2 and then 5, and score ends at 5 by integer
        // division.
        for (int index = 0; index < mBehaviorList.size(); index++) {
            Behavior behavior = mBehaviorList.get(index);
            List<ValidationOption> options = behavior.getOptions();
            if (("values-sum".equals(behavior.getName())&&"calculation".equals(behavior.getBehaviorType())||("values-average".equals(behavior.getName())))) {
                for (int i = 0; i < options.size(); i++) {

                    if ("values-sum".equals(behavior.getName())&&"calculation".equals(behavior.getBehaviorType())) {
                        Question question = getQuestion(options.get(i).getValue());
                        String questionAnswer = question.getAnswer();
                        int value = Strings.isNullOrEmpty(questionAnswer) ? 0 : Integer.parseInt(questionAnswer);
                        score = score + value;
                        setAnswer(String.valueOf(score));
                    }else if("values-average".equals(behavior.getName())){
                        Question question = getQuestion(options.get(i).getValue());
                        String questionAnswer = question.getAnswer();
                        int value = Strings.isNullOrEmpty(questionAnswer) ? 0 : Integer.parseInt(questionAnswer);
                        score = score + value;
                        int average = score / options.size();
                        setAnswer(String.valueOf(average));
                    }
                }
                if ("values-average".equals(behavior.getName()) && !options.isEmpty()) {
                    score = score / options.size();
                }
            } else if("score-message".equals(behavior.getName())&&("message".equals(behavior.getBehaviorType()))){
                    // Options 2 and 3 are exclusive bounds, and options 0 and 1 are shown joined
                    // by " : ". With bounds 4 and 10, a score of 7 shows the message and a score
                    // of 4 does not.
                    if(score>Integer.parseInt(options.get(2).getValue()) && score<Integer.parseInt(options.get(3).getValue())) {
                        mScoreLevel.setVisibility(View.VISIBLE);
                        mScoreLevel.setText(String.format("%s : %s", options.get(0).getValue(), options.get(1).getValue()));
                    }

            }
        }
    }


    private String removeTrailingZeros(String answer) {
        // stripTrailingZeros followed by toPlainString keeps plain notation: "2.500" becomes
        // "2.5", and "100.0" becomes "100" rather than an exponent form. Text that is not a number
        // is logged and returned unchanged.
        if (DataType.DECIMAL.equals(DataType.fromLabel(mFormField.getDataType())) && !Strings.isNullOrEmpty(answer)) {
            try {
                answer = new BigDecimal(answer).stripTrailingZeros().toPlainString();
            } catch (NumberFormatException nfe) {
                NotesV2Log.i(TAG, "Failed to remove trailing zeros");
            }
        }

        return answer;
    }
}
