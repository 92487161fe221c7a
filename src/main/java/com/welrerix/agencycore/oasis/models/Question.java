/*
 * Holds one node of the form tree as Gson parses it: questions nest through the questions list,
 * and each node also carries options and fields, which are themselves Question subclasses. The
 * helper methods walk the options list in order, so the labels, data types and lookups they return
 * line up by index with the options.
 */
package com.welrerix.agencycore.oasis.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A form node of the legacy OASIS: a question, and the base of its options and fields. Strings
 * default to "" and lists to empty, so missing JSON keys read as empty.
 */
public class Question implements ISpecialHolder {

    @SerializedName("Name")
    private String name = "";
    @SerializedName("Label")
    private String label = "";
    @SerializedName("Code")
    private String code = "";
    @SerializedName("Answer")
    private String answer = "";
    @SerializedName("DataType")
    private String dataType = "";
    @SerializedName("Membership")
    private String membership = "";
    @SerializedName("Instructions")
    private String instructions = "";
    @SerializedName("Length")
    private String length = "";
    @SerializedName("ShowQuestion")
    private String showQuestion = "";
    @SerializedName("HiddenQuestion")
    private String hiddenQuestion = "";
    @SerializedName("InitiallyShown")
    private String initiallyShown = "";
    @SerializedName("Questions")
    private List<Question> questions = new ArrayList<>();
    @SerializedName("Options")
    private List<Option> options = new ArrayList<>();
    @SerializedName("Fields")
    private List<Field> fields = new ArrayList<>();

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }
    public String getCode() { return code; }
    public String getAnswer() { return answer; }
    public void setAnswer(String answer) { this.answer = answer; }
    public String getDataType() { return dataType; }
    public void setDataType(String dataType) { this.dataType = dataType; }
    public String getMembership() { return membership; }
    public String getInstructions() { return instructions; }
    public String getLength() { return length; }
    public String getShowQuestion() { return showQuestion; }
    public String getHiddenQuestion() { return hiddenQuestion; }
    public String getInitiallyShown() { return initiallyShown; }
    public List<Question> getQuestions() { return questions; }
    public void setQuestions(List<Question> questions) { this.questions = questions; }
    public List<Option> getOptions() { return options; }
    public void setOptions(List<Option> options) { this.options = options; }
    public List<Field> getFields() { return fields; }

    /**
     * Splits the comma-separated names without trimming; an empty showQuestion gives a one-element
     * array holding "", not an empty array, while "A,B" gives A and B.
     */
    public String[] getShowQuestionsArray() {
        return showQuestion.split(",");
    }

    /**
     * Same splitting rule as above: "" yields a single empty name, and spaces around commas stay
     * part of the names.
     */
    public String[] getHiddenquestionsArray() {
        return hiddenQuestion.split(",");
    }

    /**
     * Labels come back in option order, so index i here is option i; a caller that puts its own
     * row in front must shift indexes by one.
     */
    public List<String> getOptionLabels() {
        List<String> labels = new ArrayList<>();
        for (Option option : options) labels.add(option.getLabel());
        return labels;
    }

    public List<String> getListOfDataTypes() {
        List<String> types = new ArrayList<>();
        for (Option option : options) types.add(option.getDataType());
        return types;
    }

    /**
     * Returns the first option whose label matches exactly, case included, or null if none does; a
     * null argument never matches.
     */
    public Option getOptionByLabel(String label) {
        for (Option option : options) if (option.getLabel().equals(label)) return option;
        return null;
    }

    /**
     * Same first-match rule as getOptionByLabel, compared on name instead.
     */
    public Option getOptionByName(String name) {
        for (Option option : options) if (option.getName().equals(name)) return option;
        return null;
    }
}
