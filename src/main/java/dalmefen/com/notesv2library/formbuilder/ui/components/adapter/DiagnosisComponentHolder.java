/*
 * Shows and edits one diagnosis row, whose question holds sub-questions read by fixed index. Index
 * 0 and 1 are a primary code and text, 2 is a severity choice, and 3 and 4 plus 5 and 6 are two
 * more code and text pairs behind the checkbox. ButterKnife binds the views and strings, and the
 * constructor injects the three databases. bind then stores the context, the form component and
 * the sub-questions, and every handler reads them. Field taps ask the lookup listener for an
 * ICD-10 search, and severity choices are saved through the form component. Clear writes empty
 * answers to the notes database, and Delete shifts later rows' answers up before calling the
 * remove listener.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.R2;
import dalmefen.com.notesv2library.common.model.notes.Disciplines;
import dalmefen.com.notesv2library.common.model.notes.FormField;
import dalmefen.com.notesv2library.common.model.notes.Option;
import dalmefen.com.notesv2library.common.model.notes.Question;
import dalmefen.com.notesv2library.common.model.notes.interfaces.OnLookupIcd10Listener;
import dalmefen.com.notesv2library.common.model.offline.interfaces.NotesV2IOfflineDatabase;
import dalmefen.com.notesv2library.common.model.tooltip.TooltipSection;
import dalmefen.com.notesv2library.common.service.dagger.injector.LibraryInjector;
import dalmefen.com.notesv2library.common.service.database.interfaces.INotesDatabase;
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;
import dalmefen.com.notesv2library.common.ui.tooltip.TooltipDialogFragment;
import dalmefen.com.notesv2library.common.util.NotesV2Log;
import dalmefen.com.notesv2library.common.util.Ui;
import dalmefen.com.notesv2library.common.util.extensions.Collections;
import dalmefen.com.notesv2library.common.util.extensions.Strings;
import dalmefen.com.notesv2library.formbuilder.ui.components.BaseFormComponent;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class DiagnosisComponentHolder extends RecyclerView.ViewHolder {
    @Inject
    INotesDatabase mNotesDatabase;

    @Inject
    IVisitDetailsDatabase mVisitDetailsDatabase;

    @Inject
    protected NotesV2IOfflineDatabase mOfflineDatabase;

    @BindView(R2.id.diagnosis_header_label)
    TextView mDiagnosisHeaderLabel;

    @BindView(R2.id.primary_diagnosis_text_field)
    TextView mPrimaryDiagnosisTextField;

    @BindView(R2.id.resolved_underlying_diagnosis_text_field)
    TextView mResolvedUnderlyingDiagnosisTextField;

    @BindView(R2.id.multiple_diagnosis_text_field)
    TextView mMultipleDiagnosisTextField;

    @BindView(R2.id.severity_spinner)
    AppCompatSpinner mSeveritySpinner;

    @BindView(R2.id.check_box)
    CheckBox mCheckBox;

    @BindView(R2.id.tooltip)
    ImageView mToolTip;

    @BindView(R2.id.optional_tooltip)
    ImageView mOptionalTooltip;

    @BindString(R2.string.primary_diagnosis_label)
    String mPrimaryDiagnosisLabel;

    @BindString(R2.string.other_diagnosis_label)
    String mOtherDiagnosisLabel;

    @BindString(R2.string.tap_to_choose_hint)
    String mTapToChooseHint;

    @BindView(R2.id.instructions)
    TextView mInstructions;

    @BindView(R2.id.multiple_diagnosis)
    LinearLayout mMultipleDiagnosis;

    @BindView(R2.id.resolved_underlying_diagnosis)
    LinearLayout mResolvedUnderlyingDiagnosis;

    @BindView(R2.id.clear_diagnosis)
    TextView mClearDiagnosis;

    @BindView(R2.id.delete_diagnosis)
    TextView mDeleteDiagnosis;

    @BindView(R2.id.diagnosis_list_label)
    TextView mDiagnosisListLabel;

    @BindView(R2.id.severity)
    TextView mSeverity;

    @BindView(R2.id.medline_view)
    ImageView mMedlineView;

    @BindString(R2.string.diagnosis_instructions_label)
    String mInstructionsLabel;

    @BindString(R2.string.diagnosis_instructions_oasisD_label)
    String mInstructionsOasisDLabel;

    @BindString(R2.string.delete_diagnosis)
    String mDeleteDiagnosisText;

    @BindString(R2.string.confirm_delete_diagnosis)
    String mConfirmDeleteText;

    @BindString(R2.string.yes_text)
    String mYesText;

    @BindString(R2.string.no_text)
    String mNoText;

    @BindString(R2.string.no_tooltip)
    String mNoTooltipText;

    private BaseFormComponent mBaseFormComponent;
    private List<Question> mQuestions;
    private OnLookupIcd10Listener mOnLookupIcd10Listener;
    private DiagnosisComponentAdapter.OnRemoveItemClickListener mOnRemoveItemClickListener;
    /**
     * Starts false, so the first onItemSelected call on a holder saves nothing. After that it
     * stays true for the holder's life, across rebinds.
     */
    private boolean mExecuteCallback;
    private Context mContext;

    /**
     * Views are bound before injection, and both must finish before bind, which reads the injected
     * visit database.
     */
    public DiagnosisComponentHolder(@NonNull final View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        LibraryInjector.get().inject(this);
    }

    /**
     * @param question      The question whose sub questions are used to display
     *                      primary and secondary diagnosis
     * @param context       The current context
     * @param baseComponent The form component used to save and load answers
     */
    public void bind(final Question question, final Context context, BaseFormComponent baseComponent) {
        // Handlers read these three fields, so a click before the first bind would find them null.
        mContext = context;
        mBaseFormComponent = baseComponent;
        mQuestions = question.getQuestions();

        // The spinner adapter must exist before setAnswers, because setSeverity selects a position
        // in it.
        setUpSpinner(mQuestions.get(2));
        setAnswers();
        showTooltipAndLabel();
    }

    private void showTooltipAndLabel() {
        mDiagnosisHeaderLabel.setVisibility(View.VISIBLE);
        mToolTip.setVisibility(View.VISIBLE);
        mOptionalTooltip.setVisibility(isOasisD(mVisitDetailsDatabase.getDisciplineTaskId()) ? View.GONE : View.VISIBLE);
        mMedlineView.setVisibility(isCodePresent() ? View.VISIBLE : View.GONE);
    }

    /**
     * True for any task id that Disciplines.OasisC2 does not accept, so the optional tooltip is
     * shown only for OasisC2 task ids.
     */
    private boolean isOasisD(String taskId) {
        return !Disciplines.OasisC2.isDisciplineTaskId(taskId);
    }

    @OnClick({R2.id.tooltip, R2.id.diagnosis_container})
    public void onDiagnosisTooltipClicked() {
        // Row 0 opens the first tooltip code and every later row opens the second.
        showTooltip(getAdapterPosition() == 0 ? "M1021" : "M1023");
    }

    @OnClick(R2.id.optional_tooltip)
    public void onOptionalTooltipClicked() {
        showTooltip("M1025");
    }

    @OnClick(R2.id.medline_view)
    public void onMedlineLinkClicked() {
        if (isCodePresent()) {
            // The primary code from sub-question 0 is put into the URL as it is, with no encoding.
            String url = String.format("https://connect.medlineplus.gov/application?mainSearchCriteria.v.cs=2.16.840.1.113883.6.90&mainSearchCriteria.v.c=%s&informationRecipient.languageCode.c=en", mQuestions.get(0).getAnswer());
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                mContext.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(mContext, R.string.no_default_web_browser_found, Toast.LENGTH_SHORT).show();
                FirebaseCrashlytics.getInstance().log("Error while opening medline link :" + e.getMessage());
            }
        }

    }

    /**
     * Looks up sections by code and the visit's note schema id. mContext must be an
     * AppCompatActivity or the cast throws, and a null or empty result shows the no-tooltip toast
     * instead.
     */
    private void showTooltip(String mooCode) {
        @SuppressWarnings({"unchecked", "rawtypes"})
        List<TooltipSection> toolTipSections = mOfflineDatabase.getTooltips(mooCode, mVisitDetailsDatabase.getNoteSchemaId());

        if (mContext != null) {
            if (!Collections.isNullOrEmpty(toolTipSections)) {
                final TooltipDialogFragment dialogFragment = TooltipDialogFragment.newInstance();
                dialogFragment.setToolTipSections(toolTipSections);
                dialogFragment.show(((AppCompatActivity) mContext).getFragmentManager(), "newToolTip");
            } else {
                Toast.makeText(mContext, mNoTooltipText, Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Spinner index 0 is the hint, so index n saves the value of option n-1: index 3 saves
     * options.get(2).getValue(), and index 0 saves an empty answer. The first call on a holder
     * only sets mExecuteCallback, but toggleDelete runs on every call.
     */
    public void onItemSelected(final int position) {
        if (mExecuteCallback) {
            if (position > 0) {
                mBaseFormComponent.saveChildAnswer(mQuestions.get(2), mQuestions.get(2)
                        .getOptions()
                        .get(position - 1)
                        .getValue());
            } else {
                mBaseFormComponent.saveChildAnswer(mQuestions.get(2), "");
            }
        }
        mExecuteCallback = true;
        toggleDelete();
    }

    @OnCheckedChanged(R2.id.check_box)
    public void onCheckChanged(final boolean isChecked) {
        setLabelStyle(isChecked ? Typeface.BOLD : Typeface.NORMAL);
        toggleCheck(isChecked);
    }

    @OnClick(R2.id.primary_diagnosis_text_field)
    public void onPrimaryDiagnosisTextFieldClick() {
        // Passes the names of sub-questions 0 and 1 as the code and text pair for this lookup.
        searchIcd10(mQuestions.get(0).getName(), mQuestions.get(1).getName());
        toggleDelete();
    }

    @OnClick(R2.id.resolved_underlying_diagnosis_text_field)
    public void onResolvedUnderlyingDiagnosisTextFieldClick() {
        // Same lookup for the pair at indexes 3 and 4; the multiple-diagnosis field below uses 5
        // and 6.
        searchIcd10(mQuestions.get(3).getName(), mQuestions.get(4).getName());
        toggleDelete();
    }

    @OnClick(R2.id.multiple_diagnosis_text_field)
    public void onMultipleDiagnosisTextFieldClick() {
        searchIcd10(mQuestions.get(5).getName(), mQuestions.get(6).getName());
        toggleDelete();
    }

    /**
     * Clears the visible fields, hides the secondary views and stores an empty answer for every
     * sub-question of the row. Delete is made visible here, and toggleDelete then hides it again
     * for row 0.
     */
    @OnClick(R2.id.clear_diagnosis)
    public void onClearDiagnosisClick() {
        mPrimaryDiagnosisTextField.setText(null);
        mResolvedUnderlyingDiagnosisTextField.setText(null);
        mMultipleDiagnosisTextField.setText(null);
        mSeveritySpinner.setSelection(0);

        toggleCheck(false);
        mClearDiagnosis.setVisibility(View.GONE);
        mDeleteDiagnosis.setVisibility(View.VISIBLE);

        clearDiagnosisAnswersInDB();
        toggleDelete();
    }

    /**
     * Builds one empty string per sub-question, in the same order, and saves them with a no-op
     * callback; a null or empty list saves nothing.
     */
    private void clearDiagnosisAnswersInDB() {
        if (!Collections.isNullOrEmpty(mQuestions)) {
            List<String> answers = new ArrayList<>();
            for (int i = 0; i < mQuestions.size(); i++) {
                answers.add("");
            }

            mNotesDatabase.saveQuestions(mQuestions, answers, () -> {
            });
        }
    }

    /**
     * Asks for confirmation, then removes the entire row of items for a diagnosis
     */
    @OnClick(R2.id.delete_diagnosis)
    public void onDeleteDiagnosisClick() {
        // The first listener only closes the dialog, and the second starts removeItem.
        Ui.showDialog(mContext, mDeleteDiagnosisText, mConfirmDeleteText, true, mNoText, mYesText, (dialog, which) -> {
            dialog.dismiss();
        }, (dialog, which) -> {
            removeItem();
        }, null);
    }

    @OnClick(R2.id.resolved_underlying_diagnosis)
    public void onClearResolvedUnderlyingDiagnosisClick() {
        mResolvedUnderlyingDiagnosisTextField.setText(null);
    }

    @OnClick(R2.id.multiple_diagnosis)
    public void onClearMultipleDiagnosisClick() {
        mMultipleDiagnosisTextField.setText(null);
    }

    private void setAnswers() {
        final String primaryDiagnosisCode = mQuestions.get(0).getAnswer();
        final String primaryDiagnosisText = mQuestions.get(1).getAnswer();
        final String severityAnswer = mQuestions.get(2).getAnswer();
        final String resolvedUnderlyingDiagnosisCode = mQuestions.get(3).getAnswer();
        final String resolvedUnderlyingDiagnosisText = mQuestions.get(4).getAnswer();
        final String multipleDiagnosisCode = mQuestions.get(5).getAnswer();
        final String multipleDiagnosisText = mQuestions.get(6).getAnswer();
        // The secondary fields start open when any of sub-questions 3 to 6 has an answer.
        final boolean isChecked = !Strings.isNullOrEmpty(resolvedUnderlyingDiagnosisCode) ||
                !Strings.isNullOrEmpty(resolvedUnderlyingDiagnosisText) ||
                !Strings.isNullOrEmpty(multipleDiagnosisCode) ||
                !Strings.isNullOrEmpty(multipleDiagnosisText);

        // updateDisplayForOasisD runs last because it overwrites the row-0 instruction text set by
        // setInstructions.
        setLabels();
        setInstructions();
        hideSeverity(primaryDiagnosisCode);
        setDiagnoses(primaryDiagnosisCode,
                primaryDiagnosisText,
                resolvedUnderlyingDiagnosisCode,
                resolvedUnderlyingDiagnosisText,
                multipleDiagnosisCode,
                multipleDiagnosisText);
        setSeverity(severityAnswer);
        toggleCheck(isChecked);
        updateDisplayForOasisD();
    }

    private void hideSeverity(final String diagnosisCode) {
        // Only the first character is tested, against upper-case V to Z: "Z12" hides both severity
        // views, while "A12" or "z12" shows them.
        if (!Strings.isNullOrEmpty(diagnosisCode) &&
                diagnosisCode.substring(0, 1).matches("[V-Z]")) {
            mSeverity.setVisibility(View.GONE);
            mSeveritySpinner.setVisibility(View.GONE);
        } else {
            mSeverity.setVisibility(View.VISIBLE);
            mSeveritySpinner.setVisibility(View.VISIBLE);
        }
    }

    private void formatAnswer(final String diagnosisCode, final String diagnosisText, final TextView diagnosis) {
        if (!Strings.isNullOrEmpty(diagnosisCode) &&
                !Strings.isNullOrEmpty(diagnosisText)) {
            // Text is set only when both code and text are present. Otherwise the field is
            // cleared.
            diagnosis.setText(String.format("%s - %s", diagnosisCode, diagnosisText));
        } else {
            diagnosis.setText(null);
        }
    }

    /**
     * Sends an empty string and 0 ahead of the two sub-question names; nothing happens when no
     * listener is set.
     */
    private void searchIcd10(final String primaryDiagnosisQuestionTag, final String secondaryDiagnosisQuestionTag) {
        if (mOnLookupIcd10Listener != null) {
            mOnLookupIcd10Listener.searchIcd10("", 0, primaryDiagnosisQuestionTag, secondaryDiagnosisQuestionTag);
        }
    }

    /**
     * Removes the current item by shifting the answers of the following items up by one
     * and clearing the last item.
     */
    private void removeItem() {
        // The position is read before the asynchronous query, because the callback runs later.
        final int adapterPosition = getAdapterPosition();
        mBaseFormComponent.getCustomQuestions("DiagnosisList", questions -> {
            // Each row from the removed one onward takes the next row's answers, and the final row
            // is cleared. Example with 4 rows, removing row 1: row 1 gets row 2's answers, row 2
            // gets row 3's, and row 3 is emptied. Removing the final row only clears it.
            for (int i = adapterPosition; i < questions.size(); i++) {
                if (i == questions.size() - 1) {
                    final List<String> answers = new ArrayList<>();
                    final List<Question> currentQuestions = new ArrayList<>(questions.get(i).getQuestions());

                    for (int j = 0; j < currentQuestions.size(); j++) {
                        answers.add("");
                    }

                    // The remove listener is called only from this last save's callback, so it
                    // must be set before a delete.
                    mNotesDatabase.saveQuestions(currentQuestions, answers, () -> mOnRemoveItemClickListener.onRemoveItemClick(adapterPosition));
                } else {
                    final List<String> answers = new ArrayList<>();
                    final List<Question> currentQuestions = new ArrayList<>(questions.get(i).getQuestions());
                    final List<Question> nextQuestions = new ArrayList<>(questions.get(i + 1).getQuestions());

                    for (int j = 0; j < currentQuestions.size(); j++) {
                        // Answers are copied by index, so row i+1 needs at least as many
                        // sub-questions as row i.
                        answers.add(nextQuestions.get(j).getAnswer());
                    }
                    mNotesDatabase.saveQuestions(currentQuestions, answers, () -> {
                    });
                }
            }
        });
    }

    private void setUpSpinner(final FormField question) {
        // The custom background is applied only above API level 21.
        if (Build.VERSION.SDK_INT > 21) {
            mSeveritySpinner.setBackgroundResource(R.drawable.spinner_background);
        }

        mSeveritySpinner.setAdapter(makeAdapter(question.getOptions()));
    }

    /**
     * The hint is always item 0 and option labels follow, so a spinner index equals the option
     * index plus one; null or empty options leave only the hint.
     */
    private ArrayAdapter makeAdapter(final List<Option> options) {
        final List<String> severityOptions = new ArrayList<>();
        severityOptions.add(mTapToChooseHint);
        if (!Collections.isNullOrEmpty(options)) {
            for (int i = 0; i < options.size(); i++) {
                severityOptions.add(options.get(i).getLabel());
            }
        }

        final ArrayAdapter adapter = new ArrayAdapter<String>(mContext, R.layout.custom_spinner_item, severityOptions);
        adapter.setDropDownViewResource(R.layout.custom_spinner_drop_down_item);

        return adapter;
    }

    private void setLabelStyle(final int typeface) {
        if (mCheckBox != null) {
            mCheckBox.setTypeface(null, typeface);
        }
    }

    private void setLabels() {
        mDiagnosisHeaderLabel.setText(getAdapterPosition() == 0 ? mPrimaryDiagnosisLabel : mOtherDiagnosisLabel);
        // Shows a 1-based row number with Locale.US digits: position 2 gives "3.".
        mDiagnosisListLabel.setText(String.format(Locale.US, "%d.", getAdapterPosition() + 1));
    }

    private void setInstructions() {
        if (getAdapterPosition() == 0) {
            mInstructions.setText(Html.fromHtml(mInstructionsLabel));
            mInstructions.setVisibility(View.VISIBLE);
        } else {
            mInstructions.setVisibility(View.GONE);
        }
    }

    private void setDiagnoses(final String primaryDiagnosisCode,
                              final String primaryDiagnosisText,
                              final String resolvedUnderlyingDiagnosisCode,
                              final String resolvedUnderlyingDiagnosisText,
                              final String multipleDiagnosisCode,
                              final String multipleDiagnosisText) {
        formatAnswer(primaryDiagnosisCode, primaryDiagnosisText, mPrimaryDiagnosisTextField);
        formatAnswer(resolvedUnderlyingDiagnosisCode, resolvedUnderlyingDiagnosisText, mResolvedUnderlyingDiagnosisTextField);
        formatAnswer(multipleDiagnosisCode, multipleDiagnosisText, mMultipleDiagnosisTextField);
    }

    private void setSeverity(final String answer) {
        try {
            // The stored answer is read as a zero-based number and moved one past the hint, so "2"
            // selects index 3. A non-numeric answer is logged and the selection is left as it was.
            final int position = Strings.isNullOrEmpty(answer) ? 0 : Integer.valueOf(answer) + 1;
            mSeveritySpinner.setSelection(position);
        } catch (NumberFormatException e) {
            NotesV2Log.e("ExceptionTag", e.getMessage());
        }
    }

    private void toggleCheck(final boolean isChecked) {
        // setChecked calls onCheckChanged only when the state changes, which then restyles the
        // label; the four secondary views follow the same flag.
        mCheckBox.setChecked(isChecked);
        mResolvedUnderlyingDiagnosis.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        mResolvedUnderlyingDiagnosisTextField.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        mMultipleDiagnosis.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        mMultipleDiagnosisTextField.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    private void updateDisplayForOasisD() {
        // For non-OasisC2 tasks the checkbox is hidden, and row 0 gets the alternate instruction
        // text.
        if (isOasisD(mVisitDetailsDatabase.getDisciplineTaskId())) {
            mCheckBox.setVisibility(View.GONE);
            if (getAdapterPosition() == 0) {
                mInstructions.setText(Html.fromHtml(mInstructionsOasisDLabel));
            }
        }
    }

    private void toggleDelete() {
        // Clear shows when any field has text or a severity is chosen, and Delete shows otherwise;
        // row 0 never shows Delete. Example: an empty row 2 shows Delete, and the same row with
        // severity index 1 shows Clear.
        boolean shouldShow = !Strings.isNullOrEmpty(mPrimaryDiagnosisTextField.getText().toString()) ||
                !Strings.isNullOrEmpty(mResolvedUnderlyingDiagnosisTextField.getText().toString()) ||
                !Strings.isNullOrEmpty(mMultipleDiagnosisTextField.getText().toString()) ||
                mSeveritySpinner.getSelectedItemPosition() != 0;

        mClearDiagnosis.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
        mDeleteDiagnosis.setVisibility(shouldShow ? View.GONE : View.VISIBLE);

        if (getAdapterPosition() == 0) {
            mDeleteDiagnosis.setVisibility(View.GONE);
        }
    }

    public void setOnLookupIcd10Listener(final OnLookupIcd10Listener listener) {
        mOnLookupIcd10Listener = listener;
    }

    public void setOnRemoveItemClickListener(final DiagnosisComponentAdapter.OnRemoveItemClickListener listener) {
        mOnRemoveItemClickListener = listener;
    }

    private boolean isCodePresent() {
        // Guards against a holder not yet bound and an empty primary code; the Medline icon's
        // visibility and its click handler both use it.
        return mContext != null && !Collections.isNullOrEmpty(mQuestions) && mQuestions.get(0) != null && !Strings.isNullOrEmpty(mQuestions.get(0).getAnswer());
    }
}
