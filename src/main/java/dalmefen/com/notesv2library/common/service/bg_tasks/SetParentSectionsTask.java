/*
 * Fills a form schema and a list of custom questions with answers from an API response on a
 * background thread, then passes the result to a callback on the main thread. Callers chain both
 * setters before execute, because without the custom list the result is null. Read-only data is
 * merged into the form data, the custom questions are filled recursively, and every section and
 * subsection is walked through nested questions and options. Elements whose access type is
 * "previous" take their answer from the previous assessment data instead. Answers are changed in
 * place, so the container holds the same schema and list that went in.
 */
package dalmefen.com.notesv2library.common.service.bg_tasks;

import android.os.AsyncTask;

import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback;
import dalmefen.com.notesv2library.common.model.notes.AnswerConverterContainer;
import dalmefen.com.notesv2library.common.model.notes.CustomSchemaContainer;
import dalmefen.com.notesv2library.common.model.notes.DataType;
import dalmefen.com.notesv2library.common.model.notes.Option;
import dalmefen.com.notesv2library.common.model.notes.Question;
import dalmefen.com.notesv2library.common.model.notes.Schema;
import dalmefen.com.notesv2library.common.model.notes.Section;
import dalmefen.com.notesv2library.common.model.notes.SubSection;
import dalmefen.com.notesv2library.common.model.notes.interfaces.AnswerConverter;
import dalmefen.com.notesv2library.common.model.notes.interfaces.AnswerableElement;
import dalmefen.com.notesv2library.common.service.api.response.ApiResponse;
import dalmefen.com.notesv2library.common.util.NotesV2Log;
import dalmefen.com.notesv2library.common.util.extensions.Collections;
import dalmefen.com.notesv2library.common.util.extensions.Strings;

import com.google.gson.internal.LinkedHashTreeMap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SetParentSectionsTask extends AsyncTask<Object, Void, CustomSchemaContainer> {

    /**
     * Receives the container, or null when a precondition fails. A null callback drops the result.
     */
    private ObjectCallback<CustomSchemaContainer> mCallback;
    /**
     * Top-level custom questions to fill. If this is left null, doInBackground returns null.
     */
    private List<Question> mAllCustomQuestionsChildren;

    public SetParentSectionsTask setCallback(ObjectCallback<CustomSchemaContainer> mCallback) {
        this.mCallback = mCallback;
        return this;
    }

    public SetParentSectionsTask setAllCustomQuestionsChildren(List<Question> allCustomQuestionsChildren) {
        this.mAllCustomQuestionsChildren = allCustomQuestionsChildren;
        return this;
    }

    /**
     * Expected parameters are the ApiResponse at [0] and an optional Covid screening type String at [1];
     * anything after that is ignored. No parameters yields null, and other types throw
     * ClassCastException.
     */
    protected CustomSchemaContainer doInBackground(Object... oasisParams) {

        ApiResponse apiResponse = null;
        String covidScreeningType = null;
        if(oasisParams.length ==1){
            apiResponse = (ApiResponse) oasisParams[0];
        }
        else if (oasisParams.length > 1) {
            apiResponse = (ApiResponse) oasisParams[0];
            covidScreeningType = (String) oasisParams[1];
        }
        if (apiResponse == null) {
            return null;
        }
        if (mAllCustomQuestionsChildren == null) {
            return null;
        }
        Map<String, Question> allCustomQuestionsChildrenMap = computeAllCustomQuestionsChildren(mAllCustomQuestionsChildren);
        LinkedHashTreeMap incomingReadOnlyMap = apiResponse.getReadOnlyData();
        LinkedHashTreeMap incomingAnswersMap = apiResponse.getFormData();

        LinkedHashTreeMap previousIncomingAnswersMap = apiResponse.getPreviousAssessmentData();

        Schema schema = apiResponse.getSchema();
        if (schema == null || Collections.isNullOrEmpty(schema.getSections())) {
            return null;
        }
        // Work goes ahead only when both read-only and form data are present, or when a screening
        // type was given. In that case missing form data becomes an empty map.
        if((incomingReadOnlyMap != null && incomingAnswersMap != null) || covidScreeningType != null) {
            if(incomingAnswersMap == null) {
                incomingAnswersMap = new LinkedHashTreeMap();
            }
            // Read-only entries are copied over the form data, so on a shared key the read-only
            // value wins, and every lookup below reads this one merged map.
            if(incomingReadOnlyMap != null) {
                incomingAnswersMap.putAll(incomingReadOnlyMap);
            }
            Map<String, AnswerConverter<Object, String>> incomingConverterMap = AnswerConverterContainer.getInstance().getIncomingConverter();

            // Custom questions are filled before the schema walk, and both use the merged map.
            mAllCustomQuestionsChildren = saveCustomAnswersToQuestions(mAllCustomQuestionsChildren, incomingAnswersMap, incomingConverterMap);

            for (Section section : schema.getSections()) {
                List<SubSection> subSections = section.getSubSections();
                if (!Collections.isNullOrEmpty(subSections)) {
                    for (SubSection subSection : subSections) {
                        setParent(section, subSection, subSection.getQuestions(), subSection.getOptions(), incomingAnswersMap, incomingConverterMap, allCustomQuestionsChildrenMap, previousIncomingAnswersMap);
                    }
                }
            }
            return new CustomSchemaContainer(schema, mAllCustomQuestionsChildren);
        }
        // Reached when read-only or form data is missing and no screening type was given.
        return null;
    }

    /**
     * Sets an answer only when the converted text is non-empty, so questions with no data keep any
     * earlier answer. Children are handled recursively, and the same list reference is returned
     * after being changed in place.
     */
    private List<Question> saveCustomAnswersToQuestions(List<Question> allCustomQuestionsChildren, LinkedHashTreeMap incomingAnswersMap, Map<String, AnswerConverter<Object, String>> incomingConverterMap) {

        if (!Collections.isNullOrEmpty(allCustomQuestionsChildren)) {
            for (Question question :
                    allCustomQuestionsChildren) {
                String answer = extractAnswer(question, incomingAnswersMap, incomingConverterMap);

                if (!Strings.isNullOrEmpty(answer)) {
                    question.setAnswer(answer);
                }
                if (!Collections.isNullOrEmpty(question.getQuestions())) {
                    saveCustomAnswersToQuestions(question.getQuestions(), incomingAnswersMap, incomingConverterMap);
                }
            }
        }
        return allCustomQuestionsChildren;
    }

    /**
     * Indexes only the top-level custom questions by name, without their children. A later
     * duplicate name replaces an earlier one.
     */
    private Map<String, Question> computeAllCustomQuestionsChildren(List<Question> allCustomQuestionsChildren) {
        Map<String, Question> map = new HashMap<>();
        for (Question question : allCustomQuestionsChildren) {
            map.put(question.getName(), question);
        }
        return map;
    }

    /**
     * Handles one level of the tree: a non-empty question list is processed and the options list
     * is ignored, and options are handled only when there are no questions. Each branch sets the
     * section and subsection, fills the answer, and recurses into the element's child questions
     * and options. This reaches options under options and questions under options at any depth.
     */
    private void setParent(Section section, SubSection subSection, List<Question> questions, List<Option> options, LinkedHashTreeMap incomingAnswersMap, Map<String, AnswerConverter<Object, String>> incomingConverterMap, Map<String, Question> allCustomQuestionsChildrenMap, LinkedHashTreeMap previousIncomingAnswersMap) {

        if (!Collections.isNullOrEmpty(questions)) {

            for (Question question : questions) {
                question.setSectionName(section.getName());
                question.setSubSectionName(subSection.getName());
                question.setSubSection(subSection);

                // Only an access type of exactly "previous" reads from the previous assessment
                // data; every other question reads from the merged map. The answer is set even
                // when it is null, replacing any earlier one.
                if (!Strings.isNullOrEmpty(question.getAccessType()) && "previous".equals(question.getAccessType())) {
                    String answer = extractAnswer(question, previousIncomingAnswersMap, incomingConverterMap);
                    question.setAnswer(answer);
                } else {
                    String answer = extractAnswer(question, incomingAnswersMap, incomingConverterMap);
                    question.setAnswer(answer);
                }

                // If the question has no child questions, this call falls into the options branch
                // and fills the question's own options.
                setParent(section, subSection, question.getQuestions(), question.getOptions(), incomingAnswersMap, incomingConverterMap, allCustomQuestionsChildrenMap, previousIncomingAnswersMap);

                // Also records the owning question's name on each option, which the options branch
                // does not set.
                if (!Collections.isNullOrEmpty(question.getOptions())) {
                    for (Option option : question.getOptions()) {
                        setParent(section, subSection, option.getQuestions(), option.getOptions(), incomingAnswersMap, incomingConverterMap, allCustomQuestionsChildrenMap, previousIncomingAnswersMap);
                        setParentQuestionNameForOption(option, question.getName());
                    }
                }

                // Only composite questions, matched ignoring case, record themselves as parent of
                // their child questions.
                if (!Collections.isNullOrEmpty(question.getQuestions()) && (DataType.COMPOSITE.getLabel()).equalsIgnoreCase(question.getDataType())) {
                    for (int i = 0; i < question.getQuestions().size(); i++) {
                        Question currentQuestion = question.getQuestions().get(i);
                        setParentQuestionNameForQuestion(currentQuestion, question.getName());
                    }
                }

            }
        } else if (!Collections.isNullOrEmpty(options)) {
            for (Option option : options) {
                option.setSectionName(section.getName());
                option.setSubSectionName(subSection.getName());
                option.setSubSection(subSection);

                // An option without a data type gets no answer of its own, only context and
                // recursion.
                if(option.getDataType() != null) {

                    if (!Strings.isNullOrEmpty(option.getAccessType()) && "previous".equals(option.getAccessType())) {
                        String answer = extractAnswer(option, previousIncomingAnswersMap, incomingConverterMap);
                        option.setAnswer(answer);
                    } else {
                        String answer = extractAnswer(option, incomingAnswersMap, incomingConverterMap);
                        option.setAnswer(answer);
                    }
                }
                setParent(section, subSection, option.getQuestions(), option.getOptions(), incomingAnswersMap, incomingConverterMap, allCustomQuestionsChildrenMap, previousIncomingAnswersMap);
            }
        }
    }

    /**
     * Returns null when the name has no entry or the data type has no converter. Any exception
     * during lookup or conversion, for example from a null previous-assessment map, is logged and
     * gives an empty string instead.
     */
    private String extractAnswer(AnswerableElement answerableElement, LinkedHashTreeMap incomingAnswersMap, Map<String, AnswerConverter<Object, String>> incomingConverterMap) {
        String converted = null;
        try {
            Object incoming = incomingAnswersMap.get(answerableElement.getElementName());
            AnswerConverter<Object, String> converter = incomingConverterMap.get(answerableElement.getElementDataType());
            if (incoming != null && converter != null) {
                converted = converter.convert(incoming);
            }
        } catch (Exception e) {
            NotesV2Log.e("ExceptionTag", e.getMessage());
            return "";
        }
        return converted;
    }

    private void setParentQuestionNameForQuestion(Question currentQuestion, String parentQuestionName) {
        currentQuestion.setParentQuestionName(parentQuestionName);
    }

    private void setParentQuestionNameForOption(Option option, String questionName) {
        option.setParentQuestionName(questionName);
    }

    /**
     * Runs on the main thread after doInBackground and forwards null results as well.
     */
    @Override
    protected void onPostExecute(CustomSchemaContainer container) {
        if (mCallback != null) {
            mCallback.onCallback(container);
        }
    }
}
