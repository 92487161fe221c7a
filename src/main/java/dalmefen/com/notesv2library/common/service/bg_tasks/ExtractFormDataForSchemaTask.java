/*
 * Fills a problem-statement schema and a separate list of custom questions with answers and
 * read-only flags from a response's form data on a background thread, then passes both to a
 * callback on the main thread. Callers chain setCallback and setAllCustomQuestionsChildren before
 * execute. Without the custom list, the result is null. The custom questions are filled first,
 * then every section and subsection of the schema is walked through child questions and option
 * questions. Objects are changed in place, so the container wraps the same schema and list that
 * went in.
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
import dalmefen.com.notesv2library.common.service.api.response.poc_orders.GetProblemStatementSchemaResponse;
import dalmefen.com.notesv2library.common.util.extensions.Collections;
import dalmefen.com.notesv2library.common.util.extensions.Strings;

import com.google.gson.internal.LinkedHashTreeMap;

import java.util.List;
import java.util.Map;

public class ExtractFormDataForSchemaTask extends AsyncTask<GetProblemStatementSchemaResponse, Void, CustomSchemaContainer> {

    /**
     * Receives the finished container, or null when a precondition failed. If no callback is set,
     * the result is dropped.
     */
    private ObjectCallback<CustomSchemaContainer> mCallback;
    /**
     * Top-level custom questions to fill. This must be set before execute, because a null list
     * makes doInBackground return null.
     */
    private List<Question> mAllCustomQuestionsChildren;

    public ExtractFormDataForSchemaTask setCallback(ObjectCallback<CustomSchemaContainer> mCallback) {
        this.mCallback = mCallback;
        return this;
    }

    public ExtractFormDataForSchemaTask setAllCustomQuestionsChildren(List<Question> allCustomQuestionsChildren) {
        this.mAllCustomQuestionsChildren = allCustomQuestionsChildren;
        return this;
    }

    /**
     * Only the first parameter is read. A null response, a null custom list or a schema without
     * sections each give a null result. Otherwise both passes share one answer map and one
     * converter map, which is keyed by data-type label.
     */
    protected CustomSchemaContainer doInBackground(GetProblemStatementSchemaResponse... oasisParams) {
        GetProblemStatementSchemaResponse problemStatementSchemaResponse = oasisParams[0];
        if(problemStatementSchemaResponse == null) {
            return null;
        }
        if (mAllCustomQuestionsChildren == null) {
            return null;
        }
        LinkedHashTreeMap incomingAnswersMap = problemStatementSchemaResponse.getFormData();
        Schema schema = problemStatementSchemaResponse.getSchema();
        if (schema == null || Collections.isNullOrEmpty(schema.getSections())) {
            return null;
        }
        Map<String, AnswerConverter<Object, String>> incomingConverterMap = AnswerConverterContainer.getInstance().getIncomingConverter();

        mAllCustomQuestionsChildren = saveCustomAnswersToQuestions(mAllCustomQuestionsChildren, incomingAnswersMap, incomingConverterMap);

        for (Section section : schema.getSections()) {
            List<SubSection> subSections = section.getSubSections();
            if (!Collections.isNullOrEmpty(subSections)) {
                for (SubSection subSection : subSections) {
                    setParent(section, subSection, subSection.getQuestions(), incomingAnswersMap, incomingConverterMap);
                }
            }
        }
        return new CustomSchemaContainer(schema, mAllCustomQuestionsChildren);
    }

    /**
     * Walks one level of questions recursively, giving each its section, subsection, answer and
     * read-only state. It then walks the child questions and each option's questions under the
     * same section and subsection. The answer is set even when it is null, so a question with no
     * matching data or no converter loses any earlier answer.
     */
    private void setParent(Section section, SubSection subSection, List<Question> questions, LinkedHashTreeMap incomingAnswersMap, Map<String, AnswerConverter<Object, String>> incomingConverterMap) {

        if (!Collections.isNullOrEmpty(questions)) {

            for (Question question : questions) {
                question.setSectionName(section.getName());
                question.setSubSectionName(subSection.getName());
                question.setSubSection(subSection);
                String answer = extractAnswer(question, incomingAnswersMap, incomingConverterMap);

                // Read-only state is stored under the element name with a "-readonly" suffix
                if (incomingAnswersMap.get(String.format("%s%s", question.getName(), "-readonly")) != null) {
                    // For a check-group question, the raw read-only value, such as "a,c", becomes
                    // its access type, and the option pass below marks single options from it. Any
                    // other type reads the value as a boolean: "true" in any case gives
                    // "-readonly", while "yes" or "1" leave the access type unchanged.
                    if (question.getDataType() != null && (DataType.CHECK_GROUP.getLabel()).equals(question.getDataType())) {
                        String accessType = incomingAnswersMap.get(String.format("%s%s", question.getName(), "-readonly")).toString();
                        if (!Strings.isNullOrEmpty(accessType)) {
                            question.setAccessType(accessType);
                        }
                    } else {
                        if (Boolean.valueOf(incomingAnswersMap.get(String.format("%s%s", question.getName(), "-readonly")).toString())) {
                            question.setAccessType("-readonly");
                        }
                    }
                }

                question.setAnswer(answer);

                setParent(section, subSection, question.getQuestions(), incomingAnswersMap, incomingConverterMap);

                // This first option pass only sets context: the section name, the option's own
                // questions and the owning question's name.
                if (!Collections.isNullOrEmpty(question.getOptions())) {
                    for (Option option : question.getOptions()) {
                        option.setSectionName(section.getName());
                        setParent(section, subSection, option.getQuestions(), incomingAnswersMap, incomingConverterMap);
                        setParentQuestionNameForOption(option, question.getName());
                    }
                }

                // This second pass fills the options. An option with a data type is answered and
                // its own read-only flag is read as a boolean, and its sub-options are filled the
                // same way, but only one level deep. An option without a data type is marked
                // "-readonly" when its value appears exactly in the question's comma-separated
                // read-only list. For example, "a,c" marks "a" and "c" but not "b", and since
                // nothing is trimmed, "a, c" marks only "a".
                if (!Collections.isNullOrEmpty(question.getOptions())) {
                    for (Option option : question.getOptions()) {
                        if (option.getDataType() != null) {
                            String optionAnswer = extractAnswer(option, incomingAnswersMap, incomingConverterMap);
                            setAccessType(option, incomingAnswersMap);
                            option.setAnswer(optionAnswer);
                            if (!Collections.isNullOrEmpty(option.getOptions())) {
                                for (Option subOption : option.getOptions()) {
                                    if (subOption.getDataType() != null) {
                                        String subOptionAnswer = extractAnswer(subOption, incomingAnswersMap, incomingConverterMap);
                                        setAccessType(subOption, incomingAnswersMap);
                                        subOption.setAnswer(subOptionAnswer);
                                    }
                                }
                            }
                        } else if (incomingAnswersMap.get(String.format("%s%s", question.getName(), "-readonly")) != null) {
                            String answerStr = incomingAnswersMap.get(String.format("%s%s", question.getName(), "-readonly")).toString();
                            String[] keys = answerStr.split(",");
                            for (String keyString : keys) {
                                if (keyString.equals(option.getValue())) {
                                    option.setAccessType("-readonly");
                                }
                            }
                        }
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
        }
    }

    /**
     * Marks the option read-only only when its own "<name>-readonly" entry reads as boolean true.
     * A missing entry or any other text leaves the access type unchanged.
     */
    private void setAccessType(Option option, LinkedHashTreeMap incomingAnswersMap) {
        if (incomingAnswersMap.get(String.format("%s%s", option.getName(), "-readonly")) != null && Boolean.valueOf(incomingAnswersMap.get(String.format("%s%s", option.getName(), "-readonly")).toString())) {
            option.setAccessType("-readonly");
        }
    }

    /**
     * Looks up the raw value by element name and the converter by element data type. It returns
     * null if either is missing; otherwise it returns the converter's output.
     */
    private String extractAnswer(AnswerableElement answerableElement, LinkedHashTreeMap incomingAnswersMap, Map<String, AnswerConverter<Object, String>> incomingConverterMap) {
        Object incoming = incomingAnswersMap.get(answerableElement.getElementName());
        AnswerConverter<Object, String> converter = incomingConverterMap.get(answerableElement.getElementDataType());
        String converted = null;
        if (incoming != null && converter != null) {
            converted = converter.convert(incoming);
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
     * Here an answer is set only when the converted text is non-empty, so a question with no data
     * keeps its earlier answer. Read-only comes from the boolean value of "<name>-readonly".
     * Children are handled recursively, and the list is changed in place, so the recursive return
     * value can be ignored.
     */
    private List<Question> saveCustomAnswersToQuestions(List<Question> allCustomQuestionsChildren, LinkedHashTreeMap incomingAnswersMap, Map<String, AnswerConverter<Object, String>> incomingConverterMap) {

        if (!Collections.isNullOrEmpty(allCustomQuestionsChildren)) {
            for (Question question :
                    allCustomQuestionsChildren) {
                String answer = extractAnswer(question, incomingAnswersMap, incomingConverterMap);

                if (incomingAnswersMap.get(String.format("%s%s", question.getName(), "-readonly")) != null && (Boolean.valueOf(incomingAnswersMap.get(String.format("%s%s", question.getName(), "-readonly")).toString()))) {
                    question.setAccessType("-readonly");
                }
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
     * Runs on the main thread after doInBackground and forwards null results as well.
     */
    @Override
    protected void onPostExecute(CustomSchemaContainer container) {
        if (mCallback != null) {
            mCallback.onCallback(container);
        }
    }
}
