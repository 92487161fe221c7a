/*
 * Builds one RecyclerView row: bind clears the row layout, creates a form component for the given
 * FormField, hands it the listeners, lifecycle owner and validation result stored in this holder,
 * and decides whether it starts hidden. The setters must therefore run before bind, because bind
 * copies their current values into the new component. subscribeToOtherFormField then uses a
 * FormBinder to watch the question, option or group of questions this field depends on. Each
 * emission is checked against the field's first validation type and, when visibility must flip,
 * the component and the QuestionSubscriptionCallback are told. At most one subscription is held at
 * a time, and unbind releases it together with the component; performExternalValidation separately
 * writes disable and warning states for the field's options through the database.
 */
package dalmefen.com.notesv2library.common.screen.subsections.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.common.helper.ValidationContainer;
import dalmefen.com.notesv2library.common.model.notes.FormField;
import dalmefen.com.notesv2library.common.model.notes.NewQuestionValidation;
import dalmefen.com.notesv2library.common.model.notes.Question;
import dalmefen.com.notesv2library.common.model.notes.QuestionBehavior;
import dalmefen.com.notesv2library.common.model.notes.SubSection;
import dalmefen.com.notesv2library.common.model.notes.ValidationObservable;
import dalmefen.com.notesv2library.common.model.notes.interfaces.OnLookupIcd10Listener;
import dalmefen.com.notesv2library.common.model.notes.interfaces.OnOptionSavedListener;
import dalmefen.com.notesv2library.common.model.notes.interfaces.OnQuestionSavedListener;
import dalmefen.com.notesv2library.common.model.notes.interfaces.SaveChangesListener;
import dalmefen.com.notesv2library.common.screen.sections.SectionListView;
import dalmefen.com.notesv2library.common.screen.subsections.FormFieldObserveHelper;
import dalmefen.com.notesv2library.common.service.dagger.injector.LibraryInjector;
import dalmefen.com.notesv2library.common.service.database.interfaces.INotesDatabase;
import dalmefen.com.notesv2library.common.service.validation.interfaces.IValidationResult;
import dalmefen.com.notesv2library.common.service.validation.interfaces.OnQuestionValidatedListener;
import dalmefen.com.notesv2library.common.util.NotesV2Log;
import dalmefen.com.notesv2library.common.util.extensions.Collections;
import dalmefen.com.notesv2library.common.util.extensions.Strings;
import dalmefen.com.notesv2library.formbuilder.FormBinder;
import dalmefen.com.notesv2library.formbuilder.FormBuilder;
import dalmefen.com.notesv2library.formbuilder.ui.components.BaseFormComponent;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.RealmResults;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Func0;

public class FormComponentHolder extends RecyclerView.ViewHolder {
    private static final String TAG_BINDING = "QUESTION BINDING";
    /**
     * Values compared with NewQuestionValidation.getEffect(): both "hide" and "disable" disable
     * options, while "warning" records a warning only when the rule has a description.
     */
    private static final String HIDE_EFFECT = "hide";
    private static final String WARNING = "warning";
    private static final String DISABLE = "disable";
    /**
     * Row container that bind empties and refills with at most one component.
     */
    @BindView(R.id.layout)
    LinearLayout mLayout;
    /**
     * Its background shows the error drawable when the bound validation result has entries;
     * resource 0 clears it.
     */
    @BindView(R.id.error_border)
    LinearLayout mErrorBorder;

    private LifecycleOwner mLifecycleOwner;
    /**
     * Component of the current bind; null before the first bind, after unbind, or when FormBuilder
     * returned none. postSubscription compares against it to drop posts queued for an older
     * component.
     */
    private BaseFormComponent mFormComponent;

    private OnQuestionSavedListener mOnQuestionSavedListener;
    private OnOptionSavedListener mOnOptionSavedListener;
    private OnLookupIcd10Listener mOnLookupIcd10Listener;
    /**
     * Told whenever a watched answer flips this component between shown and hidden; without it,
     * handleSubscription changes nothing.
     */
    private QuestionSubscriptionCallback mQuestionSubscriptionCallback;
    private SectionListView mSwitchSectionListener;
    private IValidationResult mValidationResult;
    /**
     * The single live subscription; postSubscription replaces it and unSubscribeToFormField
     * releases it.
     */
    private Subscription mFormFieldSubscription;
    /**
     * Recreated by each subscribe call and read later inside the subscription callbacks.
     */
    private FormFieldObserveHelper mFormFieldObserveHelper;
    private OnQuestionValidatedListener mOnQuestionValidatedListener;
    private SaveChangesListener mSaveChangesListener;

    public interface QuestionSubscriptionCallback {
        void onQuestionSubscription(@NonNull FormField field, @NonNull QuestionBehavior behavior);
    }

    /**
     * Filled during construction, so it is already set when bind calls hideComponent.
     */
    @Inject
    INotesDatabase mNotesDatabase;

    public FormComponentHolder(View view) {
        super(view);
        // Views are bound before injection; neither step depends on the other, but both must
        // finish before bind runs.
        ButterKnife.bind(this, view);
        LibraryInjector.get().inject(this);
    }

    public void bind(FormField formField) {
        // Holders are recycled, so the previous field's component must be removed before a new one
        // is added.
        mLayout.removeAllViews();
        boolean hide = false;
        if (formField instanceof Question) {
            // A stored hide value on the Question wins; only when it is null does hideComponent
            // compute one and write it to the database. A field that is not a Question always
            // starts visible.
            hide = ((Question) formField).hide() != null ? ((Question) formField).hide() : hideComponent(formField);
        }
        // When this returns null, nothing is added and mFormComponent stays null, so later
        // subscription and callback steps skip this row.
        mFormComponent = FormBuilder.createComponent(mLayout.getContext(), formField, mLifecycleOwner);
        if (mFormComponent != null) {
            mLayout.addView(mFormComponent);

            mFormComponent.setVisibility(hide ? View.GONE : View.VISIBLE);
            // Listeners are copied now; changing a setter afterwards reaches the component only on
            // the next bind.
            mFormComponent.setOnQuestionSavedListener(mOnQuestionSavedListener);
            mFormComponent.setOnOptionSavedListener(mOnOptionSavedListener);
            mFormComponent.setOnLookupIcd10Listener(mOnLookupIcd10Listener);
            mFormComponent.setQuestionSubscriptionCallback(mQuestionSubscriptionCallback);
            mFormComponent.setOnQuestionValidatedListener(mOnQuestionValidatedListener);
            mFormComponent.setOnSwitchSectionListener(mSwitchSectionListener);
            mFormComponent.setValidationResult(mValidationResult);
            mFormComponent.setSaveChangesListener(mSaveChangesListener);
            // For example, getTotalCount() of 2 shows the error border, while 0 or a null result
            // clears it.
            setErrorBorderVisibility(mValidationResult != null && mValidationResult.getTotalCount() > 0);
            // init runs last, after every listener and the visibility are in place.
            mFormComponent.init();
        }
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    public void setValidationResult(IValidationResult validationResult) {
        mValidationResult = validationResult;
    }

    public void setErrorBorderVisibility(boolean visible) {
        mErrorBorder.setBackgroundResource(visible ? R.drawable.component_error : 0);
    }

    /**
     * Every validation overwrites shouldHide, so for types ["answer-must-be", "feature-toggle"]
     * the result is false. With no validations the result is also false. Only bind calls this, and
     * only for a Question, which makes the cast below hold.
     */
    private boolean hideComponent(@NonNull FormField question) {
        boolean shouldHide = false;
        List<NewQuestionValidation> validations = ValidationContainer.INSTANCE.getValidation(question.getName());
        if (!Collections.isNullOrEmpty(validations)) {
            // the last validation decides whether the question starts hidden
            for (NewQuestionValidation validate : validations) {
                switch (validate.getType()) {
                    case "must-be-true":
                    case "answer-must-be":
                    case "answer-must-contain":
                        shouldHide = true;
                        break;
                    default:
                        shouldHide = false;
                }
            }
        }
        // The computed decision is written back as HIDE or SHOW for this question.
        mNotesDatabase.updateQuestionWithBehavior((Question) question, shouldHide
                ? QuestionBehavior.HIDE : QuestionBehavior.SHOW);
        return shouldHide;
    }

    /**
     * For a Question that has validations and whose parent subsection is found, this first calls
     * itself with that subsection, which replaces mFormFieldObserveHelper, and then continues with
     * the original field.
     */
    public void subscribeToOtherFormField(FormField currentFormField, FormBinder binder) {
        mFormFieldObserveHelper = new FormFieldObserveHelper(currentFormField);
        SubSection parentSubSection;
        if (currentFormField instanceof Question) {
            parentSubSection = mNotesDatabase.getSubSectionByName(currentFormField.getSubSectionName());
            if (parentSubSection != null && !Collections.isNullOrEmpty(ValidationContainer.INSTANCE.getValidation(
                    currentFormField.getName()))) {
                subscribeToOtherFormField(parentSubSection, binder);
            }
        }
        // Stays empty when there are no validations or the first is null, which sends the field
        // down the single-field path below.
        String type = "";
        List<NewQuestionValidation> validations;
        if (currentFormField != null
                && !Collections.isNullOrEmpty(validations = ValidationContainer.INSTANCE.getValidation(currentFormField.getName()))
                && validations.get(0) != null) {
            type = validations.get(0).getType();
        }
        // Only the first validation's type selects the multi-question path.
        if ("empty-when-answer-is-2-questions".equals(type)) {
            subscribeToMultipleQuestions(currentFormField, binder);
        } else {
            FormField formFieldToObserve = mFormFieldObserveHelper.getFormFieldToObserve(currentFormField);
            if (formFieldToObserve != null) {
                if (mFormComponent != null) {
                    // Subscribes only if the bound component still belongs to this field, so a
                    // holder rebound to another field does not watch on the old field's behalf.
                    if (mFormComponent.getName().equals(currentFormField.getName())) {
                        String questionNameToObserve = formFieldToObserve.getName();
                        // Problem-statement fields are passed to the binder as global.
                        boolean isGlobal = formFieldToObserve.isProblemStatement();
                        //if previous form field is still observed by this form field, then un subscribe to it.
                        unSubscribeToFormField();
                        // if the form field is a type of Question, subscribe to question change, otherwise to options.
                        if (formFieldToObserve instanceof Question) {
                            // The subscription is deferred through postSubscription; null
                            // emissions are ignored, and each answer is checked against the
                            // field's first validation type.
                            postSubscription(mFormComponent, () -> binder.subscribeToQuestion
                                    (questionNameToObserve, isGlobal, question -> {
                                        if (question != null) {
                                            NotesV2Log.d(TAG_BINDING, "Current question : " + currentFormField +
                                                    "\nObserving question : " + formFieldToObserve);
                                            checkForBehaviorAndHandleSubscription(question.getAnswer(),
                                                    currentFormField);
                                        }
                                    }));
                        } else {
                            postSubscription(mFormComponent, () -> binder.subscribeToOption(
                                    questionNameToObserve, isGlobal, option -> {
                                        if (option != null) {
                                            NotesV2Log.d(TAG_BINDING, "Current question : " + currentFormField +
                                                    "\nObserving option : " + formFieldToObserve);
                                            checkForBehaviorAndHandleSubscription(option.getAnswer(),
                                                    currentFormField);
                                        }
                                    }));
                        }
                    }
                }
            }
        }
    }

    /**
     * Checks if the observed form field has an answer that decides the visibility of this form component
     *
     * @param actualAnswer     answer of the observed form field to check
     * @param currentFormField this form field
     */
    private void checkForBehaviorAndHandleSubscription(String actualAnswer, FormField currentFormField) {
        // Needs at least one validation for the field, because get(0) is read unconditionally.
        boolean hasAnswer = mFormFieldObserveHelper.hasAnswer(currentFormField, actualAnswer,
                ValidationContainer.INSTANCE.getValidation(currentFormField.getName()).get(0).getType());
        // A satisfied answer maps to SHOW and anything else maps to HIDE; handleSubscription then
        // acts only if this differs from the component's current visibility.
        QuestionBehavior behavior = hasAnswer ? QuestionBehavior.SHOW : QuestionBehavior.HIDE;
        handleSubscription(currentFormField, mFormComponent, hasAnswer, behavior);
    }

    /**
     * Subscribes to an observable of multiple questions.
     *
     * @param formField  the {@link FormField} used to as reference to query for the questions that will be subscribed
     * @param formBinder the provider of the subscription
     */
    private void subscribeToMultipleQuestions(FormField formField, FormBinder formBinder) {
        // The earlier subscription is released even when there turns out to be nothing new to
        // watch.
        unSubscribeToFormField();
        mFormFieldObserveHelper = new FormFieldObserveHelper(formField);
        RealmResults<Question> questionsToObserve = mFormFieldObserveHelper.getQuestionsToObserve(formField);

        // An empty or null query result leaves the row with no subscription.
        if (!Collections.isNullOrEmpty(questionsToObserve)) {
            postSubscription(mFormComponent, () ->
                    formBinder.subscribeToMultipleQuestions(questionsToObserve, questions -> {
                        // Every question must satisfy the rule, and the loop stops at the first
                        // that does not. For example, if A passes and B fails, the result is HIDE;
                        // an empty emission leaves hasAnswer false and also hides.
                        boolean hasAnswer = false;
                        for (Question question : questions) {
                            String type = ValidationContainer.INSTANCE.getValidation(formField.getName()).get(0).getType();
                            String answer = question.getAnswer();
                            hasAnswer = mFormFieldObserveHelper.hasAnswer(formField, answer, type);
                            if (!hasAnswer) break;
                        }
                        QuestionBehavior behavior = hasAnswer ? QuestionBehavior.SHOW : QuestionBehavior.HIDE;
                        handleSubscription(formField, mFormComponent, hasAnswer, behavior);
                    }));
        }
    }


    /**
     * Both switch branches give the same outcome. If hasAnswer is true and the component is
     * hidden, SHOW is sent; if it is false and the component is visible, HIDE is sent; every other
     * case sends nothing. Visibility is read from mFormComponent, while the update goes to the
     * formComponent argument.
     */
    private void handleSubscription(FormField currentFormField, BaseFormComponent formComponent, final boolean hasAnswer,
                                    QuestionBehavior behavior) {
        boolean shouldNotifySubscription = false;
        final boolean isHiddenNow = mFormComponent != null && mFormComponent.getVisibility() == View.GONE;
        switch (behavior) {
            case SHOW:
                if (hasAnswer) {
                    if (isHiddenNow) {
                        shouldNotifySubscription = true;
                        behavior = QuestionBehavior.SHOW;
                    }
                } else {
                    if (!isHiddenNow) {
                        shouldNotifySubscription = true;
                        behavior = QuestionBehavior.HIDE;
                    }
                }

                break;
            case HIDE:
                if (hasAnswer) {
                    if (isHiddenNow) {
                        shouldNotifySubscription = true;
                        behavior = QuestionBehavior.SHOW;
                    }
                } else {
                    if (!isHiddenNow) {
                        shouldNotifySubscription = true;
                        behavior = QuestionBehavior.HIDE;
                    }
                }
                break;
        }


        // Without a registered callback the component itself is not updated either.
        if (formComponent != null && shouldNotifySubscription && mQuestionSubscriptionCallback != null) {
            // Guards against the component having been rebound to another field since the
            // subscription was made.
            if (formComponent.getName().equals(currentFormField.getName())) {
                // The component applies the behaviour before the callback is told, and the
                // callback receives the component's own field.
                formComponent.onFormFieldSubscription(behavior);
                mQuestionSubscriptionCallback.onQuestionSubscription(formComponent.getFormField(), behavior);
            }
        }
    }

    /**
     * Once the component is nulled, any queued postSubscription run finds a mismatch and returns
     * without subscribing.
     */
    public void unbind() {
        unbindComponent();
        unSubscribeToFormField();
    }

    private void unbindComponent() {
        if (mFormComponent != null) {
            mFormComponent.unbind();
            mFormComponent = null;
        }
    }

    /**
     * View.post defers the subscribe to the component's message queue. When it runs, it does
     * nothing if the holder has since been rebound or unbound; otherwise it replaces the one
     * stored subscription.
     */
    private void postSubscription(BaseFormComponent component, Func0<Subscription> subscribe) {
        component.post(() -> {
            if (component != mFormComponent) return;
            unSubscribeToFormField();
            mFormFieldSubscription = subscribe.call();
        });
    }

    private void unSubscribeToFormField() {
        // The reference is kept after unsubscribing; the isUnsubscribed check means repeated calls
        // do nothing more.
        if (mFormFieldSubscription != null && !mFormFieldSubscription.isUnsubscribed()) {
            mFormFieldSubscription.unsubscribe();
        }
    }

    /**
     * These setters only store values; bind passes them to the component it creates.
     */
    public void setOnQuestionSavedListener(OnQuestionSavedListener questionSavedListener) {
        mOnQuestionSavedListener = questionSavedListener;
    }

    public void setOnOptionSavedListener(OnOptionSavedListener optionSavedListener) {
        mOnOptionSavedListener = optionSavedListener;
    }

    public void setOnLookupIcd10Listener(OnLookupIcd10Listener lookupIcd10Listener) {
        mOnLookupIcd10Listener = lookupIcd10Listener;
    }

    public void setOnQuestionSubscriptionCallback(QuestionSubscriptionCallback questionSubscriptionCallback) {
        mQuestionSubscriptionCallback = questionSubscriptionCallback;
    }

    public void setOnQuestionValidatedListener(OnQuestionValidatedListener onQuestionValidatedListener) {
        mOnQuestionValidatedListener = onQuestionValidatedListener;
    }

    public void setOnSwitchSectionListener(SectionListView sectionListView) {
        mSwitchSectionListener = sectionListView;
    }

    public void setSaveChangesListener(SaveChangesListener saveChangesListener) {
        mSaveChangesListener = saveChangesListener;
    }

    /**
     * Performs an external validation.
     *
     * @param formField : the {@link FormField} that will undergo external validation.
     */
    void performExternalValidation(FormField formField) {
        // A field with no validations returns before any database write.
        List<NewQuestionValidation> validations = ValidationContainer.INSTANCE.getValidation(formField.getName());
        if (validations == null) {
            return;
        }
        // Runs before any rule, so every disable or warning write below comes after this reset.
        mNotesDatabase.resetDisableOption(formField.getOptions());

        for (NewQuestionValidation validate : validations) {
            List<ValidationObservable> observables = validate.getObservables();

            // A feature-toggle applies its effect unconditionally and ignores its observables.
            if ("feature-toggle".equals(validate.getType())) {
                updateDatabaseIfDisable(formField, validate);
            } else if (observables != null) {
                for (ValidationObservable field : observables) {
                    // The observed name is resolved as an option first, then as a question; if
                    // neither is found, that observable changes nothing.
                    FormField formFieldObservable = mNotesDatabase.getOptionWithOption(field.getQuestionName());
                    if (formFieldObservable == null) {
                        formFieldObservable = mNotesDatabase.getQuestion(field.getQuestionName());
                    }
                    switch (validate.getType()) {
                        // An empty observed answer applies the effect. Otherwise the
                        // comma-separated answer must include every expected answer: for answer
                        // "a,b" and expected [a, c], c is missing, so the effect applies.
                        case "answer-must-contain-all":
                        case "v2-answer-must-contain":
                            if (formFieldObservable != null && Strings.isNullOrEmpty(formFieldObservable.getAnswer())) {
                                updateDatabaseIfDisable(formField, validate);
                            } else if (formFieldObservable != null) {
                                List<String> list = Strings.getStringListFromCommaString(formFieldObservable.getAnswer());
                                List<String> observableAnswer = field.getAnswers();
                                if (list != null && !list.containsAll(observableAnswer)) {
                                    updateDatabaseIfDisable(formField, validate);
                                }
                            }
                            break;
                        // Any overlap triggers it: for answer "a,b" and forbidden [b], the overlap
                        // is [b], so the component is marked disabled and both disable and warning
                        // effects are applied. An empty answer never triggers; types not listed
                        // here do nothing.
                        case "answer-must-not-contain":
                            if (formFieldObservable != null && !Strings.isNullOrEmpty(formFieldObservable.getAnswer())) {
                                List<String> answerList = Strings.getStringListFromCommaString(formFieldObservable.getAnswer());
                                List<String> common = Collections.intersection(field.getAnswers(), answerList);
                                if (!common.isEmpty()) {
                                    mFormComponent.setShouldBeDisable(true);
                                    updateDatabaseIfDisable(formField, validate);
                                    updateDatabaseIfWarning(formField, validate);
                                }
                            }
                            break;
                    }
                }
            }
        }
    }

    /**
     * Updates the database if there are fields that need to be disabled/hidden.
     *
     * @param formField : the {@link FormField} that is undergoing validation.
     * @param validate : the {@link NewQuestionValidation} that needs to be checked if it needs to be disabled.
     */
    private void updateDatabaseIfDisable(FormField formField, NewQuestionValidation validate) {
        if (DISABLE.equals(validate.getEffect()) || HIDE_EFFECT.equals(validate.getEffect())) {
            // Both effects go through the same option-disabling call, using the rule's params.
            mNotesDatabase.updateOptionsToDisable(formField.getOptions(), validate.getParams());
        }
    }

    /**
     * Updates the database if there are fields that need to be set to a warning.
     *
     * @param formField : the {@link FormField} that is undergoing validation.
     * @param validate : the {@link NewQuestionValidation} that needs to be checked if it needs to be set to a warning.
     */
    private void updateDatabaseIfWarning(FormField formField, NewQuestionValidation validate) {
        if (WARNING.equals(validate.getEffect()) && !Strings.isNullOrEmpty(validate.getDescription())) {
            mNotesDatabase.addWarningQuestion(formField.getOptions(), validate.getParams(), validate.getDescription());
        }
    }
}
