/*
 * Holds one wound's findings from a single visit as a plain data holder that Gson fills from JSON
 * and that Android can pass between components as a Parcelable. Each field is tied to a JSON key
 * through @SerializedName, and the getter and setter pairs only read and write those fields, with
 * no checks. The Parcel constructor and writeToParcel form a matched pair: the constructor reads
 * values back in exactly the order writeToParcel writes them. Any field that is added, removed or
 * reordered must therefore change in both places at once. Nullable numbers and flags are framed
 * with a marker byte so that null survives the round trip.
 */
package com.dalmefen.woundcare.models.data.WoundFlowSheet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Instances are usually built by Gson, which can populate the private fields reflectively even
 * though the only declared constructor takes a Parcel.
 */
public class ReactivatedVisitInfo implements Parcelable {
    @Expose
    @SerializedName("VisitDate")
    private String visitDate;
    @Expose
    @SerializedName("EpisodeId")
    private String episodeId;
    @Expose
    @SerializedName("PictureUrl")
    private String pictureUrl;
    @Expose
    @SerializedName("Clinician")
    private String clinician;
    @Expose
    @SerializedName("AdditionalLocationDescription")
    private String additionalLocationDescription;
    /**
     * The measurements and the score are boxed Double rather than double, so a key missing from
     * the JSON stays null instead of becoming 0.0. The parcel code keeps that distinction with a
     * presence byte before each value.
     */
    @Expose
    @SerializedName("Length")
    private Double length;
    @Expose
    @SerializedName("Width")
    private Double width;
    @Expose
    @SerializedName("Depth")
    private Double depth;
    @Expose
    @SerializedName("Measurement")
    private String measurement;
    @Expose
    @SerializedName("SquareArea")
    private String squareArea;
    @Expose
    @SerializedName("WoundScore")
    private Double woundScore;
    @Expose
    @SerializedName("TissueType")
    private String tissueType;
    @Expose
    @SerializedName("TissueAmount")
    private String tissueAmount;
    @Expose
    @SerializedName("SurroundingSkin")
    private String surroundingSkin;
    @Expose
    @SerializedName("WoundEdge")
    private String woundEdge;
    @Expose
    @SerializedName("DrainageType")
    private String drainageType;
    @Expose
    @SerializedName("DrainageAmount")
    private String drainageAmount;
    @Expose
    @SerializedName("IsDraining")
    private String isDraining;
    @Expose
    @SerializedName("Odor")
    private String odor;
    @Expose
    @SerializedName("Undermining")
    private String undermining;
    @Expose
    @SerializedName("Tunneling")
    private String tunneling;
    @Expose
    @SerializedName("Pain")
    private String pain;
    @Expose
    @SerializedName("ChangeInTissueInjuryLevel")
    private String changeInTissueInjuryLevel;
    @Expose
    @SerializedName("SignsOfInfection")
    private String signsOfInfection;
    @Expose
    @SerializedName("WoundStatus")
    private String woundStatus;
    @Expose
    @SerializedName("WoundOrder")
    private String woundOrder;
    @Expose
    @SerializedName("Comments")
    private String comments;
    @Expose
    @SerializedName("TreatmentPerformed")
    private String treatmentPerformed;
    @Expose
    @SerializedName("ResponseToTreatment")
    private String responseToTreatment;
    @Expose
    @SerializedName("WoundMeasurementStatus")
    private String woundMeasurementStatus;
    @Expose
    @SerializedName("DrainagePresence")
    private String drainagePresence;
    @Expose
    @SerializedName("WoundNoteId")
    private String woundNoteId;
    /**
     * The visit flags are boxed Boolean, so each has three states: true, false, and null when the
     * JSON did not carry the key. The parcel code encodes these three states as the bytes 1, 2 and
     * 0.
     */
    @Expose
    @SerializedName("IsRestagedThisVisit")
    private Boolean isRestagedThisVisit;
    @Expose
    @SerializedName("IsTypeUpdatedThisVisit")
    private Boolean isTypeUpdatedThisVisit;
    @Expose
    @SerializedName("IsCarePerformed")
    private Boolean isCarePerformed;
    @Expose
    @SerializedName("IsDeactivatedThisVisit")
    private Boolean isDeactivatedThisVisit;
    @Expose
    @SerializedName("IsReactivatedThisVisit")
    private Boolean isReactivatedThisVisit;
    @Expose
    @SerializedName("VisitStatus")
    private String visitStatus;

    public String getAdditionalLocationDescription() {
        return additionalLocationDescription;
    }

    public void setAdditionalLocationDescription(String additionalLocationDescription) {
        this.additionalLocationDescription = additionalLocationDescription;
    }

    public String getChangeInTissueInjuryLevel() {
        return changeInTissueInjuryLevel;
    }

    public void setChangeInTissueInjuryLevel(String changeInTissueInjuryLevel) {
        this.changeInTissueInjuryLevel = changeInTissueInjuryLevel;
    }

    public String getClinician() {
        return clinician;
    }

    public void setClinician(String clinician) {
        this.clinician = clinician;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public Double getDepth() {
        return depth;
    }

    public void setDepth(Double depth) {
        this.depth = depth;
    }

    public String getDrainageAmount() {
        return drainageAmount;
    }

    public void setDrainageAmount(String drainageAmount) {
        this.drainageAmount = drainageAmount;
    }

    public String getDrainagePresence() {
        return drainagePresence;
    }

    public void setDrainagePresence(String drainagePresence) {
        this.drainagePresence = drainagePresence;
    }

    public String getDrainageType() {
        return drainageType;
    }

    public void setDrainageType(String drainageType) {
        this.drainageType = drainageType;
    }

    public String getVisitDate() {
        return visitDate;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public Double getLength() {
        return length;
    }

    public void setLength(Double length) {
        this.length = length;
    }

    public Double getWidth() {
        return width;
    }

    public void setWidth(Double width) {
        this.width = width;
    }

    public String getWoundMeasurementStatus() {
        return woundMeasurementStatus;
    }

    public void setWoundMeasurementStatus(String woundMeasurementStatus) {
        this.woundMeasurementStatus = woundMeasurementStatus;
    }

    public String getMeasurement() {
        return measurement;
    }

    public void setMeasurement(String measurement) {
        this.measurement = measurement;
    }

    public String getSquareArea() {
        return squareArea;
    }

    public void setSquareArea(String squareArea) {
        this.squareArea = squareArea;
    }

    public Double getWoundScore() {
        return woundScore;
    }

    public void setWoundScore(Double woundScore) {
        this.woundScore = woundScore;
    }

    public String getTissueType() {
        return tissueType;
    }

    public void setTissueType(String tissueType) {
        this.tissueType = tissueType;
    }

    public String getTissueAmount() {
        return tissueAmount;
    }

    public void setTissueAmount(String tissueAmount) {
        this.tissueAmount = tissueAmount;
    }

    public String getSurroundingSkin() {
        return surroundingSkin;
    }

    public void setSurroundingSkin(String surroundingSkin) {
        this.surroundingSkin = surroundingSkin;
    }

    public String getWoundEdge() {
        return woundEdge;
    }

    public void setWoundEdge(String woundEdge) {
        this.woundEdge = woundEdge;
    }

    public String getIsDraining() {
        return isDraining;
    }

    public void setIsDraining(String isDraining) {
        this.isDraining = isDraining;
    }

    public String getOdor() {
        return odor;
    }

    public void setOdor(String odor) {
        this.odor = odor;
    }

    public String getUndermining() {
        return undermining;
    }

    public void setUndermining(String undermining) {
        this.undermining = undermining;
    }

    public String getTunneling() {
        return tunneling;
    }

    public void setTunneling(String tunneling) {
        this.tunneling = tunneling;
    }

    public String getPain() {
        return pain;
    }

    public void setPain(String pain) {
        this.pain = pain;
    }

    public String getSignsOfInfection() {
        return signsOfInfection;
    }

    public void setSignsOfInfection(String signsOfInfection) {
        this.signsOfInfection = signsOfInfection;
    }

    public String getWoundStatus() {
        return woundStatus;
    }

    public void setWoundStatus(String woundStatus) {
        this.woundStatus = woundStatus;
    }

    public String getWoundOrder() {
        return woundOrder;
    }

    public void setWoundOrder(String woundOrder) {
        this.woundOrder = woundOrder;
    }

    public String getTreatmentPerformed() {
        return treatmentPerformed;
    }

    public void setTreatmentPerformed(String treatmentPerformed) {
        this.treatmentPerformed = treatmentPerformed;
    }

    public String getResponseToTreatment() {
        return responseToTreatment;
    }

    public void setResponseToTreatment(String responseToTreatment) {
        this.responseToTreatment = responseToTreatment;
    }

    /**
     * The accessors for the Boolean flags drop the is prefix from the field name. Gson works on
     * the fields themselves, so these method names have no effect on the JSON keys.
     */
    public Boolean getDeactivatedThisVisit() {
        return isDeactivatedThisVisit;
    }

    public void setDeactivatedThisVisit(Boolean deactivatedThisVisit) {
        isDeactivatedThisVisit = deactivatedThisVisit;
    }

    public Boolean getReactivatedThisVisit() {
        return isReactivatedThisVisit;
    }

    public void setReactivatedThisVisit(Boolean reactivatedThisVisit) {
        isReactivatedThisVisit = reactivatedThisVisit;
    }

    public Boolean getRestagedThisVisit() {
        return isRestagedThisVisit;
    }

    public void setRestagedThisVisit(Boolean restagedThisVisit) {
        isRestagedThisVisit = restagedThisVisit;
    }

    public Boolean getCarePerformed() {
        return isCarePerformed;
    }

    public void setCarePerformed(Boolean carePerformed) {
        isCarePerformed = carePerformed;
    }

    public Boolean getTypeUpdatedThisVisit() {
        return isTypeUpdatedThisVisit;
    }

    public void setTypeUpdatedThisVisit(Boolean typeUpdatedThisVisit) {
        isTypeUpdatedThisVisit = typeUpdatedThisVisit;
    }

    public String getVisitStatus() {
        return visitStatus;
    }

    public void setVisitStatus(String visitStatus) {
        this.visitStatus = visitStatus;
    }

    public String getWoundNoteId() {
        return woundNoteId;
    }

    public void setWoundNoteId(String woundNoteId) {
        this.woundNoteId = woundNoteId;
    }

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel. Parcel values carry no field
     * names, so every read here must line up one to one with a write there. Reading one item out
     * of place shifts everything after it; for example, a string would be read where a marker byte
     * was written.
     */
    protected ReactivatedVisitInfo(Parcel in) {
        visitDate = in.readString();
        episodeId = in.readString();
        pictureUrl = in.readString();
        clinician = in.readString();
        additionalLocationDescription = in.readString();
        // A 0 marker means the writer saw null and wrote no double, so the double is read only
        // when the marker is non-zero. Reading it unconditionally would consume the bytes that
        // belong to the next field.
        if (in.readByte() == 0) {
            length = null;
        } else {
            length = in.readDouble();
        }
        if (in.readByte() == 0) {
            width = null;
        } else {
            width = in.readDouble();
        }
        if (in.readByte() == 0) {
            depth = null;
        } else {
            depth = in.readDouble();
        }
        // measurement and squareArea are plain strings and need no marker byte, because readString
        // returns null for a null that writeString wrote.
        measurement = in.readString();
        squareArea = in.readString();
        if (in.readByte() == 0) {
            woundScore = null;
        } else {
            woundScore = in.readDouble();
        }
        tissueType = in.readString();
        tissueAmount = in.readString();
        surroundingSkin = in.readString();
        woundEdge = in.readString();
        drainageType = in.readString();
        drainageAmount = in.readString();
        isDraining = in.readString();
        odor = in.readString();
        undermining = in.readString();
        tunneling = in.readString();
        pain = in.readString();
        changeInTissueInjuryLevel = in.readString();
        signsOfInfection = in.readString();
        woundStatus = in.readString();
        woundOrder = in.readString();
        comments = in.readString();
        treatmentPerformed = in.readString();
        responseToTreatment = in.readString();
        // woundNoteId and visitStatus come after responseToTreatment, and the five flags come
        // last, in an order that differs from the field declarations. Only agreement with
        // writeToParcel matters here, not declaration order.
        woundNoteId = in.readString();
        visitStatus = in.readString();
        // Decodes the tri-state flag: 0 gives null, 1 gives true, and any other byte gives false,
        // so the 2 written for false maps back to false.
        byte tmpIsDeactivatedThisVisit = in.readByte();
        isDeactivatedThisVisit = tmpIsDeactivatedThisVisit == 0 ? null : tmpIsDeactivatedThisVisit == 1;
        byte tmpIsReactivatedThisVisit = in.readByte();
        isReactivatedThisVisit = tmpIsReactivatedThisVisit == 0 ? null : tmpIsReactivatedThisVisit == 1;
        byte tmpIsTypeUpdatedThisVisit = in.readByte();
        isTypeUpdatedThisVisit = tmpIsTypeUpdatedThisVisit == 0 ? null : tmpIsTypeUpdatedThisVisit == 1;
        byte tmpIsRestagedThisVisit = in.readByte();
        isRestagedThisVisit = tmpIsRestagedThisVisit == 0 ? null : tmpIsRestagedThisVisit == 1;
        byte tmpIsCarePerformed = in.readByte();
        isCarePerformed = tmpIsCarePerformed == 0 ? null : tmpIsCarePerformed == 1;
    }

    /**
     * Flattens every field into dest in a fixed order that the Parcel constructor mirrors. Strings
     * are written directly, since writeString accepts null. Double and Boolean values need the
     * marker scheme, because writeDouble and writeByte take primitives and unboxing a null would
     * throw a NullPointerException.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The five leading strings are written first; the constructor's first five readString
        // calls depend on this exact sequence.
        dest.writeString(visitDate);
        dest.writeString(episodeId);
        dest.writeString(pictureUrl);
        dest.writeString(clinician);
        dest.writeString(additionalLocationDescription);
        // Example: a length of 3.5 is written as marker 1 followed by the double 3.5. A null
        // length is written as marker 0 alone, with no double after it.
        if (length == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(length);
        }
        if (width == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(width);
        }
        if (depth == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(depth);
        }
        dest.writeString(measurement);
        dest.writeString(squareArea);
        if (woundScore == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(woundScore);
        }
        dest.writeString(tissueType);
        dest.writeString(tissueAmount);
        dest.writeString(surroundingSkin);
        dest.writeString(woundEdge);
        dest.writeString(drainageType);
        dest.writeString(drainageAmount);
        dest.writeString(isDraining);
        dest.writeString(odor);
        dest.writeString(undermining);
        dest.writeString(tunneling);
        dest.writeString(pain);
        dest.writeString(changeInTissueInjuryLevel);
        dest.writeString(signsOfInfection);
        dest.writeString(woundStatus);
        dest.writeString(woundOrder);
        dest.writeString(comments);
        dest.writeString(treatmentPerformed);
        dest.writeString(responseToTreatment);
        dest.writeString(woundNoteId);
        dest.writeString(visitStatus);
        // Each flag becomes one byte: null becomes 0, true becomes 1 and false becomes 2. Example:
        // an isDeactivatedThisVisit of false writes 2, which the constructor turns back into false
        // because 2 is not 1.
        dest.writeByte((byte) (isDeactivatedThisVisit == null ? 0 : isDeactivatedThisVisit? 1 : 2));
        dest.writeByte((byte) (isReactivatedThisVisit == null ? 0 : isReactivatedThisVisit? 1 : 2));
        dest.writeByte((byte) (isTypeUpdatedThisVisit == null ? 0 : isTypeUpdatedThisVisit? 1 : 2));
        dest.writeByte((byte) (isRestagedThisVisit == null ? 0 : isRestagedThisVisit? 1 : 2));
        dest.writeByte((byte) (isCarePerformed == null ? 0 : isCarePerformed? 1 : 2));
    }

    /**
     * Returns 0 because the flattened form holds only strings and primitives and no file
     * descriptors, so CONTENTS_FILE_DESCRIPTOR is not set.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android's Parcelable contract looks up this public static CREATOR field by name to recreate
     * objects, for example when one is read back from an Intent extra or a Bundle. Renaming or
     * removing it breaks unparcelling at runtime.
     */
    public static final Creator<ReactivatedVisitInfo> CREATOR = new Creator<ReactivatedVisitInfo>() {
        @Override
        public ReactivatedVisitInfo createFromParcel(Parcel in) {
            return new ReactivatedVisitInfo(in);
        }

        // Allocates an array of the given size with every slot null, for callers that unparcel
        // arrays of this type.
        @Override
        public ReactivatedVisitInfo[] newArray(int size) {
            return new ReactivatedVisitInfo[size];
        }
    };
}
