/*
 * Holds the server's wound-list reply as one Realm object: a wound count, the list of WoundInfo
 * entries and several flags about the note, under an int primary key. Public accessors forward to
 * realmGet$ and realmSet$ methods so that a managed proxy can redirect them. No field has @Expose,
 * so a Gson instance set to keep only exposed fields would leave every field at its default.
 */
package com.dalmefen.woundcare.models.data;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.WoundListResponseRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;

public class WoundListResponse extends RealmObject implements WoundListResponseRealmProxyInterface {

    /**
     * Not tied to a JSON key; the constructor sets it to 0 and no public setter changes it, so
     * every instance built here carries the same key, and an insert-or-update of a new one would
     * replace the row saved before.
     */
    @PrimaryKey
    private int id;

    /**
     * Stored as the server sends it; nothing here derives it from the size of woundInfoList, so
     * the two can differ.
     */
    @SerializedName("NumberOfWounds")
    private int woundCount;

    /**
     * Holds the WoundInfo entries and stays null when the "WoundInfoList" key is absent, so
     * callers must check before iterating.
     */
    @SerializedName("WoundInfoList")
    private RealmList<WoundInfo> woundInfoList;

    @SerializedName("SourceNoteType")
    private String sourceNoteType;

    /**
     * These primitive flags default to false when their key is missing, so false cannot be told
     * apart from absent.
     */
    @SerializedName("IsWoundManagerComplete")
    private boolean isWoundManagerComplete;

    @SerializedName("HasUnassociatedOrders")
    private boolean hasUnassociatedOrders;

    @SerializedName("IsDischargeAssessment")
    private boolean isDischargeAssessment;

    @SerializedName("IsDocumentedInLaterVisits")
    private boolean isDocumentedInLaterVisits;

    @SerializedName("Gender")
    private String gender;

    public WoundListResponse() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Runs after context injection and fixes the key at 0 for each new instance.
        this.realmSet$id(0);
    }

    //region Get and set methods
    public int getWoundCount() {
        return realmGet$woundCount();
    }

    public void setWoundCount(int woundCount) {
        this.realmSet$woundCount(woundCount);
    }

    public RealmList<WoundInfo> getWoundInfoList() {
        return realmGet$woundInfoList();
    }

    public void setWoundInfoList(RealmList<WoundInfo> woundInfoList) {
        this.realmSet$woundInfoList(woundInfoList);
    }

    public String getSourceNoteType() {
        return realmGet$sourceNoteType();
    }

    public boolean isWoundManagerComplete() {
        return realmGet$isWoundManagerComplete();
    }

    public void setWoundManagerComplete(boolean woundManagerComplete) {
        realmSet$isWoundManagerComplete(woundManagerComplete);
    }

    public boolean hasUnassociatedOrders() {
        return realmGet$hasUnassociatedOrders();
    }

    public void setUnassociatedOrders(boolean hasUnassociatedOrders) {
        this.realmSet$hasUnassociatedOrders(hasUnassociatedOrders);
    }

    public boolean isDocumentedInLaterVisits() {
        return realmGet$isDocumentedInLaterVisits();
    }

    public void setDocumentedInLaterVisits(boolean isDocumentedInLaterVisits) {
        this.realmSet$isDocumentedInLaterVisits(isDocumentedInLaterVisits);
    }

    public String getGender() {
        return realmGet$gender();
    }

    public void setGender(String gender) {
        this.realmSet$gender(gender);
    }
    //endregion

    @Override
    public String realmGet$gender() {
        return gender;
    }

    @Override
    public boolean realmGet$hasUnassociatedOrders() {
        return hasUnassociatedOrders;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$isDischargeAssessment() {
        return isDischargeAssessment;
    }

    @Override
    public boolean realmGet$isDocumentedInLaterVisits() {
        return isDocumentedInLaterVisits;
    }

    @Override
    public boolean realmGet$isWoundManagerComplete() {
        return isWoundManagerComplete;
    }

    @Override
    public String realmGet$sourceNoteType() {
        return sourceNoteType;
    }

    @Override
    public int realmGet$woundCount() {
        return woundCount;
    }

    @Override
    public RealmList realmGet$woundInfoList() {
        // Returns the raw RealmList type that the proxy interface declares; getWoundInfoList adds
        // the WoundInfo element type.
        return woundInfoList;
    }

    @Override
    public void realmSet$gender(String gender) {
        this.gender = gender;
    }

    @Override
    public void realmSet$hasUnassociatedOrders(boolean hasUnassociatedOrders) {
        this.hasUnassociatedOrders = hasUnassociatedOrders;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$isDischargeAssessment(boolean isDischargeAssessment) {
        this.isDischargeAssessment = isDischargeAssessment;
    }

    @Override
    public void realmSet$isDocumentedInLaterVisits(boolean isDocumentedInLaterVisits) {
        this.isDocumentedInLaterVisits = isDocumentedInLaterVisits;
    }

    @Override
    public void realmSet$isWoundManagerComplete(boolean isWoundManagerComplete) {
        this.isWoundManagerComplete = isWoundManagerComplete;
    }

    @Override
    public void realmSet$sourceNoteType(String sourceNoteType) {
        this.sourceNoteType = sourceNoteType;
    }

    @Override
    public void realmSet$woundCount(int woundCount) {
        this.woundCount = woundCount;
    }

    @Override
    public void realmSet$woundInfoList(RealmList woundInfoList) {
        this.woundInfoList = woundInfoList;
    }
}
