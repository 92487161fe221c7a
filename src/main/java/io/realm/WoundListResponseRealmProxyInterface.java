// Stand-in for the accessor interface Realm's annotation processor generates for WoundListResponse (absent from the sources).
package io.realm;

import com.dalmefen.woundcare.models.data.WoundInfo;

/**
 * Declares accessor pairs for the persisted fields of WoundListResponse: realmGet$ reads and
 * realmSet$ writes the field of the same name.
 */
public interface WoundListResponseRealmProxyInterface {
    /**
     * The primitive int and boolean fields can never hold null, unlike the boxed fields of
     * WoundInfo.
     */
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$woundCount();
    public void realmSet$woundCount(int value);
    /**
     * The wound entries are held as a RealmList of WoundInfo, Realm's list type for related
     * objects.
     */
    public RealmList<WoundInfo> realmGet$woundInfoList();
    public void realmSet$woundInfoList(RealmList<WoundInfo> value);
    public String realmGet$sourceNoteType();
    public void realmSet$sourceNoteType(String value);
    public boolean realmGet$isWoundManagerComplete();
    public void realmSet$isWoundManagerComplete(boolean value);
    public boolean realmGet$hasUnassociatedOrders();
    public void realmSet$hasUnassociatedOrders(boolean value);
    public boolean realmGet$isDischargeAssessment();
    public void realmSet$isDischargeAssessment(boolean value);
    public boolean realmGet$isDocumentedInLaterVisits();
    public void realmSet$isDocumentedInLaterVisits(boolean value);
    public String realmGet$gender();
    public void realmSet$gender(String value);
}
