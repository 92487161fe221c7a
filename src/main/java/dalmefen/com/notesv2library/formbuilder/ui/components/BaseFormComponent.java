/*
 * Base Android form row that binds one FormField (a Question or an Option) to a label,
 * instructions, tooltip icon, asterisk and error label, and writes answers back through injected
 * note, plan-of-care and visit databases. The constructor injects the services and loads strings
 * and colours, then init inflates a layout, binds views and fills them from the form field.
 * Subclasses supply getAnswer/setAnswer and call saveAnswer or saveAnswerAsync. saveAnswer picks
 * the database from the problem-statement flag, marks the section as started, notifies the
 * registered listeners and re-validates Question answers. Validation results and listeners are
 * supplied by setters before or after init, and unbind cancels pending validation.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components;

import static dalmefen.com.notesv2library.common.util.extensions.Strings.hasOnlyWhiteSpace;
import static dalmefen.com.notesv2library.common.util.extensions.Strings.isNullOrEmpty;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.common.helper.ValidationContainer;
import dalmefen.com.notesv2library.common.interfaces.IAppDispatcher;
import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback;
import dalmefen.com.notesv2library.common.model.callbacks.SimpleCallback;
import dalmefen.com.notesv2library.common.model.notes.CustomQuestion;
import dalmefen.com.notesv2library.common.model.notes.DataType;
import dalmefen.com.notesv2library.common.model.notes.Disciplines;
import dalmefen.com.notesv2library.common.model.notes.FormField;
import dalmefen.com.notesv2library.common.model.notes.OutGoingElement;
import dalmefen.com.notesv2library.common.model.notes.KeyMappings;
import dalmefen.com.notesv2library.common.model.notes.NoteDetails;
import dalmefen.com.notesv2library.common.model.notes.NotesToolTipDialog;
import dalmefen.com.notesv2library.common.model.notes.Option;
import dalmefen.com.notesv2library.common.model.notes.Question;
import dalmefen.com.notesv2library.common.model.notes.QuestionBehavior;
import dalmefen.com.notesv2library.common.model.notes.ValidationOption;
import dalmefen.com.notesv2library.common.model.notes.interfaces.OnLookupIcd10Listener;
import dalmefen.com.notesv2library.common.model.notes.interfaces.OnOptionSavedListener;
import dalmefen.com.notesv2library.common.model.notes.interfaces.OnQuestionSavedListener;
import dalmefen.com.notesv2library.common.model.notes.interfaces.SaveChangesListener;
import dalmefen.com.notesv2library.common.model.offline.interfaces.NotesV2IOfflineDatabase;
import dalmefen.com.notesv2library.common.model.plan_of_care.ToolTipDialog;
import dalmefen.com.notesv2library.common.model.tooltip.TooltipSection;
import dalmefen.com.notesv2library.common.screen.sections.SectionListView;
import dalmefen.com.notesv2library.common.screen.sections.adapter.SectionStatus;
import dalmefen.com.notesv2library.common.screen.sections.adapter.SectionViewHolder;
import dalmefen.com.notesv2library.common.screen.subsections.SubSectionsFragment;
import dalmefen.com.notesv2library.common.screen.subsections.adapter.FormComponentHolder;
import dalmefen.com.notesv2library.common.service.api.response.RecentDiagnoses;
import dalmefen.com.notesv2library.common.service.dagger.injector.LibraryInjector;
import dalmefen.com.notesv2library.common.service.database.interfaces.INotesDatabase;
import dalmefen.com.notesv2library.common.service.database.interfaces.IPocOrdersDatabase;
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;
import dalmefen.com.notesv2library.common.service.providers.INotesFeaturesService;
import dalmefen.com.notesv2library.common.service.repository.interfaces.ILookupRepository;
import dalmefen.com.notesv2library.common.service.repository.interfaces.INotesRepository;
import dalmefen.com.notesv2library.common.service.validation.interfaces.IValidationResult;
import dalmefen.com.notesv2library.common.service.validation.interfaces.IValidationService;
import dalmefen.com.notesv2library.common.service.validation.interfaces.OnQuestionValidatedListener;
import dalmefen.com.notesv2library.common.service.validation.model.ValidationError;
import dalmefen.com.notesv2library.common.ui.tooltip.TooltipDialogFragment;
import dalmefen.com.notesv2library.common.util.CrashUtil;
import dalmefen.com.notesv2library.common.util.NotesV2Log;
import dalmefen.com.notesv2library.common.util.extensions.Collections;
import dalmefen.com.notesv2library.formbuilder.ui.helpers.MandatoryFieldHelper;

import com.google.gson.internal.LinkedHashTreeMap;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public abstract class BaseFormComponent extends LinearLayout {
    /**
     * Log tag used for the save and push messages below.
     */
    private static final String TAG = "Field";

    protected TextView mLabel;

    protected TextView mErrorLabel;

    /**
     * Loaded from resources in the constructor, together with mWarning, so subclasses can use them
     * without a Context lookup.
     */
    protected String mOkMessage;

    protected TextView mInstructions;

    protected ImageView mToolTip;

    protected TextView mAsterisk;

    protected String mWarning;

    protected OnQuestionSavedListener mOnQuestionSavedListener;

    protected OnOptionSavedListener mOnOptionSavedListener;

    protected OnLookupIcd10Listener mOnLookupIcd10Listener;

    protected FormComponentHolder.QuestionSubscriptionCallback mQuestionSubscriptionCallback;

    protected SaveChangesListener mSaveChangesListener;

    /**
     * Set through setValidationResult and shown once, when init calls performDefaultValidation; a
     * result set after init is not displayed until performDefaultValidation runs again.
     */
    private IValidationResult mValidationResult;

    /**
     * Receives a STARTED section status whenever saveAnswer stores an answer for a field that has
     * a section name.
     */
    protected SectionListView mSwitchSectionListener;

    /**
     * Built from the constructor's context and used by init(int) to inflate the layout into this
     * LinearLayout.
     */
    final LayoutInflater mInflater;

    protected FormField mFormField;

    protected boolean mDisable;

    protected OnQuestionValidatedListener mOnQuestionValidatedListener;

    private Context mContext;

    /**
     * Resolved in the constructor from the grey_disabled colour resource; mLightGreyColor comes
     * from grey300.
     */
    protected int mDarkGrayColor;

    protected int mLightGreyColor;

    @Inject
    protected IAppDispatcher mAppDispatcher;

    @Inject
    protected IValidationService mValidationService;

    @Inject
    protected INotesDatabase mNotesDatabase;

    @Inject
    protected IVisitDetailsDatabase mVisitDetailsDatabase;

    @Inject
    protected IPocOrdersDatabase mPocOrdersDatabase;

    @Inject
    protected NotesV2IOfflineDatabase mOfflineDatabase;

    @Inject
    protected INotesRepository mNotesRepository;

    @Inject
    protected ILookupRepository mLookupRepository;

    @Inject
    protected INotesFeaturesService mFeaturesService;

    public BaseFormComponent(Context context) {
        super(context);
        mInflater = LayoutInflater.from(context);
        mContext = context;
        LibraryInjector.get().inject(this);
        initStringValuesFromRes();
        initColorValuesFromRes();
    }

    /**
     * Sets the form field after the base constructor, so injection and resource loading are
     * already done when logAttributes reports the field to crash logging.
     */
    public BaseFormComponent(@NonNull final Context context, @NonNull final FormField formField) {
        this(context);
        mContext = context;
        setFormField(formField);
    }

    private void initStringValuesFromRes() {
        mOkMessage = mContext.getString(R.string.ok);
        mWarning = mContext.getString(R.string.warning);
    }

    private void initColorValuesFromRes() {
        mDarkGrayColor = ContextCompat.getColor(mContext, R.color.grey_disabled);
        mLightGreyColor = ContextCompat.getColor(mContext, R.color.grey300);
    }

    /**
     * Inflates the component and binds the form field to its views.
     * Must be called after the form field has been set.
     */
    public void init() {
        init(0);
    }

    /**
     * Inflates the given layout with this view as parent and attached, then fills the views from
     * mFormField. Example: code "A1" and label "Pain" give the label "(A1) Pain" and a visible
     * tooltip icon; an empty code gives just "Pain". With no form field only the views are bound
     * and handleNestedLabel does nothing.
     */
    public View init(int inflaterId) {
        // Views that the layout does not contain stay null; every use of them below is
        // null-checked for this reason.
        View root = mInflater.inflate(inflaterId, this, true);
        initViews(root);

        if (mFormField != null) {
            if (!isNullOrEmpty(mFormField.getCode())) {
                showToolTip(true);
                setLabel(String.format("(%s) %s", mFormField.getCode(), mFormField.getLabel()));
            } else {
                setLabel(mFormField.getLabel());
            }

            // A tooltip message also shows the icon when the field has no code.
            if (!isNullOrEmpty(mFormField.getToolTipMessage())) {
                showToolTip(true);
            }


            // Instructions are only shown when they contain something other than whitespace;
            // otherwise the instructions view keeps its layout visibility.
            if (!isNullOrEmpty(mFormField.getInstructions()) && !hasOnlyWhiteSpace(mFormField.getInstructions())) {
                if (mInstructions != null) {
                    mInstructions.setText(Html.fromHtml(mFormField.getInstructions()));
                    mInstructions.setVisibility(VISIBLE);
                }
                // For PAINAD fields the HTML rendering set just above is replaced by a fixed
                // prefix string followed by the raw instructions text, which is appended without
                // HTML parsing.
                if (DataType.PAINAD.getLabel().equals(mFormField.getDataType()) && mInstructions != null) {
                    mInstructions.setText("");
                    mInstructions.append(mContext.getString(R.string.painad_instruction_label));
                    mInstructions.append(mFormField.getInstructions());
                }
            }

            // Shows errors only if setValidationResult was called before init.
            performDefaultValidation();

            // On this note type the tooltip icon is hidden even if it was shown above, and
            // MandatoryFieldHelper decides the asterisk; the whole branch is skipped when the
            // layout has no asterisk view.
            if (mVisitDetailsDatabase.getNoteTypeId().equals("EditPatientInfo") && mAsterisk != null) {
                showToolTip(false);
                MandatoryFieldHelper.INSTANCE.handleAsteriskVisibility(mFormField, mAsterisk);
            }

        }

        // Runs last so its visibility decisions override the ones made by setLabel.
        handleNestedLabel();

        return root;
    }

    /**
     * Looks up the shared view ids; both the tooltip icon and an optional wrapping tooltip layout
     * open the same tooltip handler.
     */
    private void initViews(@NonNull View view) {
        mErrorLabel = view.findViewById(R.id.error_label);
        mLabel = view.findViewById(R.id.label);
        mToolTip = view.findViewById(R.id.tooltip);
        mAsterisk = view.findViewById(R.id.asterisk);
        mInstructions = view.findViewById(R.id.instructions);
        if (mToolTip != null) {
            mToolTip.setOnClickListener(e -> BaseFormComponent.this.onToolTipClicked());
        }
        final View tooltipLayout = view.findViewById(R.id.layoutTooltipId);

        if (tooltipLayout != null) {
            tooltipLayout.setOnClickListener(v -> BaseFormComponent.this.onToolTipClicked());
        }
    }

    protected void performDefaultValidation() {
        if (mValidationResult != null) {
            showError(mValidationResult.getAll());
        }
    }

    /**
     * True for any discipline task id that Disciplines.OasisC2 does not match, including ids it
     * does not know.
     */
    private boolean isOasisD(String disciplineTaskId) {
        return !Disciplines.OasisC2.isDisciplineTaskId(disciplineTaskId);
    }

    /**
     * Picks one tooltip source in order: the diagnosis-list dialog, the field's own tooltip
     * message, stored tooltip sections for the field code and note schema, and finally a "no
     * tooltips" toast when the field has a code. A field with none of these shows nothing.
     */
    private void onToolTipClicked() {
        // Fetched before the branch checks, so the database is queried on every click even when an
        // earlier branch wins.
        List<TooltipSection> sectionList = mOfflineDatabase.getTooltips(mFormField.getCode(), mVisitDetailsDatabase.getNoteSchemaId());


        if (mContext != null) {
            if (DataType.DIAGNOSIS_LIST.getLabel().equals(mFormField.getDataType())) {
                if (isOasisD(mVisitDetailsDatabase.getDisciplineTaskId())) {
                    NotesToolTipDialog dialog = new NotesToolTipDialog(mContext, "M1021/1023", false);
                    dialog.show();
                } else {
                    NotesToolTipDialog dialog = new NotesToolTipDialog(mContext, "M1021/1023/1025", false);
                    dialog.show();
                }
            } else if (!isNullOrEmpty(mFormField.getToolTipMessage())) {
                ToolTipDialog dialog = new ToolTipDialog(getContext(), mFormField.getToolTipMessage());
                dialog.show();
            } else if (!Collections.isNullOrEmpty(sectionList)) {
                TooltipDialogFragment tooltipFragment = TooltipDialogFragment.newInstance();
                tooltipFragment.setToolTipSections(sectionList);
                // Needs the context to be an AppCompatActivity; the fragment is shown through its
                // fragment manager under the tag "newToolTip".
                tooltipFragment.show(((AppCompatActivity) mContext).getFragmentManager(), "newToolTip");
            } else if (!isNullOrEmpty(mFormField.getCode())) {
                Toast.makeText(mContext, R.string.no_tooltips_text, Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void setFormField(FormField formField) {
        mFormField = formField;
        logAttributes();
    }

    public void setOnQuestionSavedListener(OnQuestionSavedListener listener) {
        mOnQuestionSavedListener = listener;
    }

    public void setOnOptionSavedListener(OnOptionSavedListener listener) {
        mOnOptionSavedListener = listener;
    }

    public void setOnLookupIcd10Listener(OnLookupIcd10Listener listener) {
        mOnLookupIcd10Listener = listener;
    }

    public void setQuestionSubscriptionCallback(FormComponentHolder.QuestionSubscriptionCallback callback) {
        mQuestionSubscriptionCallback = callback;
    }

    public void setOnQuestionValidatedListener(OnQuestionValidatedListener listener) {
        mOnQuestionValidatedListener = listener;
    }

    /**
     * Must be called before init for the errors to appear, since only performDefaultValidation
     * reads this value.
     */
    public void setValidationResult(@NonNull final IValidationResult validationResult) {
        mValidationResult = validationResult;
    }

    /**
     * An empty, blank or missing label hides the label view. Otherwise the label is rendered as
     * HTML, and read-only fields get a bold, coloured read-only header appended.
     */
    private void setLabel(final String label) {
        if (isNullOrEmpty(label) || hasOnlyWhiteSpace(label) || mLabel == null) {
            showLabel(false);
        } else {
            // For Questions a label tag of "hide" (any case) hides the label and any other tag
            // shows it; this is the only visibility change a CustomCheckBox gets here.
            if ((mFormField instanceof Question) && !isNullOrEmpty(mFormField.getLabelTag())) {
                mLabel.setVisibility(mFormField.getLabelTag().equalsIgnoreCase("hide") ? GONE : VISIBLE);
            }

            mLabel.setText(Html.fromHtml(label));

            if (isReadOnlyComponent(mFormField)) {
                Spannable spannabletext = new SpannableString(mContext.getString(R.string.read_only_header));
                spannabletext.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.section_color_started)), 0, spannabletext.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // set color
                spannabletext.setSpan(new StyleSpan(Typeface.BOLD), 0, spannabletext.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mLabel.append(spannabletext);
            }

            // CustomCheckBox rows and Questions tagged "hide" are excluded, so their visibility
            // stays as set above or by the layout.
            if (!(this instanceof CustomCheckBox)
                    && !((mFormField instanceof Question) && "hide".equalsIgnoreCase(mFormField.getLabelTag()))) {
                showLabel(true);
            }
        }
    }

    public void showToolTip(boolean show) {
        if (mToolTip != null) {
            mToolTip.setVisibility(show ? VISIBLE : GONE);
        }
    }

    /**
     * Posts the pending elements from the notes database and clears the changed-question record
     * only on a valid response. Invalid responses, errors and offline failures are only logged, so
     * the elements stay pending for the next push. Nothing is sent when the list is null or empty.
     */
    protected void saveToServer() {
        List<OutGoingElement> formFields = mNotesDatabase.getElementsToPost();
        if (formFields != null && !formFields.isEmpty()) {
            mNotesRepository.pushSavedQuestions(mVisitDetailsDatabase.getIsOasis(), formFields,
                    (responses) -> {
                        if (responses.isValid()) {
                            mNotesDatabase.resetChangedQuestions();
                        } else {
                            NotesV2Log.i(TAG, "Push Saved Question is not Valid");
                        }
                    },
                    (throwable) -> {
                        NotesV2Log.e(TAG, "Push Saved Question %s", throwable.getMessage());
                    },
                    () -> {
                        NotesV2Log.i(TAG, "Push Saved Question on Offline failed");
                    });
        }
    }

    /**
     * Normalises the answer, marks the field's section as started, and stores the answer only when
     * it differs from the stored one. Example: stored "abc" and answer "" give newAnswer null,
     * which counts as a change, so listeners fire and the old answer is recorded. Stored "x" and
     * answer "x" store nothing. Stored null and answer "" re-save null without listeners or
     * validation. Returns the normalised answer, with null for empty input.
     */
    protected String saveAnswer(final String answer) {
        // Empty input is stored as null so that "" and null compare as the same answer.
        String newAnswer = isNullOrEmpty(answer) ? null : answer;

        if (mFormField != null) {
            if (!isNullOrEmpty(mFormField.getSectionName())) {
                // Runs on every call with a section name, even when the answer turns out to be
                // unchanged.
                mNotesDatabase.saveCompletedSection(mFormField.getSectionName(), Boolean.FALSE, (section) -> {
                    SectionStatus sectionStatus = new SectionStatus(SectionViewHolder.Status.STARTED, section);
                    if (mSwitchSectionListener != null) {
                        mSwitchSectionListener.onSectionStatusUpdate(sectionStatus);
                    }
                });
            }

            String oldAnswer = mFormField.getAnswer();

            if ((newAnswer == null && oldAnswer != null)
                    || (newAnswer != null && !newAnswer.equals(oldAnswer))) {
                if (mFormField instanceof Question) {
                    Question question = (Question) mFormField;

                    // Problem statements are kept in the plan-of-care database and get no modified
                    // time; all other questions go to the notes database with the current time.
                    if (question.isProblemStatement()) {
                        this.mPocOrdersDatabase.saveQuestion(question, newAnswer);
                    } else {
                        this.mNotesDatabase.saveQuestion(question, newAnswer);
                        this.mNotesDatabase.saveModifiedTime(System.currentTimeMillis(), mFormField);
                    }

                    if (mOnQuestionSavedListener != null) {
                        mOnQuestionSavedListener.onQuestionSaved(question, newAnswer);
                    }
                    // Re-validation follows the save for Questions only; Options get no validation
                    // pass here.
                    onPostQuestionSaved();
                } else if (mFormField instanceof Option) {
                    Option option = (Option) mFormField;
                    if (option.isProblemStatement()) {
                        this.mPocOrdersDatabase.saveOption(option, newAnswer);
                    } else {
                        this.mNotesDatabase.saveOption(option, newAnswer);
                        this.mNotesDatabase.saveModifiedTime(System.currentTimeMillis(), mFormField);
                    }
                    if (mOnOptionSavedListener != null) {
                        // Passes the option's own answer as read after the save, not newAnswer.
                        mOnOptionSavedListener.onOptionSaved(option, option.getAnswer());
                    }
                }

                // Old answers of problem statements are not recorded in the shared map.
                if (!this.mFormField.isProblemStatement()) {
                    storeOldAnswer(this.mFormField, oldAnswer);
                }
            } else if (newAnswer == null) {
                if (mFormField instanceof Option) {
                    Option option = (Option) mFormField;
                    if (option.isProblemStatement()) {
                        this.mPocOrdersDatabase.saveOption(option, null);
                    } else {
                        this.mNotesDatabase.saveOption(option, null);
                    }
                } else if (mFormField instanceof Question) {
                    Question question = (Question) mFormField;
                    if (question.isProblemStatement()) {
                        this.mPocOrdersDatabase.saveQuestion(question, null);
                    } else {
                        this.mNotesDatabase.saveQuestion(question, null);
                    }
                }
            }
        }

        return newAnswer;
    }

    protected void onPostQuestionSaved() {
        validateAnswer();
    }

    /**
     * Records the answer held before the change in the static map owned by SubSectionsFragment,
     * only for fields whose isValid check passes; put replaces any earlier entry for an equal key.
     * Any exception, including one from reading the map, is logged and swallowed so the save
     * continues.
     */
    protected void storeOldAnswer(final FormField field, String oldAnswer) {
        try {
            Map<FormField, String> oldAnswers = SubSectionsFragment.getFormFieldsWithOldAnswers();
            if (
                    ((field instanceof Question) && (((Question) field).isValid()))
                            || ((field instanceof Option) && (((Option) field).isValid()))
                            || ((field instanceof CustomQuestion) && (((CustomQuestion) field).isValid()))
            ) {
                oldAnswers.put(field, oldAnswer);
            }
        } catch (Exception e) {
            NotesV2Log.e("ExceptionTag", e.getMessage());
        }
    }

    /**
     * Saves an answer for a child question using the same change test as saveAnswer, then notifies
     * the listener. Nothing happens at all unless both a form field and a question-saved listener
     * are set. Unlike saveAnswer it marks no section, stores no modified time, records no old
     * answer and runs no validation.
     */
    public void saveChildAnswer(Question childQuestion, String answer) {
        if (mFormField != null && mOnQuestionSavedListener != null) {
            String oldAnswer = childQuestion.getAnswer();
            String newAnswer = isNullOrEmpty(answer) ? null : answer;

            if ((newAnswer == null && oldAnswer != null)
                    || (newAnswer != null && !newAnswer.equals(oldAnswer))) {

                if (childQuestion.isProblemStatement()) {
                    this.mPocOrdersDatabase.saveQuestion(childQuestion, newAnswer);
                } else {
                    this.mNotesDatabase.saveQuestion(childQuestion, newAnswer);
                }

                mOnQuestionSavedListener.onQuestionSaved(childQuestion, newAnswer);
            } else if (newAnswer != null && childQuestion.isProblemStatement()) {
                // Problem statement questions are saved even when the answer is unchanged.
                this.mPocOrdersDatabase.saveQuestion(childQuestion, answer);
            }


        }
    }

    /**
     * The lookup result is dereferenced directly, so the notes database must hold a key mapping
     * for this question.
     */
    public String getAnswerForKeyMapping(String question) {
        return mNotesDatabase.getAnswerForKeyMapping(question).getAnswer();
    }

    protected String getAnswerForCustomQuestion(String question) {
        return mNotesDatabase.getCustomQuestion(question).getAnswer();
    }

    protected boolean getIsOasis() {
        return mVisitDetailsDatabase.getIsOasis();
    }

    void saveTwoQuestions(Question question1, String answer1, Question question2, String answer2, SimpleCallback simpleCallback) {
        mNotesDatabase.saveTwoQuestions(question1, answer1, question2, answer2, simpleCallback);
    }

    public void saveCustomDiagnosisKeyMapping(KeyMappings icdCode, String icdDescription, KeyMappings diagnosisCode, String diagnosisDate) {
        mNotesDatabase.saveCustomDiagnosisKeyMapping(icdCode, icdDescription, diagnosisCode, diagnosisDate);
    }

    public void saveKeyMapping(KeyMappings keyMapping, String answer) {
        mNotesDatabase.saveKeyMapping(keyMapping, answer);
    }

    protected void saveListOfQuestions(List<Question> questions) {
        mNotesDatabase.saveQuestions(questions);
    }

    public void setAnswerForCustomQuestion(Question question, String answer) {
        mNotesDatabase.saveCustomQuestion(question, answer);
    }

    public void setAnswerForCustomQuestionAsync(Question question, String answer) {
        mNotesDatabase.saveCustomQuestionAsync(question, answer);
    }

    public boolean getFrequencyValidation() {
        return mVisitDetailsDatabase.getValidationFrequency();
    }

    public void setShouldBeDisable(boolean shouldDisable) {
        mDisable = shouldDisable;
    }

    /**
     * Clears the error label first, then validates asynchronously; the result is only passed to
     * the listener, not shown in the error label. The cast requires mFormField to be a Question,
     * which holds on the saveAnswer path that calls this.
     */
    private void validateAnswer() {
        clearError();
        if (mValidationService != null) {
            Question question = (Question) mFormField;
            mValidationService.validateQuestion(question, validationResult -> {
                if (mOnQuestionValidatedListener != null) {
                    mOnQuestionValidatedListener.onQuestionValidated(question, validationResult);
                }
            });
        }
    }

    public List<Question> getSiblingQuestionsFromSubSection(Question question) {
        return mNotesDatabase.getSiblingQuestionsFromSubSection(question);
    }

    void setValueToAll(List<Question> validationOptions, String answer) {
        this.mNotesDatabase.saveValueToAll(validationOptions, answer);
    }

    public Question getQuestion(String name) {
        return mNotesDatabase.getQuestion(name);
    }

    public KeyMappings getKeyMapping(String question) {
        return mNotesDatabase.getKeyMapping(question);
    }

    protected Question getQuestionWithAccessType(String question, String accessType) {
        return mNotesDatabase.getQuestionWithAccessType(question, accessType);
    }

    /**
     * Queries with this field's access type, so custom questions are matched to the same access
     * type as the row.
     */
    public void getCustomQuestions(String question, ObjectCallback<List<Question>> callback) {
        this.mNotesDatabase.getCustomQuestions(mFormField.getAccessType(), question, callback);

    }

    List<Question> getQuestionListFromNameList(List<ValidationOption> validationOptions) {
        return mNotesDatabase.getQuestionListFromNameList(validationOptions);
    }

    List<Question> getQuestionListFromNameListWithAccessType(List<ValidationOption> validationOptions, String accessType) {
        return mNotesDatabase.getQuestionListFromNameListWithAccessType(validationOptions, accessType);
    }

    /**
     * Cancels any validation still running so its callback does not reach a row that is no longer
     * bound.
     */
    public void unbind() {
        if (mValidationService != null) {
            mValidationService.cancelValidation();
        }
    }

    public abstract String getAnswer();

    public abstract void setAnswer(String answer);

    /**
     * Goes through saveAnswer, so clearing counts as a change only when an answer was stored, and
     * then triggers listeners, section status and validation like any edit.
     */
    public void clearAnswer() {
        saveAnswer(null);
    }

    public FormField getFormField() {
        return mFormField;
    }

    public String getName() {
        return mFormField.getName();
    }

    public String getDataType() {
        return mFormField.getDataType();
    }

    /**
     * Returns the rendered text, which includes the code prefix and any read-only header appended
     * in setLabel.
     */
    public String getLabel() {
        return mLabel == null ? null : mLabel.getText().toString();
    }

    private void showLabel(boolean shouldShow) {
        if (mLabel != null) {
            mLabel.setVisibility(shouldShow ? VISIBLE : GONE);
        }
    }

    /**
     * A null or empty list clears the text and the error marker and hides the label; otherwise
     * both get the formatted message and the label is shown.
     */
    private void showError(List<ValidationError> validationErrors) {
        if (mErrorLabel != null) {
            boolean shouldHide = Collections.isNullOrEmpty(validationErrors);
            String error = formatError(validationErrors);

            mErrorLabel.setText(shouldHide ? null : error);
            mErrorLabel.setError(shouldHide ? null : error);
            mErrorLabel.setVisibility(shouldHide ? GONE : VISIBLE);
        }
    }

    private void clearError() {
        showError(null);
    }

    /**
     * Joins the non-empty messages with a comma and a line break. Example: messages "A", null and
     * "B" give "A,\nB". A list whose messages are all empty gives "Invalid", and a null or empty
     * list gives null.
     */
    public static String formatError(final List<ValidationError> validationErrors) {
        String error = null;
        if (!Collections.isNullOrEmpty(validationErrors)) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < validationErrors.size(); i++) {
                String message = validationErrors.get(i).getMessage();
                if (!isNullOrEmpty(message)) {
                    if (builder.length() > 0) {
                        builder.append(",\n");
                    }
                    builder.append(message);
                }
            }
            if (builder.length() == 0) {
                builder.append("Invalid");
            }
            error = builder.toString();
        }
        return error;
    }

    /**
     * Applies the behaviour to the stored Question in whichever database owns it; Options are
     * ignored.
     */
    public void onFormFieldSubscription(QuestionBehavior behavior) {
        if (mFormField instanceof Question) {
            if (mFormField.isProblemStatement()) {
                mPocOrdersDatabase.updateQuestionWithBehavior((Question) mFormField, behavior);
            } else {
                mNotesDatabase.updateQuestionWithBehavior((Question) mFormField, behavior);
            }
        }
    }

    public void setOnSwitchSectionListener(SectionListView sectionListView) {
        this.mSwitchSectionListener = sectionListView;
    }

    public void setSaveChangesListener(SaveChangesListener listener) {
        mSaveChangesListener = listener;
    }

    /**
     * Looks up a companion question named after this field with "-readonly" appended, for example
     * "size" becomes "size-readonly". The row is read-only when that question exists and its
     * answer is anything other than "true" ignoring case, including null, as Boolean.parseBoolean
     * gives false for these.
     */
    public boolean isReadOnlyComponentInPOCProfile() {
        Question question = getQuestion(mFormField.getName() + "-readonly");
        return question != null && !Boolean.parseBoolean(question.getAnswer());
    }

    /**
     * Matches the access types "read-only" and "previous" exactly and case-sensitively; any other
     * or empty access type is editable.
     */
    public boolean isReadOnlyComponent(FormField formField) {
        return !isNullOrEmpty(formField.getAccessType()) && ("read-only".equals(formField.getAccessType()) || "previous".equals(formField.getAccessType()));
    }

    public boolean isReadOnlyComponentInCovidScreening() {
        return "SCREENING_READ_ONLY".equals(mVisitDetailsDatabase.getCovidScreeningType());
    }

    /**
     * A tooltip message always forces the label visible. Options are hidden when they have a
     * parent question name or any data type at all, so an Option with neither keeps the visibility
     * set by setLabel.
     */
    private void handleNestedLabel() {

        if (mFormField != null) {
            if (!isNullOrEmpty(mFormField.getToolTipMessage())) {
                showLabel(true);
            } else if (mFormField instanceof Option) {
                Option optionQuestion = (Option) mFormField;
                if (optionQuestion.getParentQuestionName() != null || mFormField.getDataType() != null) {
                    showLabel(false);
                }
            }
        }
    }

    /**
     * Sends Question or Option attributes to crash logging so reports carry the field being shown;
     * other field types are not logged.
     */
    private void logAttributes() {
        if (mFormField instanceof Question) {
            CrashUtil.logCrashAttributes((Question) mFormField);
        } else if (mFormField instanceof Option) {
            CrashUtil.logCrashAttributes((Option) mFormField);
        }
    }

    /**
     * Passes the current visit's user id along with the lookup name to the offline database.
     */
    Map<String, String> createDropdownValueMapForUsers(String lookupName) {
        return mOfflineDatabase.getListOfUsers(lookupName, mVisitDetailsDatabase.getUserId());
    }

    /**
     * The callback is invoked at once on the calling thread with the recent diagnoses stored for
     * the current task id.
     */
    public void getRecentDiagnosis(ObjectCallback<RecentDiagnoses> objectCallback) {
        objectCallback.onCallback(mNotesDatabase.getRecentDiagnosis(mVisitDetailsDatabase.getTaskId()));
    }

    public void saveRecentDiagnosis(RecentDiagnoses recentDiagnoses) {
        mNotesDatabase.saveRecentDiagnosis(mVisitDetailsDatabase.getTaskId(), recentDiagnoses);
    }

    protected void showToast(@StringRes final int message) {
        if (getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Saves by field name through the async database calls and, once the save completes, notifies
     * the listener only when shouldNotifyAdapter is true. It skips the change check, section
     * status, modified time, old-answer record and validation that saveAnswer performs.
     */
    protected void saveAnswerAsync(String newAnswer) {
        if (mFormField instanceof Question) {
            mNotesDatabase.saveQuestionAsync(mFormField.getName(), newAnswer, () -> {
                if (mOnQuestionSavedListener != null && shouldNotifyAdapter()) {
                    mOnQuestionSavedListener.onQuestionSaved((Question) mFormField, newAnswer);
                }
            });
        } else if (mFormField instanceof Option) {
            mNotesDatabase.saveOptionAsync(mFormField.getName(), newAnswer, () -> {
                NotesV2Log.i(TAG, "Notifying onOptionSavedListener");
                if (mOnOptionSavedListener != null && shouldNotifyAdapter()) {
                    mOnOptionSavedListener.onOptionSaved((Option) mFormField, newAnswer);
                }
            });
        }
    }

    /**
     * True only when ValidationContainer holds at least one validation entry for this field's
     * name.
     */
    protected boolean shouldNotifyAdapter() {
        return !Collections.isNullOrEmpty(ValidationContainer.INSTANCE.getValidation(mFormField.getName()));
    }

    /**
     * Reads the serialized "NoteDetails" extra from the hosting Activity's intent. Returns null
     * when the context is not an Activity or the read or cast throws, and the failure is only
     * logged.
     */
    protected NoteDetails getCurrentNoteDetails() {
        if (getContext() instanceof Activity) {
            try {
                return (NoteDetails) ((Activity) getContext()).getIntent().getSerializableExtra("NoteDetails");
            } catch (Exception e) {
                NotesV2Log.e(TAG, "Failed to get current note details");
            }
        }
        return null;
    }

    protected LinkedHashTreeMap getFormData() {
        return mNotesDatabase.getFormData();
    }

    /**
     * Implemented by rows that adjust their own views when shown read-only.
     */
    public interface IReadOnlyComponents {
        void handleReadOnlyView(final View view);
    }

}
