/*
 * Gson model of one subsection that maps capitalised JSON keys to string fields and a question
 * list, and turns itself back into JSON through toString.
 */
package com.welrerix.agencycore.oasis.models;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubSection {

    /**
     * String fields start as empty text, so a key absent from the JSON leaves "" in place, while
     * an explicit JSON null still sets the field to null.
     */
    @SerializedName("Type")
    private String type = "";

    @SerializedName("Label")
    private String label = "";

    @SerializedName("Membership")
    private String membership = "";

    @SerializedName("DataType")
    private String dataType = "";

    @SerializedName("QuestionLink")
    private String questionLink = "";

    /**
     * Unlike the string fields, this has no default, so it stays null until it is set or read from
     * JSON.
     */
    @SerializedName("Questions")
    private List<Question> questions;

    @SerializedName(value = "InitiallyShown")
    private String initiallyShown = "";

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getMembership() {
        return membership;
    }

    public void setMembership(String membership) {
        this.membership = membership;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getQuestionLink() {
        return questionLink;
    }

    public void setQuestionLink(String questionLink) {
        this.questionLink = questionLink;
    }

    public String getInitiallyShown() {
        return initiallyShown;
    }

    public void setInitiallyShown(String initiallyShown) {
        this.initiallyShown = initiallyShown;
    }

    public List<Question> getQuestions() {
        return questions;
    }

    public void setQuestions(List<Question> questions) {
        this.questions = questions;
    }

    /**
     * Exact, case-sensitive match on the literal "Moo". A null type gives false instead of
     * throwing, because equals is called on the constant.
     */
    public boolean isMooType() {
        return "Moo".equals(this.type);
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
