/*
 * Decides which question or option a form field depends on, and whether a given answer meets that
 * field's validation rule. Rules come from the shared ValidationContainer, keyed by field name.
 * Observed fields are looked up in the orders database when the current field is a problem
 * statement, and in the notes database otherwise. getFormFieldToObserve finds the dependency,
 * hasAnswer checks an answer string against a rule type, and getQuestionsToObserve returns the
 * notes database's query for the first rule. Both database fields are filled by injection in the
 * constructor, and every lookup relies on that having run.
 */
package dalmefen.com.notesv2library.common.screen.subsections;

import dalmefen.com.notesv2library.common.helper.ValidationContainer;
import dalmefen.com.notesv2library.common.model.notes.FormField;
import dalmefen.com.notesv2library.common.model.notes.NewQuestionValidation;
import dalmefen.com.notesv2library.common.model.notes.Question;
import dalmefen.com.notesv2library.common.model.notes.SubSection;
import dalmefen.com.notesv2library.common.model.notes.ValidationObservable;
import dalmefen.com.notesv2library.common.service.dagger.injector.LibraryInjector;
import dalmefen.com.notesv2library.common.service.database.interfaces.INotesDatabase;
import dalmefen.com.notesv2library.common.service.database.interfaces.IPocOrdersDatabase;
import dalmefen.com.notesv2library.common.util.extensions.Collections;
import dalmefen.com.notesv2library.common.util.extensions.Strings;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import javax.inject.Inject;

public class FormFieldObserveHelper {

    /**
     * Set by the injector during construction. Used for lookups when the current field is not a
     * problem statement, and always by getQuestionsToObserve.
     */
    @Inject
    INotesDatabase mNotesDatabase;

    /**
     * Set by the injector; used instead of the notes database whenever the current field is a
     * problem statement.
     */
    @Inject
    IPocOrdersDatabase mPocOrdersDatabase;

    /**
     * Its problem-statement flag picks the database, and hasAnswerForAnswerMustContain reads its
     * rules.
     */
    private final FormField mCurrentFormField;

    public FormFieldObserveHelper(FormField currentFormField) {
        mCurrentFormField = currentFormField;

        // Injection runs inside the constructor, after the assignment, so both database fields are
        // set before any public method can be called.
        LibraryInjector.get().inject(this);
    }

    /**
     * Walks every rule for the field. Each recognised type replaces the previous result, so the
     * last matching rule decides, and unrecognised types or no rules leave null. For example,
     * rules [answer-must-be on Q1, must-be-true on Q2] return the lookup for Q2.
     */
    public FormField getFormFieldToObserve(FormField formField) {

        List<NewQuestionValidation> validations = ValidationContainer.INSTANCE.getValidation(formField.getName());

        FormField formFieldToObserve = null;

        if (!Collections.isNullOrEmpty(validations)) {
            for (int i = 0; i < validations.size(); i++) {
                switch (validations.get(i).getType()) {
                    case "answer-must-be":
                    case "answer-must-contain":
                    case "empty-when-read-only-answer-is":
                    case "empty-when-answer-is":
                        formFieldToObserve = getQuestionToObserveForAnswerMust(validations.get(i));
                        break;
                    case "must-be-true":
                    case "must-be-false":
                        formFieldToObserve = getQuestionsToObserveForMustBeTrueValidation(validations.get(i));
                        break;
                }
            }
        }
        return formFieldToObserve;
    }

    /**
     * Only the first observable is read, and requireNonNull throws if that entry is null. Returns
     * null when there are no observables or the database has no question by that name.
     */
    private Question getQuestionToObserveForAnswerMust(NewQuestionValidation newQuestionValidation) {
        Question questionToObserve = null;
        if (!Collections.isNullOrEmpty(newQuestionValidation.getObservables())) {
            if (mCurrentFormField.isProblemStatement()) {
                questionToObserve = mPocOrdersDatabase.getQuestion(Objects.requireNonNull(newQuestionValidation.getObservables().get(0)).getQuestionName());
            } else {
                questionToObserve = mNotesDatabase.getQuestion(Objects.requireNonNull(newQuestionValidation.getObservables().get(0)).getQuestionName());

            }
        }
        return questionToObserve;
    }

    /**
     * Each observable overwrites the result, so only the last observable's lookup is returned,
     * even when it is null and earlier ones were found.
     */
    private FormField getQuestionsToObserveForMustBeTrueValidation(NewQuestionValidation newQuestionValidation) {

        FormField formField = null;

        if (!Collections.isNullOrEmpty(newQuestionValidation.getObservables())) {
            for (ValidationObservable validationObservable : newQuestionValidation.getObservables()) {

                if (mCurrentFormField.isProblemStatement()) {
                    formField = mPocOrdersDatabase.getQuestion(validationObservable.getQuestionName());
                } else {
                    formField = mNotesDatabase.getQuestion(validationObservable.getQuestionName());
                }

                // Fall back to an option with that name when no question matches
                if (formField == null) {
                    if (mCurrentFormField.isProblemStatement()) {
                        formField = mPocOrdersDatabase.getOption(validationObservable.getQuestionName());
                    } else {
                        formField = mNotesDatabase.getOption(validationObservable.getQuestionName());
                    }
                }
            }
        }
        return formField;
    }

    /**
     * Dispatches on the rule type, and an unknown type yields false. Boolean.valueOf ignores case,
     * so "TRUE" passes must-be-true, while "yes" or an empty answer passes must-be-false.
     */
    public boolean hasAnswer(FormField formField, String stringAnswer, String type) {

        boolean observeCurrentQuestion = false;
        final boolean hasAnswer;

        switch (type) {
            case "answer-must-be":
                return hasAnswerForAnswerMustBe(formField, stringAnswer);
            case "answer-must-contain":
                return hasAnswerForAnswerMustContain(stringAnswer);
            case "empty-when-answer-is-2-questions":
            case "empty-when-read-only-answer-is":
            case "empty-when-answer-is":
                return hasAnswerForEmptyWhenAnswerIs(formField, stringAnswer, type);
            case "must-be-true":
                hasAnswer = !Strings.isNullOrEmpty(stringAnswer) && (Boolean.valueOf(stringAnswer));
                return hasAnswer;
            case "must-be-false":
                hasAnswer = Strings.isNullOrEmpty(stringAnswer) || (!Boolean.valueOf(stringAnswer));
                return hasAnswer;
        }

        return observeCurrentQuestion;
    }

    /**
     * Starts from whether the field is a SubSection, and returns that value unchanged when the
     * answer is empty or no rule of the given type (compared ignoring case) exists. Expected
     * answers from all observables of each matching rule are pooled into a set, so duplicates are
     * checked once.
     */
    private boolean hasAnswerForEmptyWhenAnswerIs(FormField formField, String stringAnswer, String type) {

        boolean doesExist = formField instanceof SubSection;

        if (!Strings.isNullOrEmpty(stringAnswer)) {
            List<NewQuestionValidation> validations = ValidationContainer.INSTANCE.getValidation(formField.getName());
            if (validations != null) {
                for (NewQuestionValidation questionValidation : validations) {
                    if (questionValidation.getType().equalsIgnoreCase(type)) {

                        Set<String> answers = new HashSet<>();
                        List<ValidationObservable> observables = questionValidation.getObservables();
                        for (ValidationObservable observable : observables) {
                            answers.addAll(observable.getAnswers());
                        }
                        for (String answer : answers) {
                            if (observables.size() >= 1) {

                                // Any observed answer contained in the current answer means it must stay empty
                                if (answer != null && stringAnswer.contains(answer)) {
                                    return false;
                                }
                                // Reached only when this answer was not found in the current
                                // answer, so the result becomes true. For example, expected {"No",
                                // "Unknown"} with answer "Yes" gives true, while "Unknown reason"
                                // returns false above.
                                doesExist = answer == null || !stringAnswer.contains(answer);

                            } else {
                                doesExist = (!Boolean.valueOf(stringAnswer));
                            }
                        }
                    }
                }
            }
        }
        return doesExist;
    }

    /**
     * Reads the rules of the current field, not of a passed field, and only the first rule, so a
     * missing or empty rule list fails. Returns true at the first expected answer found as a
     * case-sensitive substring, e.g. "chest pain" contains "pain". A null answer gives false.
     */
    private boolean hasAnswerForAnswerMustContain(String stringAnswer) {
            boolean doesExist = false;
            List<String> answers = new ArrayList<>();
            List<NewQuestionValidation> validations = ValidationContainer.INSTANCE.getValidation(mCurrentFormField.getName());

            NewQuestionValidation newQuestionValidation = validations.get(0);


            List<ValidationObservable> validationObservables = newQuestionValidation.getObservables();
            for (ValidationObservable validationObservable : validationObservables) {
                answers.addAll(validationObservable.getAnswers());
            }
            for (int i = 0; i < answers.size(); i++) {
                if (stringAnswer != null && answers.get(i) != null) {
                    doesExist = stringAnswer.contains(answers.get(i));
                }
                else {
                    doesExist=false;
                }
                if (doesExist) {
                    break;
                }
            }
        return doesExist;

    }

    /**
     * Uses the first rule of the given field and returns true as soon as one expected answer
     * equals the answer ignoring case, e.g. "yes" matches "Yes". A null answer or no expected
     * answers gives false, and the field must have at least one rule.
     */
    private boolean hasAnswerForAnswerMustBe(FormField formField, String stringAnswer) {
        boolean doesExist = false;
        NewQuestionValidation newQuestionValidation;
        List<String> answers = new ArrayList<>();
        List<NewQuestionValidation> validations = ValidationContainer.INSTANCE.getValidation(formField.getName());
        newQuestionValidation = validations.get(0);
        List<ValidationObservable> validationObservables = newQuestionValidation.getObservables();
        for (ValidationObservable validationObservable : validationObservables) {
            answers.addAll(validationObservable.getAnswers());
        }
        for (int i = 0; i < answers.size(); i++) {
            if (stringAnswer != null && stringAnswer.equalsIgnoreCase(answers.get(i))) {
                doesExist = true;
            }
            else {
                doesExist=false;
            }
            if (doesExist) {
                break;
            }
        }
        return doesExist;

    }

    /**
     * Delegates to the notes database with the field's first rule, whatever the problem-statement
     * flag says. The field must have at least one rule.
     */
    public RealmResults<Question> getQuestionsToObserve(FormField formField) {
        NewQuestionValidation newQuestionValidation;
        List<NewQuestionValidation> validations = ValidationContainer.INSTANCE.getValidation(formField.getName());
        newQuestionValidation = validations.get(0);
        return mNotesDatabase.getQuestionsToObserve(newQuestionValidation);
    }

}
