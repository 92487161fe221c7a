/*
 * Holds the outcome of a section check: whether the section has any answered question, and the
 * section's label. The no-argument constructor leaves the flag false and the label null.
 */
package com.welrerix.agencycore.oasis.bg_tasks.models;

public class SectionAnswerResult {
    private boolean hasAnswer;
    private String sectionLabel;

    public SectionAnswerResult() {
    }

    public SectionAnswerResult(boolean hasAnswer, String sectionLabel) {
        this.hasAnswer = hasAnswer;
        this.sectionLabel = sectionLabel;
    }

    public boolean hasAnswer() {
        return hasAnswer;
    }

    public void setHasAnswer(boolean hasAnswer) {
        this.hasAnswer = hasAnswer;
    }

    public String getSectionLabel() {
        return sectionLabel;
    }

    public void setSectionLabel(String sectionLabel) {
        this.sectionLabel = sectionLabel;
    }
}
