/*
 * Drives a screen for creating, editing and completing a physician order for one patient, sitting
 * between a view that holds the form fields and a model that holds identity ids, permissions and
 * the cached order and runs the server calls. onCreated loads episodes and physicians, and
 * onResume either reloads an existing order into the form or fills defaults for a new one.
 * savePhysicianOrder, completePhysicianOrder and showPocOrdersProfile each build a
 * SavePhysicianOrderRequest from the form and the model. Each of them chooses the create or update
 * path by whether the model holds an order id. The isAnyFieldsEmpty and getEmptyFields methods
 * check the same required fields, one as a yes/no test and one as a message.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.orders.physician_order_detail;

import android.content.Context;

import com.dalmefen.patientmanagerlibrary.base.BasePresenter;
import com.dalmefen.patientmanagerlibrary.models.OrderFrequencyTerm;
import com.dalmefen.patientmanagerlibrary.models.PhysicianOrder;
import com.dalmefen.patientmanagerlibrary.request.physician_orders.CreateOrderRequest;
import com.dalmefen.patientmanagerlibrary.request.physician_orders.SavePhysicianOrderRequest;
import com.dalmefen.patientmanagerlibrary.utilities.DateTimeUtil;
import com.dalmefen.patientmanagerlibrary.utilities.Strings;

import java.util.Calendar;
import java.util.Iterator;

public class PhysicianOrderDetailPresenter extends BasePresenter {
    /**
     * Typed references to the same view and model handed to the base class, so screen-specific
     * calls need no casts.
     */
    private PhysicianOrderDetailView mView;
    private PhysicianOrderDetailModel mModel;

    /**
     * Frequency-term id put on every request built while the model holds no order id; when an
     * order id exists the id comes from the view instead.
     */
    private static final String DEFAULT_FREQUENCY_ID = "00000000-0000-0000-0000-000000000000";

    /**
     * Status value sent only by completePhysicianOrder.
     */
    private static final int STATUS_COMPLETE = 115;
    /**
     * Status value sent by savePhysicianOrder and showPocOrdersProfile.
     */
    private static final int STATUS_SAVE = 110;

    /**
     * Set only through extractArguments and read back only through getFeature; nothing in this
     * class branches on it.
     */
    private String mFeature;

    public PhysicianOrderDetailPresenter(PhysicianOrderDetailView view, PhysicianOrderDetailModel model) {
        super(view, model);
        this.mView = view;
        this.mModel = model;
    }

    @Override
    public void onCreated() {
        mView.setPatientName(mModel.getPatientName());
        mView.setDoNotSendState(mModel.hasNoSignatureRequiredPermission());
        // The episode and physician requests both run under this one indicator, and every callback
        // of either request hides it.
        mView.showLoading(true);

        // Episodes are stored in the model before the spinner is built. A failure shows the error
        // and closes the screen through onBackPressed; the physician request below fails the same
        // way.
        mModel.getEpisodes(episodesInfo -> {
            mModel.saveEpisodes(episodesInfo);
            mView.setUpEpisodeSpinner(episodesInfo);
            mView.showLoading(false);
        }, error -> {
            mView.showLoading(false);
            mView.showError();
            mView.onBackPressed();
        }, () -> {
            mView.showLoading(false);
        });

        mModel.getPhysicians(physicianInfos -> {
            mModel.savePhysicians(physicianInfos);
            mView.setPhysiciansAutoCompleteList(physicianInfos);
            mView.showLoading(false);
        }, error -> {
            mView.showLoading(false);
            mView.showError();
            mView.onBackPressed();
        }, () -> {
            mView.showLoading(false);
        });
    }

    @Override
    public void onResume() {
        // Runs on every resume, so after a save stores a new order id and the user comes back from
        // the plan of care or wound screens, this branch reloads that order from the server.
        if (!Strings.isNullOrEmpty(mModel.getOrderId())) {
            mView.showLoading(true);
            mModel.getOrderDetails(mModel.getOrderId(), order -> {
                // The cached detail is what getPhysicianId, getSendToPhysicianId and
                // getCopyToPhysicianId later read through getOrderDetail.
                mModel.saveOrderDetail(order);
                mView.setPhysicianName(order.getPhysicianName());
                mView.setDate(DateTimeUtil.toString(DateTimeUtil.toDate(order.getOrderDate())));
                // The server time is read as UTC and converted to local before display; the save
                // paths reverse this with convertLocalDateToUTC.
                mView.setTime(DateTimeUtil.toTimeString(DateTimeUtil.convertUTCtoLocalDate(DateTimeUtil.toDate(order.getTime()))));
                mView.setEffectiveDate(DateTimeUtil.toString(DateTimeUtil.toDate(order.getEffectiveDate())));
                mView.setOrderIsForNextEpisode(order.isOrderForNextEpisode());
                mView.setSendToPhysicianName(order.getSendToPhysicianName());
                mView.setCopyToPhysicianName(order.getCopyToPhysicianName());
                mView.setSummary(order.getSummary());
                // Medication text already in the view wins over the server copy, so text entered
                // on this screen is kept across a resume; the server value is used only when the
                // view is empty.
                mView.setMedicationOrdersText(!Strings.isNullOrEmpty(mView.getMedicationOrdersText())
                        ? mView.getMedicationOrdersText()
                        : order.getMedicationOrdersText());
                mView.setPocOrdersText(order.getPlanOfCareOrdersText());
                mView.setSuppliesText(order.getSupplyManagerText());
                mView.setOrderReadAndVerified(order.isOrderReadAndVerified());
                mView.setOrderFrequencyTerm(order.getOrderFrequencyTerm());
                mView.setAdditionalFrequencyText(order.getAdditionalFrequencyText());
                mView.setOtherOrdersText(order.getOtherOrderText());
                // A null server signature time keeps whatever the view already shows instead of
                // clearing it.
                mView.setSignatureTime(order.getSignatureTime() != null
                        ? DateTimeUtil.toTimeString(DateTimeUtil.toDate(order.getSignatureTime()))
                        : mView.getSignatureTime());

                // These two calls run after the fields above are set, and when they answer they
                // overwrite the plan of care text just taken from the order and fill the wound
                // text.
                getPocOrdersByOrderId();
                getWoundOrdersTextByOrderId();

                mView.showLoading(false);
            }, error -> {
                mView.showLoading(false);
                mView.showError();
            }, () -> {
                mView.showLoading(false);
            });
        } else {
            // New order: date, effective date and frequency start date default to today; time
            // keeps an existing view value and only falls back to now when empty.
            mView.setDate(DateTimeUtil.toString(Calendar.getInstance()));
            mView.setTime(!Strings.isNullOrEmpty(mView.getTime())
                    ? mView.getTime()
                    : DateTimeUtil.toTimeString(Calendar.getInstance()));
            mView.setEffectiveDate(DateTimeUtil.toString(Calendar.getInstance()));
            // Re-applies the view's own medication, plan of care and signature values instead of
            // clearing them, so entries made before leaving the screen remain.
            mView.setMedicationOrdersText(mView.getMedicationOrdersText());
            mView.setPocOrdersText(mView.getPlanOfCareOrdersText());
            mView.setOrderFrequencyTerm(null);
            mView.setFrequencyStartDate(DateTimeUtil.toString(Calendar.getInstance()));
            mView.setSignatureTime(mView.getSignatureTime());
            // Physician and send-to both default to the model's physician, matching the fallback
            // used by getPhysicianId and getSendToPhysicianId.
            mView.setPhysicianName(mModel.getPhysicianName());
            mView.setSendToPhysicianName(mModel.getPhysicianName());
        }
    }

    /**
     * Builds the request from model ids and form fields with STATUS_SAVE. With no order id it
     * creates the order and stores the returned id, and with an id it updates the order. The two
     * flags pick where to go afterwards: plan of care first, then wound manager, otherwise back.
     * Errors hide loading and show the error without leaving.
     */
    public void savePhysicianOrder(boolean isForPlanOfCareProfile, boolean isForWoundCareOrdersProfile) {
        SavePhysicianOrderRequest request = new SavePhysicianOrderRequest();
        // An empty id goes out when no order id is held; the create call below is chosen by the
        // same emptiness test.
        request.setId(!Strings.isNullOrEmpty(mModel.getOrderId())
                ? mModel.getOrderId()
                : "");
        request.setIsForPlanOfCareProfile(isForPlanOfCareProfile);
        request.setIsForWoundCareOrdersProfile(isForWoundCareOrdersProfile);
        request.setUserId(mModel.getUserId());
        request.setAgencyId(mModel.getAgencyId());
        request.setPatientId(mModel.getPatientId());
        request.setEpisodeId(mView.getEpisodeId());
        request.setPhysicianId(mView.getPhysicianId());
        request.setSummary(mView.getSummary());
        request.setOrderDate(mView.getOrderDate());
        request.setStatus(STATUS_SAVE);
        request.setOrderForNextEpisode(mView.isOrderForNextEpisode());
        request.setOrderReadAndVerified(mView.isOrderReadBackAndVerified());
        request.setEffectiveDate(mView.getEffectiveDate());
        // Reverses the display conversion in onResume: the view's local time string is parsed,
        // shifted to UTC and formatted for the API.
        request.setTime(DateTimeUtil.toApiDateTime(DateTimeUtil.convertLocalDateToUTC(DateTimeUtil.toDate(mView.getTime()))));
        request.setSendToPhysicianId(mView.getSendToPhysicianId());
        request.setCopyToPhysicianId(mView.getCopyToPhysicianId());
        request.setMedicationOrdersText(mView.getMedicationOrdersText());
        request.setPlanOfCareOrdersText(mView.getPlanOfCareOrdersText());
        request.setSupplyManagerText(mView.getSupplyManagerText());
        request.setAdditionalFrequencyText(mView.getAdditionalFrequencyText());
        request.setOtherOrderText(mView.getOtherOrdersText());
        request.setWoundCareOrdersText(mView.getWoundCareOrdersText());
        request.setDoNotSendOrder(mView.isDoNotSendOrderChecked());

        // Signature time is set only under the time-entry permission; otherwise the request keeps
        // whatever default it has.
        if (mModel.hasTimeEntryForDocPermission())
            request.setSignatureTime(mView.getSignatureTime());

        if (Strings.isNullOrEmpty(mModel.getOrderId())) {
            // Per-discipline frequencies, start date, interim flag and exists flag come from the
            // view; only the id differs from the update branch.
            request.setOrderFrequencyTerm(new OrderFrequencyTerm(
                    DEFAULT_FREQUENCY_ID,
                    mView.getFrequencyNursing(),
                    mView.getFrequencyPT(),
                    mView.getFrequencyOT(),
                    mView.getFrequencyST(),
                    mView.getFrequencyHHA(),
                    mView.getFrequencyMSW(),
                    mView.getFrequencyStartDate(),
                    mView.isInterimOrder(),
                    mView.isOrderFrequencyExists()));

            mModel.savePhysicianOrder(request, postResponse -> {
                mView.showMessage(postResponse.getMessage());
                // Only the create path stores the returned id, so the next onResume and the
                // follow-on screen work against the new order; if both flags are true, plan of
                // care wins.
                if (isForPlanOfCareProfile) {
                    mModel.saveOrderId(postResponse.getId());
                    mView.navigateToPOCProfile();
                } else if (isForWoundCareOrdersProfile) {
                    mModel.saveOrderId(postResponse.getId());
                    mView.navigateToWoundManager();
                } else {
                    mView.onBackPressed();
                }
            }, error -> {
                mView.showLoading(false);
                mView.showError();
            });
        } else {
            request.setOrderFrequencyTerm(new OrderFrequencyTerm(
                    mView.getFrequencyId(),
                    mView.getFrequencyNursing(),
                    mView.getFrequencyPT(),
                    mView.getFrequencyOT(),
                    mView.getFrequencyST(),
                    mView.getFrequencyHHA(),
                    mView.getFrequencyMSW(),
                    mView.getFrequencyStartDate(),
                    mView.isInterimOrder(),
                    mView.isOrderFrequencyExists()));
            mModel.updatePhysicianOrder(request, postResponse -> {
                mView.showMessage(postResponse.getMessage());
                if (isForPlanOfCareProfile) {
                    mView.navigateToPOCProfile();
                } else if (isForWoundCareOrdersProfile) {
                    mView.navigateToWoundManager();
                } else {
                    mView.onBackPressed();
                }
            }, error -> {
                mView.showLoading(false);
                mView.showError();
            });
        }
    }

    /**
     * Same fields as savePhysicianOrder, plus electronic signature and signature date, sent with
     * STATUS_COMPLETE and without the profile flags. Both paths reset the medication profile state
     * and close the screen with the message from the first response.
     */
    public void completePhysicianOrder() {
        SavePhysicianOrderRequest request = new SavePhysicianOrderRequest();
        request.setId(!Strings.isNullOrEmpty(mModel.getOrderId())
                ? mModel.getOrderId()
                : "");
        request.setUserId(mModel.getUserId());
        request.setAgencyId(mModel.getAgencyId());
        request.setPatientId(mModel.getPatientId());
        request.setEpisodeId(mView.getEpisodeId());
        request.setPhysicianId(mView.getPhysicianId());
        request.setSummary(mView.getSummary());
        request.setOrderDate(mView.getOrderDate());
        request.setStatus(STATUS_COMPLETE);
        request.setOrderForNextEpisode(mView.isOrderForNextEpisode());
        request.setOrderReadAndVerified(mView.isOrderReadBackAndVerified());
        request.setEffectiveDate(mView.getEffectiveDate());
        request.setTime(DateTimeUtil.toApiDateTime(DateTimeUtil.convertLocalDateToUTC(DateTimeUtil.toDate(mView.getTime()))));
        request.setSendToPhysicianId(mView.getSendToPhysicianId());
        request.setCopyToPhysicianId(mView.getCopyToPhysicianId());
        request.setMedicationOrdersText(mView.getMedicationOrdersText());
        request.setPlanOfCareOrdersText(mView.getPlanOfCareOrdersText());
        request.setSupplyManagerText(mView.getSupplyManagerText());
        request.setAdditionalFrequencyText(mView.getAdditionalFrequencyText());
        request.setOtherOrderText(mView.getOtherOrdersText());
        request.setElectronicSignature(mView.getElectronicSignature());
        request.setSignatureDate(mView.getSignatureDate());
        request.setWoundCareOrdersText(mView.getWoundCareOrdersText());
        request.setDoNotSendOrder(mView.isDoNotSendOrderChecked());

        if (mModel.hasTimeEntryForDocPermission())
            request.setSignatureTime(mView.getSignatureTime());

        if (Strings.isNullOrEmpty(mModel.getOrderId())) {
            request.setOrderFrequencyTerm(new OrderFrequencyTerm(
                    DEFAULT_FREQUENCY_ID,
                    mView.getFrequencyNursing(),
                    mView.getFrequencyPT(),
                    mView.getFrequencyOT(),
                    mView.getFrequencyST(),
                    mView.getFrequencyHHA(),
                    mView.getFrequencyMSW(),
                    mView.getFrequencyStartDate(),
                    mView.isInterimOrder(),
                    mView.isOrderFrequencyExists()));

            mModel.savePhysicianOrder(request, postResponse -> {
                // For a new order, createOrder runs only after the save succeeds. The medication
                // reset, the message and closing the screen all wait for this second call, so a
                // failure here leaves the screen open with an error.
                mModel.createOrder(new CreateOrderRequest(mModel.getPatientId()), orderResponse -> {
                    mModel.resetMedicationProfileState();
                    mView.showMessage(postResponse.getMessage());
                    mView.onBackPressed();
                }, error -> {
                    mView.showLoading(false);
                    mView.showError();
                });
            }, error -> {
                mView.showLoading(false);
                mView.showError();
            });
        } else {
            request.setOrderFrequencyTerm(new OrderFrequencyTerm(
                    mView.getFrequencyId(),
                    mView.getFrequencyNursing(),
                    mView.getFrequencyPT(),
                    mView.getFrequencyOT(),
                    mView.getFrequencyST(),
                    mView.getFrequencyHHA(),
                    mView.getFrequencyMSW(),
                    mView.getFrequencyStartDate(),
                    mView.isInterimOrder(),
                    mView.isOrderFrequencyExists()));
            // An existing order takes a single update call with no createOrder step.
            mModel.updatePhysicianOrder(request, postResponse -> {
                mModel.resetMedicationProfileState();
                mView.showMessage(postResponse.getMessage());
                mView.onBackPressed();
            }, error -> {
                mView.showLoading(false);
                mView.showError();
            });
        }
    }

    /**
     * These setters and setFrequencyAnswers forward picker results straight to the view; the
     * presenter keeps no date or frequency state of its own.
     */
    public void setCalendarDate(Calendar calendar) {
        mView.setCalendarDate(calendar);
    }

    public void setCalendarTime(Calendar calendar) {
        mView.setCalendarTime(calendar);
    }

    public void setCalendarSignatureTime(Calendar calendar) {
        mView.setCalendarSignatureTime(calendar);
    }

    public void setCalendarEffectiveDate(Calendar calendar) {
        mView.setCalendarEffectiveDate(calendar);
    }

    /**
     * Builds the same request as savePhysicianOrder with STATUS_SAVE, but without profile flags,
     * signature time or wound text. It is handed, with the context, to the model's
     * showPocOrdersProfile rather than sent from here.
     */
    public void showPocOrdersProfile(Context context) {
        SavePhysicianOrderRequest request = new SavePhysicianOrderRequest();
        request.setId(!Strings.isNullOrEmpty(mModel.getOrderId())
                ? mModel.getOrderId()
                : "");
        request.setUserId(mModel.getUserId());
        request.setAgencyId(mModel.getAgencyId());
        request.setPatientId(mModel.getPatientId());
        request.setEpisodeId(mView.getEpisodeId());
        request.setPhysicianId(mView.getPhysicianId());
        request.setSummary(mView.getSummary());
        request.setOrderDate(mView.getOrderDate());
        request.setStatus(STATUS_SAVE);
        request.setOrderForNextEpisode(mView.isOrderForNextEpisode());
        request.setOrderReadAndVerified(mView.isOrderReadBackAndVerified());
        request.setEffectiveDate(mView.getEffectiveDate());
        request.setTime(DateTimeUtil.toApiDateTime(DateTimeUtil.convertLocalDateToUTC(DateTimeUtil.toDate(mView.getTime()))));
        request.setSendToPhysicianId(mView.getSendToPhysicianId());
        request.setCopyToPhysicianId(mView.getCopyToPhysicianId());
        request.setMedicationOrdersText(mView.getMedicationOrdersText());
        request.setPlanOfCareOrdersText(mView.getPlanOfCareOrdersText());
        request.setSupplyManagerText(mView.getSupplyManagerText());
        request.setAdditionalFrequencyText(mView.getAdditionalFrequencyText());
        request.setOtherOrderText(mView.getOtherOrdersText());
        request.setDoNotSendOrder(mView.isDoNotSendOrderChecked());

        if (Strings.isNullOrEmpty(mModel.getOrderId())) {
            request.setOrderFrequencyTerm(new OrderFrequencyTerm(
                    DEFAULT_FREQUENCY_ID,
                    mView.getFrequencyNursing(),
                    mView.getFrequencyPT(),
                    mView.getFrequencyOT(),
                    mView.getFrequencyST(),
                    mView.getFrequencyHHA(),
                    mView.getFrequencyMSW(),
                    mView.getFrequencyStartDate(),
                    mView.isInterimOrder(),
                    mView.isOrderFrequencyExists()));
        } else {
            request.setOrderFrequencyTerm(new OrderFrequencyTerm(
                    mView.getFrequencyId(),
                    mView.getFrequencyNursing(),
                    mView.getFrequencyPT(),
                    mView.getFrequencyOT(),
                    mView.getFrequencyST(),
                    mView.getFrequencyHHA(),
                    mView.getFrequencyMSW(),
                    mView.getFrequencyStartDate(),
                    mView.isInterimOrder(),
                    mView.isOrderFrequencyExists()));
        }

        mModel.showPocOrdersProfile(context, request);
    }

    public void setFrequencyAnswers(String frequencyLabel, String frequency) {
        mView.setFrequencyAnswer(frequencyLabel, frequency);
    }

    public void setCalendarFrequencyStartDate(Calendar calendar) {
        mView.setCalendarFrequencyStartDate(calendar);
    }

    /**
     * Prefers the physician of the cached order for the current order id, then the model's
     * physician id, and returns null when neither exists.
     */
    public String getPhysicianId() {
        PhysicianOrder physicianOrder = mModel.getOrderDetail(mModel.getOrderId());

        if (physicianOrder != null) {
            return physicianOrder.getPhysicianId();
        } else if (mModel.getPhysicianId() != null) {
            return mModel.getPhysicianId();
        } else {
            return null;
        }
    }

    /**
     * Falls back to the same model physician id as getPhysicianId, in line with onResume
     * defaulting send-to to the model physician.
     */
    public String getSendToPhysicianId() {
        PhysicianOrder physicianOrder = mModel.getOrderDetail(mModel.getOrderId());

        if (physicianOrder != null) {
            return physicianOrder.getSendToPhysicianId();
        } else if (mModel.getPhysicianId() != null) {
            return mModel.getPhysicianId();
        } else {
            return null;
        }
    }

    /**
     * Has no model fallback: a new order, or one with no cached detail, gives null.
     */
    public String getCopyToPhysicianId() {
        PhysicianOrder physicianOrder = mModel.getOrderDetail(mModel.getOrderId());

        if (physicianOrder != null)
            return physicianOrder.getCopyToPhysicianId();
        else
            return null;
    }

    public void extractArguments(String feature) {
        mFeature = feature;
    }

    public String getFeature() {
        return mFeature;
    }

    /**
     * True when a shared required field is empty, when the medication profile still needs signing,
     * when all four order texts are empty, or when the permission requires a signature time that
     * is blank. getEmptyFieldsForSave tests the same conditions, so a change here needs a matching
     * change there.
     */
    public boolean isAnyFieldsEmptyForSave() {
        return Strings.isNullOrEmpty(mModel.getPatientId())
                || Strings.isNullOrEmpty(mView.getEpisodeId())
                || Strings.isNullOrEmpty(mView.getPhysicianId())
                || Strings.isNullOrEmpty(mView.getOrderDate())
                || Strings.isNullOrEmpty(mView.getTime())
                || Strings.isNullOrEmpty(mView.getEffectiveDate())
                || Strings.isNullOrEmpty(mView.getSendToPhysicianId())
                || Strings.isNullOrEmpty(mView.getSummary())
                || mModel.needsToSignMedicationProfile()
                || (Strings.isNullOrEmpty(mView.getMedicationOrdersText())
                && Strings.isNullOrEmpty(mView.getPlanOfCareOrdersText())
                && Strings.isNullOrEmpty(mView.getSupplyManagerText())
                && Strings.isNullOrEmpty(mView.getOtherOrdersText()))
                || (mModel.hasTimeEntryForDocPermission()
                && Strings.isNullOrEmpty(mView.getSignatureTime()));
    }

    /**
     * Checks only the eight shared fields: patient, episode, physician, date, time, effective
     * date, send-to and summary. Order texts, medication signing and signature time are not
     * required here.
     */
    public boolean isAnyFieldsEmptyForPocAndWoundOrders() {
        return Strings.isNullOrEmpty(mModel.getPatientId())
                || Strings.isNullOrEmpty(mView.getEpisodeId())
                || Strings.isNullOrEmpty(mView.getPhysicianId())
                || Strings.isNullOrEmpty(mView.getOrderDate())
                || Strings.isNullOrEmpty(mView.getTime())
                || Strings.isNullOrEmpty(mView.getEffectiveDate())
                || Strings.isNullOrEmpty(mView.getSendToPhysicianId())
                || Strings.isNullOrEmpty(mView.getSummary());
    }

    /**
     * The eight shared fields plus wound care text, and signature time when the time-entry
     * permission is held.
     */
    public boolean isAnyFieldsEmptyForWoundOrders() {
        return Strings.isNullOrEmpty(mModel.getPatientId())
                || Strings.isNullOrEmpty(mView.getEpisodeId())
                || Strings.isNullOrEmpty(mView.getPhysicianId())
                || Strings.isNullOrEmpty(mView.getOrderDate())
                || Strings.isNullOrEmpty(mView.getTime())
                || Strings.isNullOrEmpty(mView.getEffectiveDate())
                || Strings.isNullOrEmpty(mView.getSendToPhysicianId())
                || Strings.isNullOrEmpty(mView.getSummary())
                || Strings.isNullOrEmpty(mView.getWoundCareOrdersText())
                || (mModel.hasTimeEntryForDocPermission()
                && Strings.isNullOrEmpty(mView.getSignatureTime()));
    }

    /**
     * Each missing field is appended followed by ", " and the trailing separator is then cut.
     * Example: with only episode and summary empty, the text ends with "\"Summary\", ", so it is
     * cut at the last comma to "…required: \"Episode\", \"Summary\"".
     */
    public String getEmptyFieldsForSave() {
        StringBuilder emptyFieldsBuilder = new StringBuilder();

        emptyFieldsBuilder.append("The following fields are required: ");

        if (Strings.isNullOrEmpty(mModel.getPatientId()))
            emptyFieldsBuilder.append("\"Patient Name\", ");

        if (Strings.isNullOrEmpty(mView.getEpisodeId()))
            emptyFieldsBuilder.append("\"Episode\", ");

        if (Strings.isNullOrEmpty(mView.getPhysicianId()))
            emptyFieldsBuilder.append("\"Physician\", ");

        if (Strings.isNullOrEmpty(mView.getOrderDate()))
            emptyFieldsBuilder.append("\"Date\", ");

        if (Strings.isNullOrEmpty(mView.getTime()))
            emptyFieldsBuilder.append("\"Time\", ");

        if (Strings.isNullOrEmpty(mView.getEffectiveDate()))
            emptyFieldsBuilder.append("\"Effective Date\", ");

        if (Strings.isNullOrEmpty(mView.getSendToPhysicianId()))
            emptyFieldsBuilder.append("\"Send To\", ");

        if (Strings.isNullOrEmpty(mView.getSummary()))
            emptyFieldsBuilder.append("\"Summary\", ");

        // Listed when medication, plan of care, supply and other orders text are all empty.
        if (Strings.isNullOrEmpty(mView.getMedicationOrdersText())
                && Strings.isNullOrEmpty(mView.getPlanOfCareOrdersText())
                && Strings.isNullOrEmpty(mView.getSupplyManagerText())
                && Strings.isNullOrEmpty(mView.getOtherOrdersText()))
            emptyFieldsBuilder.append("\"Medication Orders\" or \"Plan of Care Orders\" or \"Supplies\" or \"Other Orders\", ");

        if (mModel.needsToSignMedicationProfile())
            emptyFieldsBuilder.append("\"Sign Medication Profile\" within Medication Orders, ");

        // Appended with no separator, so when it comes last the trim below leaves the text
        // unchanged.
        if (mModel.hasTimeEntryForDocPermission() && Strings.isNullOrEmpty(mView.getSignatureTime()))
            emptyFieldsBuilder.append("\"Signature Time\"");

        String emptyFields = emptyFieldsBuilder.toString();

        // With nothing missing the text ends in ": ", not ", ", so the bare prefix is returned
        // unchanged.
        return emptyFields.endsWith(", ")
                ? emptyFields.substring(0, emptyFields.lastIndexOf(","))
                : emptyFields;
    }

    /**
     * Builds the message for the same eight fields as isAnyFieldsEmptyForPocAndWoundOrders, with
     * Summary appended last and with no separator.
     */
    public String getEmptyFieldsForPocAndWoundOrders() {
        StringBuilder emptyFieldsBuilder = new StringBuilder();

        emptyFieldsBuilder.append("The following fields are required: ");

        if (Strings.isNullOrEmpty(mModel.getPatientId()))
            emptyFieldsBuilder.append("\"Patient Name\", ");

        if (Strings.isNullOrEmpty(mView.getEpisodeId()))
            emptyFieldsBuilder.append("\"Episode\", ");

        if (Strings.isNullOrEmpty(mView.getPhysicianId()))
            emptyFieldsBuilder.append("\"Physician\", ");

        if (Strings.isNullOrEmpty(mView.getOrderDate()))
            emptyFieldsBuilder.append("\"Date\", ");

        if (Strings.isNullOrEmpty(mView.getTime()))
            emptyFieldsBuilder.append("\"Time\", ");

        if (Strings.isNullOrEmpty(mView.getEffectiveDate()))
            emptyFieldsBuilder.append("\"Effective Date\", ");

        if (Strings.isNullOrEmpty(mView.getSendToPhysicianId()))
            emptyFieldsBuilder.append("\"Send To\", ");

        if (Strings.isNullOrEmpty(mView.getSummary()))
            emptyFieldsBuilder.append("\"Summary\"");

        String emptyFields = emptyFieldsBuilder.toString();

        return emptyFields.endsWith(", ")
                ? emptyFields.substring(0, emptyFields.lastIndexOf(","))
                : emptyFields;
    }

    /**
     * Joins the returned plan of care orders so each one is followed by a newline, e.g. ["A", "B"]
     * gives "A\nB\n", trailing newline included. Errors and completion are ignored, so the plan of
     * care text set from the order stays in the view.
     */
    public void getPocOrdersByOrderId() {
        mModel.getPocOrdersByOrderId(planOfCareOrders -> {
            StringBuilder pocBuilder = new StringBuilder();

            Iterator<String> pocIterator = planOfCareOrders.iterator();
            while (pocIterator.hasNext()) {
                pocBuilder.append(String.format("%s\n", pocIterator.next()));
            }

            mView.setPocOrdersText(pocBuilder.toString());
        }, error -> {

        }, () -> {

        });
    }

    /**
     * Shows the error's own message rather than the generic error, and does not touch the loading
     * indicator.
     */
    public void getWoundOrdersTextByOrderId() {
        mModel.getWoundOrdersTextByOrderId(woundOrdersText
                        -> mView.setWoundOrdersText(woundOrdersText),
                error -> mView.showMessage(error.getMessage()),
                () -> {
                });
    }

    public boolean hasTimeEntryForDocPermission() {
        return mModel.hasTimeEntryForDocPermission();
    }

    /**
     * Opening the wound manager is left to the model, given the context.
     */
    public void navigateToWoundManager(Context context) {
        mModel.showWoundManager(context);
    }

    /**
     * Exposes the create-path frequency id so callers can compare against it.
     */
    public String getDefaultFrequencyId() {
        return DEFAULT_FREQUENCY_ID;
    }
}
