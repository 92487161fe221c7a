/*
 * Collects the string keys that name validation rules as public constants.
 */
package dalmefen.com.notesv2library.common.service.validation.model;

/**
 * Holds only static constants, so it is never used through an instance.
 */
public class ValidationName {
	/**
	 * As static final String literals these are compile-time constants copied into every class
	 * that reads them, so changing a value means recompiling those classes as well.
	 */
	public static final String REQUIRED_ON_COMPLETE 									= "required-on-complete";
	public static final String MUST_BE_TRUE 											= "must-be-true";
	public static final String MUST_BE_FALSE 											= "must-be-false";
	public static final String VALUE_MUST_BE_TRUE										= "value-must-be-true";
	public static final String ANSWER_MUST_BE 											= "answer-must-be";
	public static final String ANSWER_MUST_CONTAIN										= "answer-must-contain";
	/**
	 * The constant name spells the prefix as V_TWO while the value starts with v2-, so a text
	 * search for the key has to use the literal form.
	 */
	public static final String V_TWO_ANSWER_MUST_CONTAIN								= "v2-answer-must-contain";
	public static final String ANSWER_MUST_CONTAIN_ALL									= "answer-must-contain-all";
	public static final String ANSWER_MUST_NOT_CONTAIN									= "answer-must-not-contain";
	public static final String VALUE_MUST_BE_SELECTED 									= "value-must-be-selected";
	public static final String VALUE_MUST_BE_ONLY_SELECTED_VALUE 						= "value-must-be-only-selected-value";
	public static final String EMPTY_WHEN_ANSWER_IS 									= "empty-when-answer-is";
	/**
	 * The name says TWO_QUESTION while the value says 2-questions, so the name and value differ in
	 * both the number and the plural.
	 */
	public static final String EMPTY_WHEN_ANSWER_IS_TWO_QUESTION 						= "empty-when-answer-is-2-questions";
	public static final String EMPTY_WHEN_READ_ONLY_ANSWER_IS 							= "empty-when-read-only-answer-is";
	public static final String EMPTY_WHEN_ANY_QUESTION_IS_EMPTY 						= "empty-when-any-question-is-empty";
	public static final String AT_LEAST_ONE_RESPONSE_REQUIRED 							= "at-least-one-response-required";
	public static final String AT_LEAST_ONE_QUESTION_MUST_BE_EMPTY						= "at-least-one-question-must-be-empty";
	public static final String SECOND_VALUE_MUST_BE_GREATER_THAN_FIRST_VALUE 			= "second-value-must-be-greater-than-first-value";
	/**
	 * This is a separate key from MAX_LENGTH below, and an exact string match on max-length does
	 * not match list-max-length.
	 */
	public static final String LIST_MAX_LENGTH											= "list-max-length";
	public static final String MAX_LENGTH 												= "max-length";
	public static final String DATE_IS_NOT_IN_FUTURE									= "date-is-not-in-future";
	public static final String NO_SPECIAL_CHARS 										= "no-special-chars";
	public static final String ALL_OF_REQUIRED_OPTIONS									= "all-of-required-options";
	public static final String BLOOD_PRESSURE_INPUT 									= "blood-pressure-input";
	public static final String BLOOD_PRESSURE_FORMAT 									= "blood-pressure-format";
	public static final String FEATURE_TOGGLE 											= "feature-toggle";
	public static final String IS_IN_RANGE 												= "is-in-range";
	public static final String ONE_PLACE_DECIMAL_IN_RANGE 								= "one-place-decimal-in-range";

}
