package dalmefen.com.notesv2library.common.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import dalmefen.com.notesv2library.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Dialog that asks for text and reports it through TextEntryListener when the dialog is closed
 * with OK or close.
 */
public class TextEntryDialogFragment extends DialogFragment {

    @BindView(R.id.header) RelativeLayout mHeaderView;
    @BindView(R.id.title) TextView mTitleView;
    @BindView(R.id.answer) EditText mAnswerView;
    @BindView(R.id.clear_button) TextView mClearButton;

    private TextEntryListener mListener;
    private String mHint;
    private String mTitle;
    private boolean mShowClear;
    private String mAnswer;
    private boolean mIsOkClicked;

    private static final String KEY_TITLE = "title";
    private static final String KEY_ANSWER = "answer";
    private static final String KEY_HINT = "hint";
    private static final String KEY_SHOW_CLEAR = "show_clear";

    /**
     * Creates a new instance of TextEntryDialogFragment with title and text contents.
     * See {@link TextEntryDialogFragment#setText(String, String)}
     * @param title the text to set for the title view of the dialog.
     * @param answer the text to set for the answer view of the dialog.
     * @return an instance of this dialog.
     */
    public static TextEntryDialogFragment newInstance(String title, String answer) {
        // Values are kept in fields and applied in onViewCreated, so this can be called before the
        // view exists.
        TextEntryDialogFragment dialog = new TextEntryDialogFragment();
        dialog.setText(title, answer);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mTitle = savedInstanceState.getString(KEY_TITLE);
            mAnswer = savedInstanceState.getString(KEY_ANSWER);
            mHint = savedInstanceState.getString(KEY_HINT);
            mShowClear = savedInstanceState.getBoolean(KEY_SHOW_CLEAR);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_TITLE, mTitle);
        outState.putString(KEY_ANSWER, mAnswer);
        outState.putString(KEY_HINT, mHint);
        outState.putBoolean(KEY_SHOW_CLEAR, mShowClear);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_text_entry_dialog, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTitleView.setText(mTitle);
        mAnswerView.setText(mAnswer);
        mAnswerView.setHint(mHint);
        // Puts the cursor after the preset answer; a null answer puts it at 0.
        mAnswerView.setSelection(mAnswer == null ? 0 : mAnswer.length());
        mClearButton.setVisibility(mShowClear ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        // getAnswer reads the EditText, so delivery depends on the view still being bound when
        // onDismiss runs.
        super.onDismiss(dialog);
        // If the answer is ok, send the text to the listener that requested the text.
        if (mListener != null && mIsOkClicked) {
            mListener.onTextReceived(getAnswer());
        }
    }

    /**
     * Gets the answer that is represented as a string for this dialog fragment. The answer is the
     * contents of the text view that is set by default or via {@link TextEntryDialogFragment#setText(String, String)}
     * @return the answer as a string.
     */
    public String getAnswer() {
        // Returns the live text in the view, not mAnswer. It fails on a null view if called before
        // onCreateView or after unbinding.
        return mAnswerView.getText().toString();
    }

    /**
     * Sets the title and answer contents of the text view in this dialog fragment. The values are
     * applied to the views once the view is created.
     */
    public void setText(String title, String answer) {
        // Sets to view when oncreate is done.
        mTitle = title;
        mAnswer = answer;
    }

    /**
     * Sets the hint contents of the text view in this dialog fragment.
     * @param hint the text hint to set in the EditText view in this dialog.
     */
    public void setHint(String hint) {
        // Read only in onViewCreated, so a hint set after the view exists does not show until the
        // view is created again.
        mHint = hint;
    }

    @OnClick(R.id.close)
    public void onCloseClicked() {
        // Close also sets the confirm flag, so closing delivers the current text just like OK.
        // Dismissing any other way, such as back or an outside touch, sends nothing.
        mIsOkClicked = true;
        dismiss();
    }

    @OnClick(R.id.ok_button)
    public void onSubmitClicked() {
        mIsOkClicked = true;
        dismiss();
    }

    @OnClick(R.id.clear_button)
    public void onClearClicked() {
        // Set the answer to blank and set the view to blank too.
        mAnswer = "";
        // Clearing does not dismiss. The empty text is delivered only if OK or close is pressed
        // afterwards.
        mAnswerView.setText("");
    }

    /**
     * Sets the listener that receives the entered text when the dialog is dismissed
     * after the user confirmed the entry.
     * @param listener the callback that receives the entered text.
     */
    public void setTextEntryListener(TextEntryListener listener) {
        // Only one listener is kept; a later call replaces the earlier one.
        mListener = listener;
    }

    /**
     * Sets a flag to show or hide the clear button on the dialog. By default, it is hidden
     * so if true is passed here, the visibility is set to 'VISIBLE'.
     * @param showClear to show or hide the clear button of the dialog.
     */
    public void showClear(boolean showClear) {
        // Read only in onViewCreated, so this must be set before the view is created.
        mShowClear = showClear;
    }

    /**
     * Receives the final text. Never called when the dialog is dismissed without pressing OK or
     * close.
     */
    public interface TextEntryListener {
        void onTextReceived(String newText);
    }
}
