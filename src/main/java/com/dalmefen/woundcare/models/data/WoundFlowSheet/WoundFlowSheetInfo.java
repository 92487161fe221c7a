/*
 * Describes one wound on a flow sheet as read-only data that Gson fills from JSON and that Android
 * can pass around as a Parcelable: its number, location, original and latest type, onset date, and
 * restage or type-change state. There are no setters, so values come only from deserialization or
 * from the Parcel constructor. That constructor reads fields back in the exact order writeToParcel
 * writes them. getOnsetDate is the only accessor that transforms its field.
 */
package com.dalmefen.woundcare.models.data.WoundFlowSheet;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalmefen.woundcare.utilities.DateTimeUtil;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WoundFlowSheetInfo implements Parcelable {
    /**
     * woundNumber is a primitive int, so a missing JSON key leaves it at 0. It is parcelled with
     * writeInt and no presence marker.
     */
    @Expose
    @SerializedName("WoundNumber")
    private int woundNumber;
    @Expose
    @SerializedName("WoundLocation")
    private String woundLocation;
    @Expose
    @SerializedName("WoundType")
    private String woundType;
    @Expose
    @SerializedName("LatestWoundType")
    private String latestWoundType;
    @Expose
    @SerializedName("OnsetDate")
    private String onsetDate;
    @Expose
    @SerializedName("PresentOnAdmission")
    private Boolean isPresentOnAdmission;
    @Expose
    @SerializedName("IsRestaged")
    private Boolean isRestaged;
    @Expose
    @SerializedName("RestagedDate")
    private String restagedDate;
    @Expose
    @SerializedName("IsChanged")
    private Boolean isChanged;
    @Expose
    @SerializedName("WoundTypeChangedDate")
    private String woundTypeChangedDate;

    public int getWoundNumber(){
        return woundNumber;
    }

    public String getWoundLocation(){
        return woundLocation;
    }

    public String getWoundType(){
        return woundType;
    }

    public String getLatestWoundType(){
        return latestWoundType;
    }

    /**
     * Parses the stored onset text with DateTimeUtil.toDate and formats it back with
     * DateTimeUtil.toString, so the caller gets the helper's display form. The raw string is what
     * gets parcelled, so the formatting is applied again after each round trip.
     */
    public String getOnsetDate(){
        return DateTimeUtil.toString(DateTimeUtil.toDate(onsetDate));
    }

    public Boolean isPresentOnAdmission(){
        return isPresentOnAdmission;
    }

    public Boolean isRestaged(){
        return isRestaged;
    }

    public String getRestagedDate(){
        return restagedDate;
    }

    public Boolean isChanged(){
        return isChanged;
    }

    public String getWoundTypeChangedDate(){
        return woundTypeChangedDate;
    }

    protected WoundFlowSheetInfo(Parcel in) {
        woundNumber = in.readInt();
        woundLocation = in.readString();
        woundType = in.readString();
        latestWoundType = in.readString();
        onsetDate = in.readString();
        // Boolean flags use a tri-state byte: 0 reads as null, 1 as true, and any other value as
        // false, matching the 0, 1 and 2 that writeToParcel emits.
        byte tmpIsPresentOnAdmission = in.readByte();
        isPresentOnAdmission = tmpIsPresentOnAdmission == 0 ? null : tmpIsPresentOnAdmission == 1;
        byte tmpIsRestaged = in.readByte();
        isRestaged = tmpIsRestaged == 0 ? null : tmpIsRestaged == 1;
        restagedDate = in.readString();
        byte tmpIsChanged = in.readByte();
        isChanged = tmpIsChanged == 0 ? null : tmpIsChanged == 1;
        woundTypeChangedDate = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(woundNumber);
        dest.writeString(woundLocation);
        dest.writeString(woundType);
        dest.writeString(latestWoundType);
        dest.writeString(onsetDate);
        dest.writeByte((byte) (isPresentOnAdmission == null ? 0 : isPresentOnAdmission ? 1 : 2));
        dest.writeByte((byte) (isRestaged == null ? 0 : isRestaged ? 1 : 2));
        dest.writeString(restagedDate);
        dest.writeByte((byte) (isChanged == null ? 0 : isChanged ? 1 : 2));
        dest.writeString(woundTypeChangedDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR is the field Android's Parcelable contract requires in order to rebuild instances,
     * and arrays of them, from a Parcel.
     */
    public static final Creator<WoundFlowSheetInfo> CREATOR = new Creator<WoundFlowSheetInfo>() {
        @Override
        public WoundFlowSheetInfo createFromParcel(Parcel in) {
            return new WoundFlowSheetInfo(in);
        }

        @Override
        public WoundFlowSheetInfo[] newArray(int size) {
            return new WoundFlowSheetInfo[size];
        }
    };
}
