/*
 * Holds one wound flow-sheet note as it arrives in JSON, with each field mapped from the key named
 * in its SerializedName annotation. The Expose marks let a Gson instance that skips unexposed
 * fields still fill every field here. The object can be passed between Android components as a
 * Parcelable. writeToParcel flattens the fields in one fixed order, and the Parcel constructor
 * reads them back in that same order; CREATOR is how the framework reaches that constructor. Every
 * getter except getVisitDate returns its field as stored, while getVisitDate reformats the stored
 * date text through DateTimeUtil.
 */
package com.dalmefen.woundcare.models.data.WoundFlowSheet;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalmefen.woundcare.utilities.DateTimeUtil;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WoundFlowSheetNoteInfo implements Parcelable {

    /**
     * Kept as the raw text from JSON; it is never parsed at load time, only when getVisitDate is
     * called.
     */
    @Expose @SerializedName("VisitDate") private String visitDate;
    @Expose @SerializedName("EpisodeId") private String episodeId;
    @Expose @SerializedName("PictureUrl") private String pictureUrl;
    @Expose @SerializedName("Clinician") private String clinician;
    @Expose @SerializedName("AdditionalLocationDescription") private String additionalLocationDescription;
    /**
     * Length, width, depth and woundScore are boxed Doubles, so a missing JSON value stays null
     * instead of becoming 0.0. The parcel code writes a presence byte before each of them for that
     * reason.
     */
    @Expose @SerializedName("Length") private Double length;
    @Expose @SerializedName("Width") private Double width;
    @Expose @SerializedName("Depth") private Double depth;
    @Expose @SerializedName("Measurement") private String measurement;
    @Expose @SerializedName("SquareArea") private String squareArea;
    @Expose @SerializedName("WoundScore") private Double woundScore;
    @Expose @SerializedName("TissueType") private String tissueType;
    @Expose @SerializedName("TissueAmount") private String tissueAmount;
    @Expose @SerializedName("SurroundingSkin") private String surroundingSkin;
    @Expose @SerializedName("WoundEdge") private String woundEdge;
    @Expose @SerializedName("DrainageType") private String drainageType;
    @Expose @SerializedName("DrainageAmount") private String drainageAmount;
    /**
     * Although its name reads like a flag, this is a String, so it is parceled with writeString
     * rather than the tri-state byte used for the Boolean fields.
     */
    @Expose @SerializedName("IsDraining") private String isDraining;
    @Expose @SerializedName("Odor") private String odor;
    @Expose @SerializedName("Undermining") private String undermining;
    @Expose @SerializedName("Tunneling") private String tunneling;
    @Expose @SerializedName("Pain") private String pain;
    @Expose @SerializedName("ChangeInTissueInjuryLevel") private String changeInTissueInjuryLevel;
    @Expose @SerializedName("SignsOfInfection") private String signsOfInfection;
    @Expose @SerializedName("WoundStatus") private String woundStatus;
    @Expose @SerializedName("WoundOrder") private String woundOrder;
    @Expose @SerializedName("Comments") private String comments;
    @Expose @SerializedName("TreatmentPerformed") private String treatmentPerformed;
    @Expose @SerializedName("ResponseToTreatment") private String responseToTreatment;
    /**
     * The five Boolean fields can be null, true or false. The parcel code keeps all three states
     * apart, so a missing value never turns into false.
     */
    @Expose @SerializedName("IsDeactivatedThisVisit") private Boolean isDeactivatedThisVisit;
    @Expose @SerializedName("IsReactivatedThisVisit") private Boolean isReactivatedThisVisit;
    @Expose @SerializedName("IsCarePerformed") private Boolean isCarePerformed;
    @Expose @SerializedName("IsRestagedThisVisit") private Boolean isRestagedThisVisit;
    @Expose @SerializedName("IsTypeUpdatedThisVisit") private Boolean isTypeUpdatedThisVisit;
    @Expose @SerializedName("WoundMeasurementStatus") private String woundMeasurementStatus;
    @Expose @SerializedName("DrainagePresence") private String drainagePresence;

    /**
     * Parses the stored text with DateTimeUtil.toDate and formats the result back with
     * DateTimeUtil.toString. The returned string therefore follows that utility's output format,
     * not the server's, and is rebuilt on every call.
     */
    public String getVisitDate() {
        return DateTimeUtil.toString(DateTimeUtil.toDate(this.visitDate));
    }

    public String getEpisodeId() {
        return this.episodeId;
    }

    public String getPictureUrl() {
        return this.pictureUrl;
    }

    public String getClinician() {
        return this.clinician;
    }

    public String getAdditionalLocationDescription() {
        return this.additionalLocationDescription;
    }

    public Double getLength() {
        return this.length;
    }

    public Double getWidth() {
        return this.width;
    }

    public Double getDepth() {
        return this.depth;
    }

    public String getMeasurement() {
        return this.measurement;
    }

    public String getSquareArea() {
        return this.squareArea;
    }

    public Double getWoundScore() {
        return this.woundScore;
    }

    public String getTissueType() {
        return this.tissueType;
    }

    public String getTissueAmount() {
        return this.tissueAmount;
    }

    public String getSurroundingSkin() {
        return this.surroundingSkin;
    }

    public String getWoundEdge() {
        return this.woundEdge;
    }

    public String getDrainageType() {
        return this.drainageType;
    }

    public String getDrainageAmount() {
        return this.drainageAmount;
    }

    public String getOdor() {
        return this.odor;
    }

    public String getUndermining() {
        return this.undermining;
    }

    public String getTunneling() {
        return this.tunneling;
    }

    public String getPain() {
        return this.pain;
    }

    public String getChangeInTissueInjuryLevel() {
        return this.changeInTissueInjuryLevel;
    }

    public String getSignsOfInfection() {
        return this.signsOfInfection;
    }

    public String getWoundStatus() {
        return this.woundStatus;
    }

    public String getWoundOrder() {
        return this.woundOrder;
    }

    public String getComments() {
        return this.comments;
    }

    public String getTreatmentPerformed() {
        return this.treatmentPerformed;
    }

    public String getResponseToTreatment() {
        return this.responseToTreatment;
    }

    /**
     * Returns the boxed value as stored. A caller that unboxes it into a primitive boolean gets a
     * NullPointerException when the field is null.
     */
    public Boolean isDeactivatedThisVisit() {
        return isDeactivatedThisVisit;
    }

    public Boolean isReactivatedThisVisit() {
        return isReactivatedThisVisit;
    }

    public String getWoundMeasurementStatus() {
        return woundMeasurementStatus;
    }

    /**
     * Only this field and isDraining, isRestagedThisVisit, isCarePerformed, drainagePresence and
     * isTypeUpdatedThisVisit have setters in this class. All other fields are set only by
     * deserialization or by the Parcel constructor.
     */
    public void setWoundMeasurementStatus(String woundMeasurementStatus) {
        this.woundMeasurementStatus = woundMeasurementStatus;
    }

    public String getDrainagePresence() {
        return drainagePresence;
    }

    public void setDrainagePresence(String drainagePresence) {
        this.drainagePresence = drainagePresence;
    }

    public Boolean isRestagedThisVisit() {
        return isRestagedThisVisit;
    }

    public void setRestagedThisVisit(Boolean restagedThisVisit) {
        isRestagedThisVisit = restagedThisVisit;
    }

    public Boolean isCarePerformed() {
        return isCarePerformed;
    }

    public void setCarePerformed(Boolean carePerformed) {
        isCarePerformed = carePerformed;
    }

    public Boolean isTypeUpdatedThisVisit() {
        return isTypeUpdatedThisVisit;
    }

    public void setIsTypeUpdatedThisVisit(Boolean isTypeUpdatedThisVisit) {
        this.isTypeUpdatedThisVisit = isTypeUpdatedThisVisit;
    }

    public String getIsDraining() {
        return isDraining;
    }

    public void setIsDraining(String isDraining) {
        this.isDraining = isDraining;
    }

    /**
     * Android finds this through a public static final field named CREATOR when rebuilding the
     * object. createFromParcel hands the parcel straight to the protected constructor, which reads
     * every field in order.
     */
    public static final Creator<WoundFlowSheetNoteInfo> CREATOR = new Creator<WoundFlowSheetNoteInfo>() {
        @Override
        public WoundFlowSheetNoteInfo createFromParcel(Parcel in) {
            return new WoundFlowSheetNoteInfo(in);
        }

        @Override
        public WoundFlowSheetNoteInfo[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null; the framework fills
            // them when it unparcels typed arrays.
            return new WoundFlowSheetNoteInfo[size];
        }
    };

    /**
     * Reads must match writeToParcel one for one and in the same order, since a Parcel carries no
     * field names. If a field is added, removed or moved on one side only, every later read is
     * shifted and picks up the wrong bytes or type.
     */
    protected WoundFlowSheetNoteInfo(Parcel in) {
        this.visitDate = in.readString();
        this.episodeId = in.readString();
        this.pictureUrl = in.readString();
        this.clinician = in.readString();
        this.additionalLocationDescription = in.readString();
        // A presence byte of 0 means the value was null and no double follows. Any other byte
        // means a double follows. For example, a length of 4.5 arrives as byte 1 and then 4.5.
        if (in.readByte() == 0) {
            this.length = null;
        } else {
            this.length = in.readDouble();
        }

        if (in.readByte() == 0) {
            this.width = null;
        } else {
            this.width = in.readDouble();
        }

        if (in.readByte() == 0) {
            this.depth = null;
        } else {
            this.depth = in.readDouble();
        }

        this.measurement = in.readString();
        this.squareArea = in.readString();
        if (in.readByte() == 0) {
            this.woundScore = null;
        } else {
            this.woundScore = in.readDouble();
        }

        this.tissueType = in.readString();
        this.tissueAmount = in.readString();
        this.surroundingSkin = in.readString();
        this.woundEdge = in.readString();
        this.drainageType = in.readString();
        this.drainageAmount = in.readString();
        this.isDraining= in.readString();
        this.odor = in.readString();
        this.undermining = in.readString();
        this.tunneling = in.readString();
        this.pain = in.readString();
        this.changeInTissueInjuryLevel = in.readString();
        this.signsOfInfection = in.readString();
        this.woundStatus = in.readString();
        this.woundOrder = in.readString();
        this.comments = in.readString();
        this.treatmentPerformed = in.readString();
        this.responseToTreatment = in.readString();
        // Decodes the tri-state byte: 0 gives null, 1 gives true, and 2 gives false. For example,
        // isDeactivatedThisVisit written as false arrives as 2, fails the == 1 test, and becomes
        // false.
        byte deactivatedThisVisit = in.readByte();
        this.isDeactivatedThisVisit = deactivatedThisVisit == 0 ? null : deactivatedThisVisit == 1;
        byte reactivatedThisVisit = in.readByte();
        this.isReactivatedThisVisit = reactivatedThisVisit == 0 ? null : reactivatedThisVisit == 1;
        byte carePerformed = in.readByte();
        this.isCarePerformed = carePerformed == 0 ? null : carePerformed == 1;
        byte restagedThisVisit = in.readByte();
        this.isRestagedThisVisit = restagedThisVisit == 0 ? null : restagedThisVisit == 1;
        byte typeUpdatedThisVisit = in.readByte();
        this.isTypeUpdatedThisVisit = typeUpdatedThisVisit == 0 ? null : typeUpdatedThisVisit == 1;
        // These two strings come after the five flag bytes because writeToParcel writes them last.
        this.woundMeasurementStatus = in.readString();
        this.drainagePresence = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.visitDate);
        dest.writeString(this.episodeId);
        dest.writeString(this.pictureUrl);
        dest.writeString(this.clinician);
        dest.writeString(this.additionalLocationDescription);
        // The marker byte goes first so the reader knows whether to call readDouble. Writing a
        // null Double without it would throw NullPointerException on unboxing.
        if (this.length == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.length);
        }

        if (this.width == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.width);
        }

        if (this.depth == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.depth);
        }

        dest.writeString(this.measurement);
        dest.writeString(this.squareArea);
        if (this.woundScore == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.woundScore);
        }

        dest.writeString(this.tissueType);
        dest.writeString(this.tissueAmount);
        dest.writeString(this.surroundingSkin);
        dest.writeString(this.woundEdge);
        dest.writeString(this.drainageType);
        dest.writeString(this.drainageAmount);
        // Parcel.writeString accepts null, and readString returns null for it. The String fields
        // therefore need no presence byte.
        dest.writeString(this.isDraining);
        dest.writeString(this.odor);
        dest.writeString(this.undermining);
        dest.writeString(this.tunneling);
        dest.writeString(this.pain);
        dest.writeString(this.changeInTissueInjuryLevel);
        dest.writeString(this.signsOfInfection);
        dest.writeString(this.woundStatus);
        dest.writeString(this.woundOrder);
        dest.writeString(this.comments);
        dest.writeString(this.treatmentPerformed);
        dest.writeString(this.responseToTreatment);
        // Encodes each Boolean as 0 for null, 1 for true and 2 for false, which keeps null apart
        // from false when the constructor decodes it.
        dest.writeByte((byte) (this.isDeactivatedThisVisit == null ? 0 : this.isDeactivatedThisVisit ? 1 : 2));
        dest.writeByte((byte) (this.isReactivatedThisVisit == null ? 0 : this.isReactivatedThisVisit ? 1 : 2));
        dest.writeByte((byte) (this.isCarePerformed == null ? 0 : this.isCarePerformed ? 1 : 2));
        dest.writeByte((byte) (this.isRestagedThisVisit == null ? 0 : this.isRestagedThisVisit ? 1 : 2));
        dest.writeByte((byte) (this.isTypeUpdatedThisVisit == null ? 0 : this.isTypeUpdatedThisVisit ? 1 : 2));
        // Written last to match the final two reads in the Parcel constructor.
        dest.writeString(this.woundMeasurementStatus);
        dest.writeString(this.drainagePresence);
    }
}
