/*
 * Drives one editable row of a list-text form field. At construction it binds views, injects
 * dependencies, records the input's default look, switches to multi-line input when the owner is a
 * ListTextArea, and applies a max-length filter from the field's validations. bind loads the saved
 * or default answer and styles the row as read-only or editable. It also installs a focus listener
 * that saves the text through the owning form component when focus leaves, unless a remove tap is
 * under way. mPrevAnswer holds the last saved or shown text so that unchanged text is not saved
 * again.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components.adapter;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.common.model.notes.FormField;
import dalmefen.com.notesv2library.common.model.notes.NewQuestionValidation;
import dalmefen.com.notesv2library.common.model.notes.Option;
import dalmefen.com.notesv2library.common.model.notes.Question;
import dalmefen.com.notesv2library.common.service.dagger.injector.LibraryInjector;
import dalmefen.com.notesv2library.common.util.NotesV2Log;
import dalmefen.com.notesv2library.common.util.extensions.Collections;
import dalmefen.com.notesv2library.common.util.extensions.Strings;
import dalmefen.com.notesv2library.formbuilder.ui.components.BaseFormComponent;
import dalmefen.com.notesv2library.formbuilder.ui.components.ListTextArea;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;
import java.util.Locale;

public class ListTextComponentHolder extends RecyclerView.ViewHolder {

    private final static String TAG = "ListTextCompHolder";

    @BindView(R.id.input_et)
    EditText mInputView;

    @BindColor(R.color.grey_disabled)
    protected int mDarkGrayColor;

    @BindColor(R.color.grey300)
    protected int mLightGreyColor;

    @BindView(R.id.list_char_cnt)
    TextView mCharCountLabel;

    @BindView(R.id.asterisk_error_label)
    TextView mAsteriskLabel;

    @BindString(R.string.poc_char_left_template)
    String mCharLeftTemplate;

    /**
     * A remove tap sets this and each bind clears it. While it is true, losing focus does not
     * save, so a row being deleted does not write its text back.
     */
    private boolean mIsBeingRemoved;
    private String mPrevAnswer;
    private TextWatcher mAsteriskWatcher;
    /**
     * The default background and text colours are captured before any styling, so editable rows
     * can undo the read-only look when the holder is reused.
     */
    private Drawable mDefaultBackground;
    private ColorStateList mDefaultTextColors;
    private final List<NewQuestionValidation> mValidations;
    private ListTextComponentAdapter.OnRemoveItemClickListener mOnRemoveItemClickListener;

    private Question mQuestion;
    private BaseFormComponent mBaseFormComponent;

    public ListTextComponentHolder(View itemView, BaseFormComponent baseFormComponent, List<NewQuestionValidation> validations) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        LibraryInjector.get().inject(this);
        mDefaultBackground = mInputView.getBackground();
        mDefaultTextColors = mInputView.getTextColors();
        if (baseFormComponent instanceof ListTextArea) {
            mInputView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        }
        mValidations = validations;
        setMaxLength();
    }

    /**
     * Uses the first validation whose type is "max-length", ignoring case, and takes its first
     * parameter; for params ["250"], input is capped at 250 characters. Empty params or a
     * non-numeric value throws; the exception is only logged and input stays unlimited.
     */
    private void setMaxLength() {
        String maxLength = null;
        try {
            if (!Collections.isNullOrEmpty(mValidations)) {
                for (NewQuestionValidation validation : mValidations) {
                    if ("max-length".equalsIgnoreCase(validation.getType())) {
                        maxLength = validation.getParams().get(0);
                        break;
                    }
                }
            }
            if (!Strings.isNullOrEmpty(maxLength)) {
                int len = Integer.valueOf(maxLength);
                // setFilters replaces any filters already on the view with this single length
                // filter.
                mInputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(len)});
            }
        } catch (Exception exception) {
            NotesV2Log.e("ExceptionTag", exception.getMessage());
        }
    }

    private void addTextWatcher(final int maxLength) {
        mCharCountLabel.setText(String.format(Locale.US, mCharLeftTemplate, maxLength));
        mCharCountLabel.setVisibility(View.VISIBLE);
        mInputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mCharCountLabel.setText(String.format(Locale.US, mCharLeftTemplate, (maxLength - s.length())));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void bind(Question question, BaseFormComponent baseFormComponent, FormField formField) {
        mBaseFormComponent = baseFormComponent;
        mQuestion = question;
        mIsBeingRemoved = false;

        // The listener is attached through post, so it is installed on a later main-thread pass,
        // after setAnswers has set the text and mPrevAnswer. It replaces the focus listener from
        // any earlier bind.
        mInputView.post(() -> mInputView.setOnFocusChangeListener((view, focussed) -> onInputFocusChanged(focussed)));
        // The placeholder hint is applied only when the field is an Option; otherwise the hint
        // from the layout or an earlier bind stays.
        if ((formField instanceof Option) && (formField.getPlaceHolderText()!=null)) {
            mInputView.setHint(formField.getPlaceHolderText());
        }
        setAnswers();
    }

    @OnClick(R.id.remove_et)
    public void onRemoveListTextClick() {
        removeItem();
    }

    private void setAnswers() {
        String savedAnswer = mQuestion.getAnswer();
        String defaultAnswer = mQuestion.getTempleDefaultValue();
        // A saved answer wins over the template default. With neither, the text is cleared so a
        // recycled row does not show a previous question's text.
        if (!Strings.isNullOrEmpty(savedAnswer)) {
            mInputView.setText(Strings.replaceCurlyBraces(savedAnswer));
        } else if (!Strings.isNullOrEmpty(defaultAnswer)) {
            mInputView.setText(Strings.replaceCurlyBraces(defaultAnswer));
        } else {
            mInputView.setText("");
        }
        // Only the exact value "read-only" locks the row; any other access type, or none, leaves
        // it editable.
        if (!Strings.isNullOrEmpty(mQuestion.getAccessType()) && "read-only".equals(mQuestion.getAccessType())) {
            mInputView.setEnabled(false);
            mInputView.setClickable(false);
            mInputView.setBackgroundColor(mLightGreyColor);

            if (mInputView instanceof EditText) {
                mInputView.setHint("");
                mInputView.setTextColor(mDarkGrayColor);
            }
        } else {
            // The editable path restores everything the read-only path changed, since the same
            // holder may have shown a read-only question before.
            mInputView.setEnabled(true);
            mInputView.setClickable(true);
            mInputView.setBackground(mDefaultBackground);
            mInputView.setTextColor(mDefaultTextColors);
            addAsteriskWatcher();
        }
        // Problem-statement questions save their displayed text on the next main-thread pass even
        // without user edits, so a default value shown here is stored too.
        if(mQuestion.isProblemStatement()){
            mInputView.post(()->{
                mBaseFormComponent.saveChildAnswer(mQuestion,mInputView.getText().toString());
            });
        }
        // This is the baseline for saveAnswer. For example, if "abc" is shown and focus leaves
        // with "abc" still there, nothing is saved; if the text is "abcd", it is saved once and
        // "abcd" becomes the new baseline.
        mPrevAnswer = mInputView.getText().toString();
    }

    private void addAsteriskWatcher() {
        // The label is shown at once if the loaded text already contains an asterisk; the watcher
        // below keeps it in step with later edits.
        if(mInputView.getText() != null && mInputView.getText().toString().contains("*")) {
            mAsteriskLabel.setVisibility(View.VISIBLE);
        }
        // Removing the previous watcher keeps one asterisk watcher per holder; otherwise each
        // rebind would stack another one.
        if (mAsteriskWatcher != null) {
            mInputView.removeTextChangedListener(mAsteriskWatcher);
        }
        mAsteriskWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                mAsteriskLabel.setVisibility(s.toString().contains("*") ? View.VISIBLE : View.GONE);
            }
        };
        mInputView.addTextChangedListener(mAsteriskWatcher);
    }

    private void removeItem() {
        // The flag is raised before the listener runs, so a focus change caused by the removal
        // skips saving. The position passed is the holder's current adapter position.
        mIsBeingRemoved = true;
        if (mOnRemoveItemClickListener != null) {
            mOnRemoveItemClickListener.onRemoveItemClick(getAdapterPosition());
        }
    }

    private void onInputFocusChanged(boolean focussed) {
        if (!focussed && !mIsBeingRemoved) {
            saveAnswer();
        }
    }

    private void saveAnswer() {
        String answer = mInputView.getText().toString();

        // Every bind sets mPrevAnswer before it attaches its focus listener, so the value is
        // non-null here.
        if (!mPrevAnswer.equals(answer)) {
            mBaseFormComponent.saveChildAnswer(mQuestion, answer);
            NotesV2Log.i(TAG, String.format("Saving question: [%s] w/ answer: [%s]", mQuestion.getName(), answer));
            mPrevAnswer = answer;
        }
    }


    void setOnRemoveItemClickListener(ListTextComponentAdapter.OnRemoveItemClickListener onRemoveItemClickListener) {
        mOnRemoveItemClickListener = onRemoveItemClickListener;
    }
}
