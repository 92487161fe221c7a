/*
 * Models one note question with its answer, type, data type, label and a list of options, where
 * each option may carry nested follow-up questions. The helpers here walk that option list to find
 * an option by label, collect child questions and list labels.
 */
package com.welrerix.agencycore.custom.model;

import java.util.ArrayList;

public class NoteQuestion {
    private String name = "";
    private String answer = "";
    private String type = "";
    private String dataType = "";
    private String label = "";
    /**
     * Starts empty so the option walks work on a fresh object; the full constructor can replace it
     * with null, which only getOptionByLabel checks for.
     */
    private ArrayList<NoteQuestionOption> options = new ArrayList<>();
    /**
     * Raw JSON text of the options, stored as given and not parsed into options here.
     */
    private String optionsJSONArray;

    public NoteQuestion() {}

    public NoteQuestion(String name, String answer, String type, String dataType, ArrayList<NoteQuestionOption> options, String label, String optionsJSONArray) {
        this.label = label;
        this.type = type;
        this.answer = answer;
        this.dataType = dataType;
        this.name = name;
        this.options = options;
        this.optionsJSONArray = optionsJSONArray;
    }

    /**
     * The loop has no early exit, so the last option with that label wins: labels Yes, No, Yes
     * give the third option; null is returned when nothing matches.
     */
    public NoteQuestionOption getOptionByLabel(String labelValue) {
        NoteQuestionOption question = null;

        if(options != null) {
            int listSize = options.size();

            for (int i = 0; i < listSize; i++) {
                NoteQuestionOption optionObj = options.get(i);
                if (optionObj.getLabel().equals(labelValue)) {
                    question = optionObj;
                }
            }
        }

        return question;
    }

    /**
     * Flattens one level only: the child questions of each option that has children, in option
     * order; grandchildren stay inside their own questions.
     */
    public ArrayList<NoteQuestion> getChildrenQuestions() {
        ArrayList<NoteQuestion> questions = new ArrayList<>();

        for(NoteQuestionOption question : getOptionsWithChildren()) {
            questions.addAll(question.getQuestions());
        }

        return questions;
    }

    /**
     * True when any option has at least one child question; an empty option list gives false.
     */
    public boolean hasChildrenQuestions() {
        boolean hasChildrenQuestions = false;

        for(NoteQuestionOption question : options) {
            if(question.hasChildren()) {
                hasChildrenQuestions = true;
            }
        }

        return hasChildrenQuestions;
    }

    public ArrayList<NoteQuestionOption> getOptionsWithChildren() {
        ArrayList<NoteQuestionOption> questions = new ArrayList<>();

        for(NoteQuestionOption question : options) {
            if(question.hasChildren()) {
                questions.add(question);
            }
        }

        return questions;
    }

    /**
     * One label per option in list order, with duplicates kept, so index i matches options.get(i).
     */
    public ArrayList<String> getOptionsLabels() {
        ArrayList<String> labels = new ArrayList<>();
        int listSize = options.size();
        for (int i = 0; i < listSize; i++) {
            labels.add(options.get(i).getLabel());
        }
        return labels;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public ArrayList<NoteQuestionOption> getOptions() {
        return options;
    }

    public void setOptions(ArrayList<NoteQuestionOption> options) {
        this.options = options;
    }

    public String getOptionsJSONArray() {
        return optionsJSONArray;
    }

    public void setOptionsJSONArray(String optionsJSONArray) {
        this.optionsJSONArray = optionsJSONArray;
    }
}
