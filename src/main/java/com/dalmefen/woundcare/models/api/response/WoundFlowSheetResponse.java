/*
 * Gson model of a wound flow sheet response: date range, reactivation data, episode id, wound
 * info, first-visit and per-visit notes, and weekly wound scores. It implements Parcelable so it
 * can travel in Android Parcels. The Parcel constructor and writeToParcel must handle the same
 * fields in the same order. The date getters return a reformatted value rather than the raw JSON
 * string.
 */
package com.dalmefen.woundcare.models.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalmefen.woundcare.models.data.WoundFlowSheet.ReactivatedVisitInfo;
import com.dalmefen.woundcare.models.data.WoundFlowSheet.WoundFlowSheetInfo;
import com.dalmefen.woundcare.models.data.WoundFlowSheet.WoundFlowSheetNoteInfo;
import com.dalmefen.woundcare.utilities.DateTimeUtil;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WoundFlowSheetResponse implements Parcelable {

    /**
     * Kept as the raw JSON string; getStartDate and getEndDate convert it only when read.
     */
    @SerializedName("StartDate")
    private String startDate;

    @SerializedName("EndDate")
    private String endDate;

    /**
     * A String, not a boolean, so callers compare its text rather than test a flag.
     */
    @SerializedName("IsReactivated")
    private String isReactivated;

    @SerializedName("ReactivatedVisitInfo")
    private ReactivatedVisitInfo reactivatedVisitInfo;

    @SerializedName("EpisodeId")
    private String episodeId;

    @SerializedName("WoundInfo")
    private WoundFlowSheetInfo woundFlowSheetInfo;

    /**
     * The same note type as the entries in woundNoteInfo, but it comes from its own FirstVisitInfo
     * key.
     */
    @SerializedName("FirstVisitInfo")
    private WoundFlowSheetNoteInfo woundFlowSheetFirstVisitInfo;

    @SerializedName("WoundNoteInfo")
    private List<WoundFlowSheetNoteInfo> woundNoteInfo;

    @Expose
    @SerializedName("WoundScoreByWeek")
    private List<Float> woundScoreByWeek;


    /*IMPLEMENTED FOR PARCELABLE*/
    public static final Creator<WoundFlowSheetResponse> CREATOR = new Creator<WoundFlowSheetResponse>() {
        // Android's unparcelling looks up this static field by the name CREATOR, so renaming it
        // breaks reading this type from a Parcel.
        @Override
        public WoundFlowSheetResponse createFromParcel(Parcel in) {
            return new WoundFlowSheetResponse(in);
        }

        @Override
        public WoundFlowSheetResponse[] newArray(int size) {
            return new WoundFlowSheetResponse[size];
        }
    };

    /*GETTERS AND SETTERS*/
    public String getEndDate() {
        // Parses the stored string with DateTimeUtil.toDate and formats it back with
        // DateTimeUtil.toString, so the result follows that class's format. The setter stores the
        // raw input unchanged.
        return DateTimeUtil.toString(DateTimeUtil.toDate(endDate));
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }

    public WoundFlowSheetNoteInfo getWoundFlowSheetFirstVisitInfo() {
        return woundFlowSheetFirstVisitInfo;
    }

    public void setWoundFlowSheetFirstVisitInfo(WoundFlowSheetNoteInfo woundFlowSheetFirstVisitInfo) {
        this.woundFlowSheetFirstVisitInfo = woundFlowSheetFirstVisitInfo;
    }

    public ReactivatedVisitInfo getReactivatedVisitInfo() {
        return reactivatedVisitInfo;
    }

    public void setReactivatedVisitInfo(ReactivatedVisitInfo reactivatedVisitInfo) {
        this.reactivatedVisitInfo = reactivatedVisitInfo;
    }

    public String getIsReactivated() {
        return isReactivated;
    }

    public void setIsReactivated(String isReactivated) {
        this.isReactivated = isReactivated;
    }

    public String getStartDate() {
        // Reformats through DateTimeUtil in the same way as getEndDate.
        return DateTimeUtil.toString(DateTimeUtil.toDate(startDate));
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public WoundFlowSheetInfo getWoundFlowSheetInfo() {
        return woundFlowSheetInfo;
    }

    public void setWoundFlowSheetInfo(WoundFlowSheetInfo woundFlowSheetInfo) {
        this.woundFlowSheetInfo = woundFlowSheetInfo;
    }

    public List<WoundFlowSheetNoteInfo> getWoundNoteInfo() {
        return woundNoteInfo;
    }

    public void setWoundNoteInfo(List<WoundFlowSheetNoteInfo> woundNoteInfo) {
        this.woundNoteInfo = woundNoteInfo;
    }

    public List<Float> getWoundScoreByWeek() {
        return woundScoreByWeek;
    }

    public void setWoundScoreByWeek(List<Float> woundScoreByWeek) {
        this.woundScoreByWeek = woundScoreByWeek;
    }

    /*IMPLEMENTED FOR PARCELABLE*/
    protected WoundFlowSheetResponse(Parcel in) {
        // Read order must match writeToParcel exactly; a field read out of step takes another
        // field's bytes.
        endDate = in.readString();
        episodeId = in.readString();
        // Each nested Parcelable is read with its own class's loader so the Parcel can rebuild
        // that type.
        woundFlowSheetFirstVisitInfo = in.readParcelable(WoundFlowSheetNoteInfo.class.getClassLoader());
        isReactivated = in.readString();
        reactivatedVisitInfo = in.readParcelable(ReactivatedVisitInfo.class.getClassLoader());
        startDate = in.readString();
        woundFlowSheetInfo = in.readParcelable(WoundFlowSheetInfo.class.getClassLoader());
        // readArrayList pairs with writeList; it rebuilds the list with the given loader.
        woundNoteInfo = in.readArrayList(WoundFlowSheetNoteInfo.class.getClassLoader());
        // The Float values in the list are rebuilt from the Parcel's own encoding.
        woundScoreByWeek = in.readArrayList(Float.class.getClassLoader());
    }


    @Override
    public int describeContents() {
        // Zero means the flattened form contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is endDate, episodeId, first visit, isReactivated, reactivated visit,
        // startDate, wound info, wound notes, weekly scores. Keep it in step with the Parcel
        // constructor.
        dest.writeString(endDate);
        dest.writeString(episodeId);
        dest.writeParcelable(woundFlowSheetFirstVisitInfo, flags);
        dest.writeString(isReactivated);
        dest.writeParcelable(reactivatedVisitInfo, flags);
        dest.writeString(startDate);
        dest.writeParcelable(woundFlowSheetInfo, flags);
        // writeList records each element's type along with its value; readArrayList in the
        // constructor depends on that.
        dest.writeList(woundNoteInfo);
        dest.writeList(woundScoreByWeek);
    }
}
