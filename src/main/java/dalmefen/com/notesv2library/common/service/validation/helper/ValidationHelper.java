/*
 * Runs the named validation rules attached to note form fields and collects the findings into an
 * IValidationResult. Rules are looked up by field name in ValidationContainer.INSTANCE, and each
 * rule's type string selects a check. The Option overload of validate handles option-only rules
 * and passes the rest to the FormField overload. validateFormFieldRecursively walks a field, then
 * its questions, then its options, so a whole tree is checked into one shared result; for a
 * horizontal radio, only the chosen option is walked. Most checks return a ValidationError or
 * null, which the caller adds as an error or a warning, and the numeric helpers are public for
 * checking a single value.
 */
package dalmefen.com.notesv2library.common.service.validation.helper;

import dalmefen.com.notesv2library.common.helper.ValidationContainer;
import dalmefen.com.notesv2library.common.model.notes.DataType;
import dalmefen.com.notesv2library.common.model.notes.FormField;
import dalmefen.com.notesv2library.common.model.notes.NewQuestionValidation;
import dalmefen.com.notesv2library.common.model.notes.Option;
import dalmefen.com.notesv2library.common.model.notes.Question;
import dalmefen.com.notesv2library.common.model.notes.SubSection;
import dalmefen.com.notesv2library.common.model.notes.ValidationObservable;
import dalmefen.com.notesv2library.common.screen.subsections.FormFieldObserveHelper;
import dalmefen.com.notesv2library.common.service.validation.interfaces.IValidationResult;
import dalmefen.com.notesv2library.common.service.validation.model.ValidationError;
import dalmefen.com.notesv2library.common.service.validation.model.ValidationResult;
import dalmefen.com.notesv2library.common.util.DateTimeUtil;
import dalmefen.com.notesv2library.common.util.NotesV2Log;
import dalmefen.com.notesv2library.common.util.extensions.Collections;
import dalmefen.com.notesv2library.common.util.extensions.Strings;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * All members are static. validateQuestion and validateOption each return a fresh result, while
 * validateFormFieldRecursively writes into the result the caller passes in, so several fields can
 * add to one result.
 */
public class ValidationHelper {

  /**
   * Fixed message texts handed to ValidationError by the checks below; the messages built with
   * String.format in the range and comparison checks are not kept here.
   */
  class ErrorConstants {
    static final String RESPONSE_IS_REQUIRED_FOR_OPTION = "Response is required for option: Location, Duration, Quality";
    static final String RESPONSE_REQUIRED = "Response is Required";
    static final String OPTION_MUST_BE_SELECTED = "Option must be selected";
    static final String AT_LEAST_ONE_QUESTION_MUST_BE_EMPTY = "At least one question must be empty";
    static final String DATE_IN_FUTURE = "Date is in the future";
    static final String NO_SPECIAL_CHARS = "Answer should not contain any special characters";
    static final String BLOOD_PRESSURE_FORMAT = "Answer should be in blood pressure format ###/###";
    static final String SECOND_VALUE_MUST_BE_GREATER_THAN_FIRST_VALUE = "Second value must be greater than first value";
  }
  /**
   * Data type that marks a grouping question whose sub-questions are searched by name; it is
   * compared case-sensitively, unlike the DataType labels.
   */
  private static final String COMPOSITE = "composite";
  /**
   * The all-of-required-options check reports only for a rule whose effect equals this exactly;
   * any other effect skips that check.
   */
  private static final String ERROR = "error";

  /**
   * Returns a new result holding every finding from the rules registered under the question's
   * name; a name with no rules gives an empty result. Child questions and options are not visited.
   */
  public static IValidationResult validateQuestion(Question question) {
    ValidationResult validationResult = new ValidationResult();

    List<NewQuestionValidation> questionValidation =
        ValidationContainer.INSTANCE.getValidation(question.getName());

    if (!Collections.isNullOrEmpty(questionValidation)) {
      for (NewQuestionValidation questionValidationV2 : questionValidation) {
        validate(questionValidationV2, question, validationResult);
      }
    }

    return validationResult;
  }

  /**
   * Validates a field and then, depth first, all of its descendants, so one result gathers the
   * findings for a whole subtree. Findings for a field are added before those of its questions,
   * and those come before the findings of its options.
   */
  public static void validateFormFieldRecursively(FormField formField, IValidationResult validationResult) {
    validateFormFieldRecursivelyHelper(formField, validationResult);
  }

  private static void validateFormFieldRecursivelyHelper(FormField formField, IValidationResult validationResult) {
    // Null children are skipped, so the recursion can pass list items without checking them first.
    if (formField == null) {
      return;
    }
    List<NewQuestionValidation> questionValidation =
        ValidationContainer.INSTANCE.getValidation(formField.getName());

    if (!Collections.isNullOrEmpty(questionValidation)) {
      for (NewQuestionValidation questionValidationV2 : questionValidation) {
        // The walk also reaches options that are not selected; only an answered option gets the
        // option rules, so an unselected one is not flagged.
        if (formField instanceof Option && !Strings.isNullOrEmpty(formField.getAnswer())) {
          validate(questionValidationV2, (Option) formField, validationResult);
        } else {
          validate(questionValidationV2, formField, validationResult);
        }
      }
    }

    // Questions are walked before options, and each child gets its own rule lookup by name.
    if (!Collections.isNullOrEmpty(formField.getQuestions())) {
      for (Question question : formField.getQuestions()) {
        validateFormFieldRecursivelyHelper(question, validationResult);
      }
    }

    if (!Collections.isNullOrEmpty(formField.getOptions())) {
      for (Option option : formField.getOptions()) {
        //check if this is horizontal radio, if it is, only validate if the selected option
        //is this one.
        if (DataType.HORIZONTAL_RADIO.getLabel().equalsIgnoreCase(formField.getDataType())) {
          // With no answer, no option of a horizontal radio is walked, so rules on options that
          // were not chosen never fire.
          if (!Strings.isNullOrEmpty(formField.getAnswer()) && formField.getAnswer().equals(option.getValue())) {
            validateFormFieldRecursivelyHelper(option, validationResult);
          }
        } else {
          // Other option lists are walked whole, but the Option-specific rules still apply only to
          // options that carry an answer.
          validateFormFieldRecursivelyHelper(option, validationResult);
        }
      }
    }

  }

  /**
   * Like validateQuestion, but it runs the Option overload, so all-of-required-options and the
   * edema list form of at-least-one-response-required apply even when the option has no answer.
   */
  public static IValidationResult validateOption(Option option) {
    ValidationResult validationResult = new ValidationResult();

    List<NewQuestionValidation> optionValidation =
        ValidationContainer.INSTANCE.getValidation(option.getName());

    if (!Collections.isNullOrEmpty(optionValidation)) {
      for (NewQuestionValidation optionValidationV2 : optionValidation) {
        validate(optionValidationV2, option, validationResult);
      }
    }

    return validationResult;
  }

  // validates the questions and option that are options.
  private static void validate(NewQuestionValidation questionValidationV2,
      Option option, IValidationResult validationResult) {
    // A null result is rejected up front because every branch writes into it.
    if (validationResult == null) {
      throw new IllegalArgumentException("validate expecting a non-null IValidationResult object!");
    }

    // Only two rule types are handled here. All others go to the FormField overload through the
    // cast, which selects that overload at compile time.
    switch (questionValidationV2.getType()) {
      case "all-of-required-options":
        // The answer is read as a comma list of selected values. Example: answer
        // "Location,Duration" with params Location, Duration, Quality lacks Quality, so the error
        // is added; an answer naming all three, in any order, passes.
        List<String> allOfRequiredOptionStringList = Strings.getStringListFromCommaString(option.getAnswer());
        List<String> params = questionValidationV2.getParams();
        if (ERROR.equals(questionValidationV2.getEffect())) {
          if (allOfRequiredOptionStringList != null && allOfRequiredOptionStringList.isEmpty()
              || allOfRequiredOptionStringList == null || !allOfRequiredOptionStringList.containsAll(params)) {
            validationResult.addError(new ValidationError(ErrorConstants.RESPONSE_IS_REQUIRED_FOR_OPTION));
          }
        }
        break;
      case "at-least-one-response-required":
        // the case where there is a list view, we can't just check if one of the answers is populated
        // we want to check them all.
        if (DataType.EDEMA_LIST.getLabel().equalsIgnoreCase(option.getDataType())) {
          // Here the edema item count check runs directly, without the observed-question trigger
          // that the FormField overload applies first.
          validationResult.addError(customEdemaListItemResponseRequiredValidation(option));
        } else {
          validate(questionValidationV2, (FormField) option, validationResult);
        }
        break;
      default:
        validate(questionValidationV2, (FormField) option, validationResult);
    }

  }

  // validates the questions and question that are FormFields.
  private static void validate(NewQuestionValidation questionValidationV2,
      FormField formField, IValidationResult validationResult) {

    if (validationResult == null) {
      throw new IllegalArgumentException("validate expecting a non-null IValidationResult object!");
    }

    List<String> params = questionValidationV2.getParams();
    // A rule with an empty type produces an error instead of being skipped. This check also keeps
    // the string switches below from switching on null, which would throw.
    if (Strings.isNullOrEmpty(questionValidationV2.getType())) {
      validationResult.addError(new ValidationError("Invalid validation name"));
    } else {
      String formFieldAnswer = formField.getAnswer();

      // Which rules run depends on whether the field is answered: format and value checks need an
      // answer, while only the required check runs on an empty one.
      if (!Strings.isNullOrEmpty(formFieldAnswer)) {
        List<Question> questions = formField.getQuestions();
        switch (questionValidationV2.getType()) {

          case "must-be-true":
          case "value-must-be-true":
          case "answer-must-be":
          case "value-must-be-selected":
          case "empty-when-answer-is":
          case "empty-when-read-only-answer-is":
          case "answer-must-contain":
            //these are mostly dealt with the required check.
            break;

          case "at-least-one-question-must-be-empty":
            // Boolean.valueOf is true only for "true" in any case, so this check runs only when
            // the field is ticked. The observed questions are looked up in the field's own
            // subsection.
            if (Boolean.valueOf(formFieldAnswer) && formField instanceof Question) {

              SubSection subSection = ((Question) formField).getSubSection();
              validationResult
                  .addWarning(checkAtLeastOneQuestionMustBeEmpty(questionValidationV2.getObservables(),subSection.getQuestions()));
            }
            break;
          case "date-is-not-in-future":
            validationResult.addWarning(checkDateIsNotInFuture(formField));
            break;

          case "value-must-be-only-selected-value":
            // The first param names the question that must stand alone among this field's
            // sub-questions; with no params it stays null.
            String onlySelectedQuestionName = null;
            if (!params.isEmpty()) {
              onlySelectedQuestionName = params.get(0);
            }
            if (!Collections.isNullOrEmpty(questions)) {
              validationResult
                  .addWarning(checkValueMustBeOnlySelectedValue(questions, onlySelectedQuestionName));
            }
            break;

          case "max-length":
            // The limit comes from the first param as text and is parsed inside checkMaxLength.
            validationResult.addWarning(checkMaxLength(formFieldAnswer,params.get(0)));
            break;

          case "is-in-range":
            // The first and second params are the inclusive minimum and maximum.
            validationResult.addWarning(checkIsInRange(formFieldAnswer,params.get(0),params.get(1)));
            break;

          case "no-special-chars":
            validationResult.addWarning(checkNoSpecialChars(formFieldAnswer));
            break;

          case "second-value-must-be-greater-than-first-value":
            validationResult.addWarning(checkSecondValueMustBeGreaterThanFirstValue(formField));
            break;
          case "blood-pressure-format":
          case "blood-pressure-input":
            validationResult.addWarning(checkForBloodPressureFormat(formFieldAnswer));
            break;

          case "at-least-one-response-required":
            // the case where there is a list view, we can't just check if one of the answers is populated
            // we want to check them all.
            if (DataType.LIST_TEXT.getLabel().equalsIgnoreCase(formField.getDataType())) {
              // checkRequiredBasedOnOtherQuestion returns an error only when the first observed
              // question holds its expected answer. Here that error is only a trigger, and the
              // item count check decides what is added.
              ValidationError error = checkRequiredBasedOnOtherQuestion(
                  formField, questionValidationV2.getObservables().get(0));
              if (error != null) {
                validationResult.addError(customListItemResponseRequiredValidation(formField));
              }
            } else  if (DataType.EDEMA_LIST.getLabel().equalsIgnoreCase(formField.getDataType())) {
              ValidationError error = checkRequiredBasedOnOtherQuestion(
                  formField, questionValidationV2.getObservables().get(0));
              if (error != null) {
                validationResult.addError(customEdemaListItemResponseRequiredValidation(formField));
              }
            } else if (DataType.HORIZONTAL_RADIO.getLabel().equalsIgnoreCase(formField.getDataType())) {
              // For a horizontal radio, only the option whose value matches the answer, ignoring
              // case, is checked, and only if that option has rules of its own. The loop stops at
              // the first match.
              List<Option> allOptions = formField.getOptions();
              if (!Collections.isNullOrEmpty(allOptions)) {
                for (Option option : allOptions) {
                  if (formFieldAnswer.equalsIgnoreCase(option.getValue())) {
                    List<NewQuestionValidation> questionValidationList =
                        ValidationContainer.INSTANCE.getValidation(option.getName());
                    if (!Collections.isNullOrEmpty(questionValidationList)) {
                      validationResult.addError(validateNestedResponseRequired(option));
                    }
                    break;
                  }
                }
              }
            }else if (!Collections.isNullOrEmpty(formField.getOptions())) {
              // Other answered fields with options check their selected nested options.
              validationResult.addError(validateNestedResponseRequired(formField));
            }
            break;

          default:
            // An unknown rule type adds nothing to the result; it is only recorded as a non-fatal
            // exception in Crashlytics.
            FirebaseCrashlytics.getInstance().recordException(
                new IllegalStateException("Unexpected value: " + questionValidationV2.getType()));
        }

      } else {
        // With an empty answer, only the required rule does anything; other types fall through
        // without effect.
        switch (questionValidationV2.getType()) {
          case "at-least-one-response-required":
            // Additional check needed for questions that are dependent on another's questions answer.
            boolean isQuestion = formField instanceof Question;
            if (isQuestion) {
              // If the observe helper finds a named field that this question depends on, and
              // hasAnswer returns false for that field's answer and this question's first rule
              // type, the method returns without adding anything.
              FormFieldObserveHelper observeHelper = new FormFieldObserveHelper(formField);
              FormField observedQuestion = observeHelper.getFormFieldToObserve(formField);
              if (observedQuestion != null && !Strings.isNullOrEmpty(observedQuestion.getName())) {
                String observedQuestionAnswer = observedQuestion.getAnswer();

                // Only the first rule registered under this question's name is passed on, which is
                // not necessarily the rule being run.
                String questionFieldValidation = Objects.requireNonNull(ValidationContainer.INSTANCE.getValidation(formField.getName())).get(0).getType();
                if (!observeHelper.hasAnswer(formField, observedQuestionAnswer, questionFieldValidation)) {
                  return;
                }
              }
            }
            //we need a special case for edema list and list text, because they use nested questions
            // rather that options.
            boolean hasOneObservableQuestionForCheck = (questionValidationV2.getObservables() != null && questionValidationV2.getObservables().size() == 1);
            if (hasOneObservableQuestionForCheck) {
              ValidationError error = checkRequiredBasedOnOtherQuestion(
                  formField, questionValidationV2.getObservables().get(0));
              if (error != null) {
                // The answer is empty on this path, so the item count checks fall back to needing
                // one qualifying item.
                if (DataType.LIST_TEXT.getLabel().equalsIgnoreCase(formField.getDataType())) {
                  validationResult.addError(customListItemResponseRequiredValidation(formField));
                } else if (DataType.EDEMA_LIST.getLabel().equalsIgnoreCase(formField.getDataType())) {
                  validationResult.addError(customEdemaListItemResponseRequiredValidation(formField));
                } else {
                  validationResult.addError(error);
                }
              }
            }  else if (DataType.HORIZONTAL_RADIO.getLabel().equalsIgnoreCase(formField.getDataType())) {
              // this is horizontal radio, they have options but no answer, just want to validate the
              // question itself.
              if (isQuestion) {
                validationResult.addError(new ValidationError(ErrorConstants.RESPONSE_REQUIRED));
              }
            } else if (Collections.isNullOrEmpty(formField.getOptions())) {
              // this is a regular field with no options, just a question
                validationResult.addError(new ValidationError(ErrorConstants.RESPONSE_REQUIRED));
            }
            break;
          // no default
        }

      }
    }
  }

  /**
   * Reads the field's answer as the number of list items that must be filled in, where an item
   * counts once at least two of its nested questions are answered. A non-numeric answer needs one
   * such item. Example: answer "3" with items having 2, 1 and 3 answered nested questions gives
   * two qualifying items, fewer than three, so RESPONSE_REQUIRED is returned. Answer "0" never
   * returns an error.
   */
  private static ValidationError customEdemaListItemResponseRequiredValidation(FormField formField) {
    ValidationError validationError = null;
    List<Question> listItems = formField.getQuestions();
    int numberOfListItems = 1;
    boolean onlyOneRequired = false;
    try {
      // Integer.parseInt throws NumberFormatException for null, empty or non-integer text, which
      // lands in the one-required case.
      numberOfListItems = Integer.parseInt(formField.getAnswer());
    } catch (NumberFormatException e) {
      onlyOneRequired = true;
    }

    List<Question> nestedQuestions;
    int numberOfNestedPopulatedAnswers;
    int numberOfListItemsWithMinimum = 0;
    for (Question listItem : listItems) {
      if (!Collections.isNullOrEmpty(listItem.getQuestions())) {
        numberOfNestedPopulatedAnswers = 0;
        nestedQuestions = listItem.getQuestions();
        for (Question question : nestedQuestions) {
          if (!Strings.isNullOrEmpty(question.getAnswer())) {
            ++numberOfNestedPopulatedAnswers;
          }
        }
        if (numberOfNestedPopulatedAnswers >= 2) {
          ++numberOfListItemsWithMinimum;
        }
      }
    }

    // When parsing fails, numberOfListItems is still 1, so both halves of this test ask for at
    // least one qualifying item.
    if ((onlyOneRequired && numberOfListItemsWithMinimum < 1) || numberOfListItemsWithMinimum < numberOfListItems) {
      validationError = new ValidationError(ErrorConstants.RESPONSE_REQUIRED);
    }
    return validationError;
  }

  /**
   * Uses the same count rule as the edema check, except that an item qualifies when its own answer
   * is non-empty. Example: answer "2" with item answers "a", empty and "b" gives two qualifying
   * items and passes.
   */
  private static ValidationError customListItemResponseRequiredValidation(FormField formField) {
    ValidationError validationError = null;
    List<Question> listItems = formField.getQuestions();
    int numberOfListItems = 1;
    boolean onlyOneRequired = false;
    try {
      numberOfListItems = Integer.parseInt(formField.getAnswer());
    } catch (NumberFormatException e) {
      onlyOneRequired = true;
    }

    int numberOfListItemsWithMinumum = 0;
    for (Question listItem : listItems) {
      if (!Strings.isNullOrEmpty(listItem.getAnswer())) {
        ++numberOfListItemsWithMinumum;
      }
    }

    if ((onlyOneRequired && numberOfListItemsWithMinumum < 1) || numberOfListItemsWithMinumum < numberOfListItems) {
      validationError = new ValidationError(ErrorConstants.RESPONSE_REQUIRED);
    }
    return validationError;
  }

  /**
   * The whole answer must be one to three digits, a slash, then one to three digits: "120/80"
   * passes, while "120 / 80", "1200/80" and "120/80/60" fail. Only the shape is checked, not the
   * size of the numbers.
   */
  private static ValidationError checkForBloodPressureFormat(String answer) {
    String valueHasCorrectPattern = "[0-9]{1,3}[/][0-9]{1,3}$";
    Pattern pattern = Pattern.compile(valueHasCorrectPattern);
    Matcher matcher = pattern.matcher(answer);
    if (!matcher.matches()) {
      return new ValidationError(ErrorConstants.BLOOD_PRESSURE_FORMAT);
    }
    return null;
  }

  //checks the selected nested options that have an at-least-one-response-required validation;
  // the first of them must have an answer or an answered nested option.
  private static ValidationError validateNestedResponseRequired(FormField formField) {
    String formFieldAnswer = formField.getAnswer();
    if(!Strings.isNullOrEmpty(formFieldAnswer)) {
      if (!Collections.isNullOrEmpty(formField.getOptions())) {

        int numberOfNestedOptionsWithResponses = 0;
        List<Option> formFieldOptions = formField.getOptions();
        List<NewQuestionValidation> optionValidations;
        boolean optionSelected = false;
        boolean hasAnswer;
        List<String> selectedValues = Strings.getStringListFromCommaString(formFieldAnswer);
        // Example: answer "A,C" where options A and C both carry the required rule. If A has no
        // answer and no answered nested option, the loop stops at A with nothing counted and the
        // error is returned, even if C is answered. If A is answered, an unanswered C still stops
        // the loop, but the count is already one, so there is no error.
        for (int i = 0; i < formFieldOptions.size(); ++i) {
          Option option = formFieldOptions.get(i);
          optionValidations = ValidationContainer.INSTANCE.getValidation(option.getName());

          if (selectedValues != null && selectedValues.contains(option.getValue())
              && containsValidation("at-least-one-response-required", optionValidations)) {

            if (!Strings.isNullOrEmpty(option.getAnswer())) {
              ++numberOfNestedOptionsWithResponses;
            } else {
              hasAnswer = false;
              for (Option nestedOption : option.getOptions()) {
                // An option answer that names a nested option's value, or any nested option with
                // its own answer, counts as a response.
                if ((option.getAnswer() != null && option.getAnswer().contains(nestedOption.getValue()))
                    || (!Strings.isNullOrEmpty(nestedOption.getAnswer()))) {
                  hasAnswer = true;
                  break;
                }
              }
              if (hasAnswer) {
                ++numberOfNestedOptionsWithResponses;
              } else {
                optionSelected = true;
                break;
              }
            }
          }
        }

        if (numberOfNestedOptionsWithResponses == 0 && optionSelected) {
          return new ValidationError(ErrorConstants.RESPONSE_REQUIRED);
        }
      }
    }
    return null;
  }

  /**
   * Matches the rule type exactly and case-sensitively; a null or empty rule list gives false.
   */
  private static boolean containsValidation(String questionValidationType,
      List<NewQuestionValidation> optionValidations) {
    if (!Collections.isNullOrEmpty(optionValidations)) {

      for (NewQuestionValidation validation : optionValidations) {
        if (validation.getType().equals(questionValidationType)) {
          return true;
        }
      }

    }
    return false;
  }


  /**
   * Returns RESPONSE_REQUIRED when the observed question in this field's subsection holds the
   * observable's first expected answer, and null otherwise. Callers treat a non-null result as the
   * signal that this field is required. A field that is not a Question is cast to Option to reach
   * its subsection.
   */
  private static ValidationError checkRequiredBasedOnOtherQuestion(
      FormField formField, ValidationObservable validationObservable) {


    if (validationObservable != null) {
      String questionNameToCheckAgainst = validationObservable.getQuestionName();
      // Only the first listed answer is used; any further answers of the observable are ignored.
      String expectedAnswer = validationObservable.getAnswers().get(0);

      List<Question> questionList;
      if (formField instanceof Question) {
        questionList = ((Question) formField).getSubSection().getQuestions();
      } else {
        questionList = ((Option) formField).getSubSection().getQuestions();
      }

      // A null expected answer means there is no dependency and so no error; an empty one fails
      // the argument checks in the helper.
      if (expectedAnswer != null) {
        return checkRequiredBasedOnOtherQuestionAnswerHelper(questionNameToCheckAgainst,
            expectedAnswer, questionList);
      }
    }
    return null;
  }

  /**
   * Finds the named question in the list, looking one level into composite questions, and reports
   * when its answer equals the expected answer. Empty arguments throw instead of returning null.
   */
  private static ValidationError checkRequiredBasedOnOtherQuestionAnswerHelper(String questionNameToCheckAgainst, String expectedAnswer,
      List<Question> listOfQuestionToCheck) {

    if (Strings.isNullOrEmpty(questionNameToCheckAgainst)) {
      throw new IllegalArgumentException("Question to check should not be null!");
    }
    if (Strings.isNullOrEmpty(expectedAnswer)) {
      throw new IllegalArgumentException("Expected answer should not be null!");
    }
    if ((Collections.isNullOrEmpty(listOfQuestionToCheck))) {
      throw new IllegalArgumentException("Questions to check should not be null or empty!");
    }

    for (Question questionFromList : listOfQuestionToCheck) {

      // Inside a composite, only an exact answer match counts; the comma-list match below applies
      // only to top-level questions. The break leaves only the inner loop, so later questions in
      // the list are still searched.
      if (COMPOSITE.equals(questionFromList.getDataType())) {
        List<Question> subQuestionList = questionFromList.getQuestions();
        for (Question subQuestion : subQuestionList) {
          if (questionNameToCheckAgainst.equals(subQuestion.getName())) {
            if (subQuestion.getAnswer() != null && subQuestion.getAnswer().equals(expectedAnswer)) {
              return new ValidationError(ErrorConstants.RESPONSE_REQUIRED);
            }
            break;
          }
        }
      } else {
        // A top-level name match ends the search either way. Example: expected "Yes" matches
        // answer "Yes" by equality, and "No,Yes" through answerMatchesPattern.
        if (questionNameToCheckAgainst.equals(questionFromList.getName())) {
          if (questionFromList.getAnswer() != null &&
                  (questionFromList.getAnswer().equals(expectedAnswer)
                          || answerMatchesPattern(questionFromList.getAnswer(), expectedAnswer))) {
            return new ValidationError(ErrorConstants.RESPONSE_REQUIRED);
          }
          break;
        }
      }

    }
    return null;
  }

  /**
   * # is replaced by the expected answer. The result matches a comma list that holds it as an item
   * at the start, middle or end: expected "B" matches "A,B", "B,C" and "A,B,C" but not "AB" or a
   * bare "B". A bare match is covered by the equals check in the caller. The expected answer is
   * matched literally.
   */
  private static boolean answerMatchesPattern(String answer, String answerToCheck) {
    // could be ",expectedAnswer,", "expectedAnswer,EndsWithThis", "StartsWithThis,expectedAnswer", ",expectedAnswer"
    String pattern = ".*,#,|#,.*|.*,#|.*,#,.*";
    // The pattern is rebuilt and compiled on each call because it embeds the expected answer.
    pattern = pattern.replace("#", Pattern.quote(answerToCheck));
    Pattern compiledPattern = Pattern.compile(pattern);
    Matcher matcher = compiledPattern.matcher(answer);
    return matcher.matches();
  }

  /**
   * Warns when the question whose name equals onlySelectedQuestionName (ignoring case) is answered "true" and
   * any other question in the list has a non-null answer, even "false". answerIndex starts at 0,
   * so the name is checked again before using it. A null onlySelectedQuestionName never warns.
   */
  private static ValidationError checkValueMustBeOnlySelectedValue(List<Question> listOfQuestionToCheck, String onlySelectedQuestionName) {
    ValidationError validationError = null;
    boolean hasAnswers = false;
    int answerIndex = 0;
    // Example: name "None" with sub-questions None="true" and Other="false" warns, since Other's
    // answer is non-null; if Other's answer is null, there is no warning.
    for (int i = 0; i < listOfQuestionToCheck.size(); i++) {
      if (onlySelectedQuestionName != null
          && !onlySelectedQuestionName.equalsIgnoreCase(listOfQuestionToCheck.get(i).getName())
          && listOfQuestionToCheck.get(i).getAnswer() != null) {
        hasAnswers = true;
      } else if ((onlySelectedQuestionName != null
          && onlySelectedQuestionName.equalsIgnoreCase(listOfQuestionToCheck.get(i).getName()))){
        // If several questions share the name, the index of the last one is kept.
        answerIndex = i;
      }
    }
    if (onlySelectedQuestionName != null
        && onlySelectedQuestionName.equalsIgnoreCase(listOfQuestionToCheck.get(answerIndex).getName()) && Boolean.valueOf(listOfQuestionToCheck.get(answerIndex).getAnswer())
        && hasAnswers) {
      validationError =  new ValidationError(
          String.format("\"%s\" must be the only value selected", listOfQuestionToCheck.get(answerIndex).getLabel()));
    }

    return validationError;
  }

  /**
   * Boolean.valueOf gives true only for "true" in any case, so null, empty or any other text
   * returns OPTION_MUST_BE_SELECTED.
   */
  public static ValidationError isTrue(String answer) {
    boolean isTrue = Boolean.valueOf(answer);
    ValidationError validationError = null;
    if (!isTrue) {
      validationError = new ValidationError(ErrorConstants.OPTION_MUST_BE_SELECTED);
    }
    return validationError;
  }

  /**
   * Compares the answer, parsed by DateTimeUtil.toDate, against the current time passed through
   * the same toString and toDate conversion, so both sides are parsed alike. A null from either
   * parse gives no warning, and a date equal to now passes.
   */
  private static ValidationError checkDateIsNotInFuture(FormField formField) {
    ValidationError validationError = null;
    Date now = DateTimeUtil.toDate(DateTimeUtil.toString(Calendar.getInstance()));

    Date currentDate = DateTimeUtil.toDate(formField.getAnswer());
    if (currentDate != null && now != null) {
      if (now.compareTo(currentDate) < 0) {
        validationError = new ValidationError(ErrorConstants.DATE_IN_FUTURE);
      }
    }
    return validationError;
  }



  /**
   * Counts the digits typed after the dot: "1.50" has two places and "2" has none. An unparseable
   * or null value gives the error.
   */
  public static ValidationError hasCorrectDecimalPlaces(String value, int decimalLength) {
    boolean hasCorrectDecimalLength = false;
    if (value != null) {
      try {
        // Double.valueOf only confirms that the text is a number; the count itself comes from
        // splitting the trimmed text at the dot. The count must match exactly, so "1.5" fails when
        // two places are wanted.
        double doubleValue = Double.valueOf(value);
        String [] outputs = value.trim().split("\\.");
        int valueOfDecimalPortion = outputs.length > 1 ? outputs[1].length() : 0;
        hasCorrectDecimalLength = valueOfDecimalPortion == decimalLength;

      } catch (NumberFormatException e) {
        NotesV2Log.e("ExceptionTag", e.getMessage());
      }
    }
    return hasCorrectDecimalLength ? null : new ValidationError(String.format(Locale.US,"Input must have %d decimal places", decimalLength));
  }

  /**
   * Both bounds are inclusive, so "10" passes for the range "1" to "10". Any empty input returns a
   * ValidationError made without a message. Text that does not parse as a double leaves isInRange
   * false, so the range message is returned.
   */
  public static ValidationError checkIsInRange(String answer, String minimum, String maximum) {
    ValidationError validationError = null;
    if (Strings.isNullOrEmpty(answer) || Strings.isNullOrEmpty(minimum) || Strings.isNullOrEmpty(maximum)) {
      validationError = new ValidationError();
    } else {
      boolean isInRange = false;
      try {
        double doubleValue = Double.parseDouble(answer);
        double min = Double.parseDouble(minimum);
        double max = Double.parseDouble(maximum);
        isInRange = doubleValue >= min && doubleValue <= max;
      } catch (NumberFormatException e) {
        NotesV2Log.e("ExceptionTag", e.getMessage());
      }
      validationError = !isInRange ? new ValidationError(
              String.format("Answer must be between %s and %s", minimum, maximum)) : null;
    }
    return validationError;
  }

  /**
   * Pairs observables and subsection questions by position: the observable at index i is compared
   * only with the question at index i, matching names ignoring case. Example: three observables
   * whose paired questions are all answered give AT_LEAST_ONE_QUESTION_MUST_BE_EMPTY, and one
   * empty answer among them gives null.
   */
  private static ValidationError checkAtLeastOneQuestionMustBeEmpty(List<ValidationObservable> listOfQuestionsToCheck, List<Question> listOfQuestions) {
    int answerCount = 0;
    ValidationError error = null;

    if(!Collections.isNullOrEmpty(listOfQuestions)){
      for (int i = 0; i < listOfQuestionsToCheck.size(); i++) {
        if (listOfQuestionsToCheck.get(i).getQuestionName().equalsIgnoreCase(listOfQuestions.get(i).getName())
                && !Strings.isNullOrEmpty(listOfQuestions.get(i).getAnswer())) {
          ++answerCount;
        }
        // answerCount can reach the size only on the last index, so the break fires at the end of
        // the loop at the earliest.
        if (answerCount == listOfQuestionsToCheck.size()) {
          error = new ValidationError(ErrorConstants.AT_LEAST_ONE_QUESTION_MUST_BE_EMPTY);
          break;
        }
      }
    }

    return error;
  }

  /**
   * A limit that does not parse leaves isValid false, so an answered field then always gets the
   * warning. Example: "abcd" with limit "3" warns, while "abc" passes.
   */
  private static ValidationError checkMaxLength(String value, String length) {
    boolean isValid = false;
    try {
      int maxLength = Integer.valueOf(length);
      isValid = value.length() <= maxLength;
    }  catch (NumberFormatException e) {
      NotesV2Log.e("ExceptionTag", e.getMessage());
    }

    return isValid ? null : new ValidationError(String.format("Max length of characters is %s", length));
  }

  /**
   * Any character other than an ASCII letter, a digit or a dot triggers the warning, including
   * spaces, commas and accented letters: "12.5" passes and "12 5" fails.
   */
  private static ValidationError checkNoSpecialChars(String value) {
    Pattern pattern = Pattern.compile("[^A-Za-z0-9.]");
    Matcher matcher = pattern.matcher(value);
    boolean doesContainSpecials = matcher.find();
    return doesContainSpecials ? new ValidationError(ErrorConstants.NO_SPECIAL_CHARS) : null;
  }

  /**
   * Needs exactly two sub-questions with non-null answers. The answers are compared as numbers
   * when both parse, and otherwise as strings in lexicographic order; equal values also fail.
   * Example: "120" then "80" fails numerically, even though "120" sorts before "80" as a string.
   */
  private static ValidationError checkSecondValueMustBeGreaterThanFirstValue (FormField formField) {
    ValidationError error = null;
    List<Question> listOfQuestions = formField.getQuestions();
    if (!Collections.isNullOrEmpty(listOfQuestions) && listOfQuestions.size() == 2) {
      String firstValue = listOfQuestions.get(0).getAnswer();
      String secondValue = listOfQuestions.get(1).getAnswer();
      if (!Collections.isNullOrEmpty(listOfQuestions) && firstValue != null && secondValue != null) {
        try {
          if (Double.parseDouble(firstValue) >= Double.parseDouble(secondValue)) {
            error = new ValidationError(ErrorConstants.SECOND_VALUE_MUST_BE_GREATER_THAN_FIRST_VALUE);
          }
        } catch (NumberFormatException e) {
          // Reached when either value is not a number; an empty pair such as "" and "" compares
          // equal and fails.
          if (firstValue.compareTo(secondValue) >= 0) {
            error = new ValidationError(ErrorConstants.SECOND_VALUE_MUST_BE_GREATER_THAN_FIRST_VALUE);
          }
        }
      }
    }
    return error;
  }

  /**
   * Strict comparison after parsing both values as doubles; text in either value that does not
   * parse is logged and the error is returned. Example: "5" against "5" fails here but passes
   * isGreaterThanOrEqualTo.
   */
  public static ValidationError isGreaterThan(String doubleValue, String compareValue) {
    boolean isGreaterThan = false;
    try {
      double firstValue = Double.parseDouble(doubleValue);
      double secondValue = Double.parseDouble(compareValue);
      isGreaterThan = firstValue > secondValue;
      } catch (NumberFormatException e) {
        NotesV2Log.e("ExceptionTag", e.getMessage());
      }
      return isGreaterThan ? null : new ValidationError(String.format("Input must be greater than %s", compareValue));
    }

  /**
   * "5.0" against "5" passes because both parse to the same double; an unparseable value returns
   * the error.
   */
  public static ValidationError isGreaterThanOrEqualTo(String doubleValue, String compareValue) {
    boolean isGreaterThanOrEqualTo = false;
    try {
      double firstValue = Double.parseDouble(doubleValue);
      double secondValue = Double.parseDouble(compareValue);
      isGreaterThanOrEqualTo = firstValue >= secondValue;
    } catch (NumberFormatException e) {
      NotesV2Log.e("ExceptionTag", e.getMessage());
    }
    return isGreaterThanOrEqualTo ? null : new ValidationError(String.format("Input must be greater than or equal to %s", compareValue));
  }

  /**
   * Strict: "4.99" against "5" passes, while "5" against "5" returns the error, as does
   * unparseable input.
   */
  public static ValidationError isLessThan(String doubleValue, String compareValue) {
    boolean isLessThan = false;
    try {
      double firstValue = Double.parseDouble(doubleValue);
      double secondValue = Double.parseDouble(compareValue);
      isLessThan = firstValue < secondValue;
    } catch (NumberFormatException e) {
      NotesV2Log.e("ExceptionTag", e.getMessage());
    }
    return isLessThan ? null : new ValidationError(String.format("Input must be less than %s", compareValue));
  }

  /**
   * The inclusive counterpart of isLessThan; an unparseable value returns the error, so empty
   * input never passes.
   */
  public static ValidationError isLessThanOrEqualTo(String doubleValue, String compareValue) {
    boolean isLessThanOrEqualTo = false;
    try {
      double firstValue = Double.parseDouble(doubleValue);
      double secondValue = Double.parseDouble(compareValue);
      isLessThanOrEqualTo = firstValue <= secondValue;
    } catch (NumberFormatException e) {
      NotesV2Log.e("ExceptionTag", e.getMessage());
    }
    return isLessThanOrEqualTo ? null : new ValidationError(String.format("Input must be less than or equal to %s", compareValue));
  }

  /**
   * Compares the parsed doubles with ==, so "1", "1.0" and "1e0" all equal "1", while "0.30000001"
   * against "0.3" does not.
   */
  public static ValidationError isEqualTo(String doubleValue, String compareValue) {
    boolean isEqualTo = false;
    try {
      double firstValue = Double.parseDouble(doubleValue);
      double secondValue = Double.parseDouble(compareValue);
      isEqualTo = firstValue == secondValue;
    } catch (NumberFormatException e) {
      NotesV2Log.e("ExceptionTag", e.getMessage());
    }
    return isEqualTo ? null : new ValidationError(String.format("Input must be equal to %s", compareValue));
  }

}
