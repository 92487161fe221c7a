/*
 * Declares the operations a caller uses on the physician order form. Setters push formatted text,
 * Calendar values, flags, lists and names into the screen, and getters read entered values back as
 * strings or booleans. Dates and times come in pairs: one method takes display text and one takes
 * a Calendar, so both forms are supplied separately. The interface extends BaseView and holds no
 * state of its own.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.orders.physician_order_detail;

import android.widget.ArrayAdapter;

import com.dalmefen.patientmanagerlibrary.base.BaseView;
import com.dalmefen.patientmanagerlibrary.models.Episode;
import com.dalmefen.patientmanagerlibrary.models.OrderFrequencyTerm;
import com.dalmefen.patientmanagerlibrary.models.Physician;

import java.util.Calendar;
import java.util.List;

public interface PhysicianOrderDetailView extends BaseView {


    void onBackPressed();

    void setFrequencyStartDate(String date);

    void setCalendarFrequencyStartDate(Calendar frequencyStartDate);

    /**
     * Each of these getters returns one field's current text, so discipline frequencies come back
     * as separate strings rather than as Frequency objects.
     */
    String getFrequencyStartDate();

    String getFrequencyHHA();

    String getFrequencyNursing();

    String getFrequencyMSW();

    String getFrequencyPT();

    String getFrequencyOT();

    String getFrequencyST();

    String getAdditionalFrequencyText();


    boolean isOrderFrequencyExists();

    void setEffectiveDate(String date);

    void setCalendarEffectiveDate(Calendar effectiveDate);

    String getEffectiveDate();

    String getFrequencyId();

    String getSignatureDate();

    void setTime(String time);

    void setCalendarTime(Calendar calendarTime);

    String getTime();

    void setSignatureTime(String signatureTime);

    void setCalendarSignatureTime(Calendar calendarTime);

    String getSignatureTime();

    /**
     * Receives the full episode list at once, and the chosen episode is then read back through
     * getEpisodeId.
     */
    void setUpEpisodeSpinner(List<Episode> episodelist);

    boolean isDoNotSendOrderChecked();

    void setIsInterimOrder(boolean state);

    String getSummary();

    void setSummary(String summary);

    String getWoundCareOrdersText();

    void setWoundOrdersText(String woundCareOrders);

    String getPlanOfCareOrdersText();

    void setPocOrdersText(String planOfCareOrders);

    String getMedicationOrdersText();

    void setMedicationOrdersText(String medications);

    String getOtherOrdersText();

    void setOtherOrdersText(String otherOrders);

    void setOrderIsForNextEpisode(boolean isForNextEpisode);

    boolean isOrderForNextEpisode();

    boolean isInterimOrder();

    void setOrderReadAndVerified(boolean isVerified);

    boolean isOrderReadBackAndVerified();

    void setDoNotSendState(boolean state);

    void navigateToPOCProfile();

    void navigateToWoundManager();

    void setOrderFrequencyTerm(OrderFrequencyTerm term);

    void initFrequencyAdapter(OrderFrequencyTerm term);

    void showMessage(String message);

    void showError();

    String getPhysicianId();

    String getEpisodeId();

    void setPhysicianName(String physicianName);

    void setPhysiciansAutoCompleteList(List<Physician> physicians);

    void setDate(String date);

    void setCalendarDate(Calendar calendarDate);

    String getOrderDate();

    /**
     * Returns a raw ArrayAdapter built from the given labels, which leaves the element type
     * unchecked at the call site.
     */
    ArrayAdapter makeAdapter(List<String> labels );

    String getSendToPhysicianId();

    void setSendToPhysicianName(String physicianName);

    String getCopyToPhysicianId();

    void setCopyToPhysicianName(String physicianName);

    void setPatientName(String patientName);

    void setSuppliesText(String supplyItems);

    String getSupplyManagerText();

    void setAdditionalFrequencyText(String additionalFrequency);

    /**
     * Takes the same two strings, a label and a frequency, that
     * DisciplineFrequencyAdapter.OnFrequencySaveListener reports, so a listener can pass them
     * straight on.
     */
    void setFrequencyAnswer(String frequencyType, String frequency);

    String getElectronicSignature();
}
