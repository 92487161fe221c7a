/*
 * Carries a set of search settings between Android components as a Parcelable: a task id, two
 * question names, format code, short description, upper level, term and four flags. The Parcel
 * constructor and writeToParcel must handle the same fields in the same order, seven strings
 * followed by four booleans stored as ints. A new field has to go in at the matching position in
 * both methods, or every later field is read into the wrong member.
 */
package com.dalmefen.icd10library.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Icd10SearchCriteria implements Parcelable{

    private String taskId;
    private String diagnosisCodeQuestionName;
    private String diagnosisDescriptionQuestionName;
    private boolean isSearchingByDiagnosis;
    private boolean isFromOasis;
    private boolean isFromOasisD1;
    private String formatCode;
    private String shortDescription;
    private String upperLevel;
    private String term;
    private boolean isCode;

    public Icd10SearchCriteria() {
    }

    /**
     * Sets only the two question names; every other string stays null and every flag false until
     * its setter is called.
     */
    public Icd10SearchCriteria(String diagnosisCodeQuestionName, String diagnosisDescriptionQuestionName) {
        this.diagnosisCodeQuestionName = diagnosisCodeQuestionName;
        this.diagnosisDescriptionQuestionName = diagnosisDescriptionQuestionName;
    }

    /**
     * Reads in exactly the order writeToParcel writes; the description question name comes before
     * the code question name, the reverse of the two-argument constructor's parameter order.
     */
    public Icd10SearchCriteria(Parcel in) {
        this.taskId = in.readString();
        this.diagnosisDescriptionQuestionName = in.readString();
        this.diagnosisCodeQuestionName = in.readString();
        this.formatCode = in.readString();
        this.shortDescription = in.readString();
        this.upperLevel = in.readString();
        this.term = in.readString();
        // A flag comes back true only when its stored int is 1, matching writeToParcel, which
        // writes 1 for true and 0 for false.
        this.isSearchingByDiagnosis = in.readInt() == 1;
        this.isFromOasis = in.readInt() == 1;
        this.isFromOasisD1 = in.readInt() == 1;
        this.isCode = in.readInt() == 1;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getDiagnosisDescriptionQuestionName() {
        return diagnosisDescriptionQuestionName;
    }

    public void setDiagnosisDescriptionQuestionName(String diagnosisDescriptionQuestionName) {
        this.diagnosisDescriptionQuestionName = diagnosisDescriptionQuestionName;
    }

    public String getDiagnosisCodeQuestionName() {
        return diagnosisCodeQuestionName;
    }

    public void setDiagnosisCodeQuestionName(String diagnosisCodeQuestionName) {
        this.diagnosisCodeQuestionName = diagnosisCodeQuestionName;
    }

    public boolean isSearchingByDiagnosis() {
        return isSearchingByDiagnosis;
    }

    public void setSearchingByDiagnosis(boolean searchingByDiagnosis) {
        isSearchingByDiagnosis = searchingByDiagnosis;
    }

    public boolean isFromOasis() {
        return isFromOasis;
    }

    public void setFromOasis(boolean fromOasis) {
        isFromOasis = fromOasis;
    }

    public String getFormatCode() {
        return formatCode;
    }

    public void setFormatCode(String formatCode) {
        this.formatCode = formatCode;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public String getUpperLevel() {
        return upperLevel;
    }

    public void setUpperLevel(String upperLevel) {
        this.upperLevel = upperLevel;
    }

    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public boolean isCode() {
        return isCode;
    }

    public void setIsCode(boolean isCode) {
        this.isCode = isCode;
    }

    /**
     * Android looks up this static CREATOR to rebuild single instances and arrays when reading the
     * object back from a Parcel.
     */
    public static final Creator<Icd10SearchCriteria> CREATOR = new Creator<Icd10SearchCriteria>() {
        @Override
        public Icd10SearchCriteria createFromParcel(Parcel in) {
            return new Icd10SearchCriteria(in);
        }

        @Override
        public Icd10SearchCriteria[] newArray(int size) {
            return new Icd10SearchCriteria[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Null strings are written as null and come back as null through readString, so unset fields
     * survive the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.taskId);
        dest.writeString(this.diagnosisDescriptionQuestionName);
        dest.writeString(this.diagnosisCodeQuestionName);
        dest.writeString(this.formatCode);
        dest.writeString(this.shortDescription);
        dest.writeString(this.upperLevel);
        dest.writeString(this.term);
        dest.writeInt(this.isSearchingByDiagnosis ? 1 : 0);
        dest.writeInt(this.isFromOasis ? 1 : 0);
        dest.writeInt(this.isFromOasisD1 ? 1 : 0);
        dest.writeInt(this.isCode ? 1 : 0);
    }

    public boolean isFromOasisD1() {
        return isFromOasisD1;
    }

    public void setFromOasisD1(boolean fromOasisD1) {
        isFromOasisD1 = fromOasisD1;
    }
}
