package com.welrerix.agencycore.oasis.models;

import com.google.gson.annotations.SerializedName;

/**
 * One saved answer: a question name and its value, as posted to the server.
 */
public class Answer {

    @SerializedName("Name")
    private String name;
    @SerializedName("Answer")
    private String answer;

    public Answer(String name, String answer) {
        this.name = name;
        this.answer = answer;
    }

    public String getName() { return name; }
    public String getAnswer() { return answer; }
    public void setAnswer(String answer) { this.answer = answer; }
}
