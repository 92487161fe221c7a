/*
 * Declares realmGet$/realmSet$ pairs for the thirty-four persisted fields of a physician order.
 * These cover ids tying it to an agency, user, patient, episode and physicians, several order-text
 * sections, status values and flags, and one link to OrderFrequencyTerm.
 */
package io.realm;

import com.dalmefen.patientmanagerlibrary.models.OrderFrequencyTerm;

public interface PhysicianOrderRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$agencyId();
    public void realmSet$agencyId(String value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$patientId();
    public void realmSet$patientId(String value);
    public String realmGet$episodeId();
    public void realmSet$episodeId(String value);
    /**
     * Dates and times such as orderDate, receivedDate and effectiveDate are typed as String, so
     * any parsing or ordering by date has to happen outside these accessors.
     */
    public String realmGet$orderDate();
    public void realmSet$orderDate(String value);
    public String realmGet$receivedDate();
    public void realmSet$receivedDate(String value);
    /**
     * Physician and clinician names are separate String fields next to the ids. A name changes
     * here only when its own setter is called.
     */
    public String realmGet$physicianName();
    public void realmSet$physicianName(String value);
    public String realmGet$clinicianName();
    public void realmSet$clinicianName(String value);
    public String realmGet$physicianId();
    public void realmSet$physicianId(String value);
    public String realmGet$copyToPhysicianId();
    public void realmSet$copyToPhysicianId(String value);
    public String realmGet$copyToPhysicianName();
    public void realmSet$copyToPhysicianName(String value);
    public String realmGet$effectiveDate();
    public void realmSet$effectiveDate(String value);
    public String realmGet$signatureTime();
    public void realmSet$signatureTime(String value);
    public String realmGet$summary();
    public void realmSet$summary(String value);
    public String realmGet$text();
    public void realmSet$text(String value);
    public String realmGet$medicationOrdersText();
    public void realmSet$medicationOrdersText(String value);
    public String realmGet$planOfCareOrdersText();
    public void realmSet$planOfCareOrdersText(String value);
    public String realmGet$supplyManagerText();
    public void realmSet$supplyManagerText(String value);
    public String realmGet$otherOrderText();
    public void realmSet$otherOrderText(String value);
    public boolean realmGet$isOrderForNextEpisode();
    public void realmSet$isOrderForNextEpisode(boolean value);
    public String realmGet$sendToPhysicianId();
    public void realmSet$sendToPhysicianId(String value);
    public String realmGet$sendToPhysicianName();
    public void realmSet$sendToPhysicianName(String value);
    public boolean realmGet$isCosign();
    public void realmSet$isCosign(boolean value);
    public String realmGet$statusName();
    public void realmSet$statusName(String value);
    public String realmGet$displayName();
    public void realmSet$displayName(String value);
    public String realmGet$createdDate();
    public void realmSet$createdDate(String value);
    /**
     * status is an int while statusName is a separate String. Each has its own setter, and nothing
     * in this interface keeps the two consistent.
     */
    public int realmGet$status();
    public void realmSet$status(int value);
    public boolean realmGet$isOrderReadAndVerified();
    public void realmSet$isOrderReadAndVerified(boolean value);
    public String realmGet$additionalFrequencyText();
    public void realmSet$additionalFrequencyText(String value);
    public boolean realmGet$isEvolPocPhysicianOrderData();
    public void realmSet$isEvolPocPhysicianOrderData(boolean value);
    public String realmGet$time();
    public void realmSet$time(String value);
    public String realmGet$mobileReturnCommentViewData();
    public void realmSet$mobileReturnCommentViewData(String value);
    /**
     * The only link to another model type; every other accessor reads or writes a String, boolean
     * or int.
     */
    public OrderFrequencyTerm realmGet$orderFrequencyTerm();
    public void realmSet$orderFrequencyTerm(OrderFrequencyTerm value);
}
