/*
 * Models a named section of a note holding its list of questions, with lookups by name and
 * parallel lists of the questions' data types, labels and names. The raw questions JSON is kept
 * alongside as a separate string.
 */
package com.welrerix.agencycore.custom.model;

import java.util.ArrayList;

public class NoteSection {
    /**
     * Starts empty; the lookups and list builders throw if setQuestions is given null.
     */
    private ArrayList<NoteQuestion> questions = new ArrayList<>();
    private String questionsJSONArray;
    private String label;

    public NoteSection(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public ArrayList<NoteQuestion> getQuestions() {
        return questions;
    }

    public void setQuestions(ArrayList<NoteQuestion> questions) {
        this.questions = questions;
    }

    /**
     * Compares against each question's name, not its label, so it returns the same as
     * getQuestionByName; the last match wins and null means none.
     */
    public NoteQuestion getQuestionByLabel(String labelValue) {
        NoteQuestion question = null;

        int listSize = questions.size();

        for (int i = 0; i < listSize; i++) {
            NoteQuestion questionObj = questions.get(i);
            if (questionObj.getName().equals(labelValue)) {
                question = questionObj;
            }
        }

        return question;
    }

    public NoteQuestion getQuestionByName(String questionName) {
        NoteQuestion question = null;

        int listSize = questions.size();

        for (int i = 0; i < listSize; i++) {
            NoteQuestion questionObj = questions.get(i);
            if (questionObj.getName().equals(questionName)) {
                question = questionObj;
            }
        }

        return question;
    }

    /**
     * getDataTypes, getQuestionLabels and getQuestionNames walk the same list in the same order,
     * so index i refers to one question in all three.
     */
    public ArrayList<String> getDataTypes() {
        ArrayList<String> dataTypeList = new ArrayList<>();
        for (NoteQuestion question : questions) {
            dataTypeList.add(question.getDataType());
        }
        return dataTypeList;
    }

    public ArrayList<String> getQuestionLabels() {
        ArrayList<String> labels = new ArrayList<>();
        for (NoteQuestion question : questions) {
            labels.add(question.getLabel());
        }
        return labels;
    }

    public ArrayList<String> getQuestionNames() {
        ArrayList<String> names = new ArrayList<>();
        for (NoteQuestion question : questions) {
            names.add(question.getName());
        }
        return names;
    }

    /**
     * Stores the JSON text only; the questions list is not rebuilt from it.
     */
    public void setQuestionsArray(String questionsJSONArray) { this.questionsJSONArray = questionsJSONArray; }

    public String getQuestionsJSON() { return questionsJSONArray; }
}
