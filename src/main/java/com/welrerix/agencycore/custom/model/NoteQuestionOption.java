/*
 * Models one answer choice of a note question: its label, value, selection flag and the follow-up
 * questions it opens, which forms the recursive question and option tree that NoteQuestion walks.
 */
package com.welrerix.agencycore.custom.model;

import java.util.ArrayList;

public class NoteQuestionOption {
    private String label = "";
    private String value = "";
    private ArrayList<NoteQuestion> questions = new ArrayList<>();
    /**
     * Raw JSON of the child questions, kept beside the parsed list and not read here.
     */
    private String questionsJSONArray;
    private boolean isSelected = false;

    public NoteQuestionOption() {}

    public NoteQuestionOption(String label, String value) {
        this.label = label;
        this.value = value;
    }

    public void setSelected(boolean selected) { isSelected = selected; }

    public boolean isSelected() { return isSelected; }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public ArrayList<NoteQuestion> getQuestions() {
        return questions;
    }

    public void setQuestions(ArrayList<NoteQuestion> questions) {
        this.questions = questions;
    }

    /**
     * Checks only the list size, so an option becomes a parent once any question is added; after
     * setQuestions(null) this throws.
     */
    public boolean hasChildren() { return questions.size() > 0; }

    public void setQuestionsJSON(String questionsJSONArray) { this.questionsJSONArray = questionsJSONArray; }

    public String getQuestionsJSON() { return questionsJSONArray; }

    /**
     * One data type per child question, in list order, with duplicates kept.
     */
    public ArrayList<String> getDataTypes() {
        ArrayList<String> dataTypeList = new ArrayList<>();
        for (NoteQuestion question : questions) {
            dataTypeList.add(question.getDataType());
        }
        return dataTypeList;
    }
}
