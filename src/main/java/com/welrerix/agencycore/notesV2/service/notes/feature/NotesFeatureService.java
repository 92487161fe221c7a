/*
 * Connects the notes library to host screens and other feature libraries. Each method builds an
 * Intent or a session object, then starts the matching activity or library entry point. The
 * patient manager and wound care launches read all their values from the IVisitDetailsDatabase
 * they are given, so that database must already hold the current visit. Feature queries are
 * answered by a fixed switch and by the LibraryFeatures constants, so changing them needs a code
 * change.
 */
package com.welrerix.agencycore.notesV2.service.notes.feature;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import dalmefen.com.notesv2library.common.model.icd10.Icd10SearchCriteria;
import dalmefen.com.notesv2library.common.screen.covid.CovidActivity;
import dalmefen.com.notesv2library.common.screen.sections.SectionListActivity;
import dalmefen.com.notesv2library.common.screen.visitnote.VisitNoteActivity;
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;
import dalmefen.com.notesv2library.common.service.providers.INotesFeaturesService;
import dalmefen.com.notesv2library.common.util.Feature;

import com.dalmefen.icd10library.screens.search.Icd10SearchActivity;
import com.dalmefen.patientmanagerlibrary.PatientManager;
import com.dalmefen.patientmanagerlibrary.models.PatientManagerSession;
import com.dalmefen.woundcare.WoundCare;
import com.dalmefen.woundcare.models.data.WoundCareSession;
import com.welrerix.agencycore.account.pin.PinActivity;
import com.welrerix.agencycore.notesV2.screen.completeNote.CompleteNoteActivity;
import com.welrerix.agencycore.patient.PatientProfileActivity;
import com.welrerix.agencycore.utilities.Utilities;
import com.google.gson.Gson;

public class NotesFeatureService implements INotesFeaturesService {


    /**
     * Set at construction. The launch methods use the Context passed to each call instead of this
     * one.
     */
    private Context mContext;

    public NotesFeatureService(Context context) {
        mContext = context;
    }

    @Override
    public Intent getIcd10SearchIntent(Context context, Icd10SearchCriteria search, String resultName) {
        Gson gson = new Gson();
        // Converts the library's criteria into the ICD-10 library's class by writing it to JSON
        // and reading it back. Fields are matched by JSON name: fields the target lacks are
        // dropped, and target fields with no match keep their default values.
        return Icd10SearchActivity.newIntent(context, gson.<com.dalmefen.icd10library.models.Icd10SearchCriteria>fromJson(gson.toJson(search), com.dalmefen.icd10library.models.Icd10SearchCriteria.class), resultName);
    }

    @Override
    public void startPatientManager(Context context, IVisitDetailsDatabase visitDetailsDatabase, String feature) {
        // Every value is read from the visit session up front. PatientManagerSession takes them by
        // position and most are Strings, so the argument order below must match its constructor
        // exactly; a swap would still compile.
        String userId = visitDetailsDatabase.getUserId();
        String tenantId = visitDetailsDatabase.getAgencyId();
        String patientId = visitDetailsDatabase.getPatientId();
        String episodeId = visitDetailsDatabase.getEpisodeId();
        String taskId = visitDetailsDatabase.getTaskId();
        String visitDate = visitDetailsDatabase.getAuthToken();
        int medicareWeek = visitDetailsDatabase.getMedicareWeek();
        String episodeStartDate = visitDetailsDatabase.getEpisodeStartDate();
        String episodeEndDate = visitDetailsDatabase.getEpisodeEndDate();
        String deviceId = visitDetailsDatabase.getDeviceId();
        String scheduleInfo = visitDetailsDatabase.getScheduleInfo();
        String discipline = visitDetailsDatabase.getDiscipline();
        String baseUrl = visitDetailsDatabase.getBaseApi();
        String baseAgencyCoreUrl = visitDetailsDatabase.getBaseAgencyCoreApi();
        String noteTypeId = visitDetailsDatabase.getNoteTypeId();
        String baseNotesUrl = visitDetailsDatabase.getBaseNotesApi();
        String disciplineTaskId = visitDetailsDatabase.getDisciplineTaskId();

        // Two positions are filled with empty strings. The device name comes from
        // Utilities.getDeviceName() rather than from the session, and feature is the caller's own
        // argument.
        PatientManagerSession patientManagerSession = new PatientManagerSession(userId, tenantId, patientId, episodeId,
                "", taskId, visitDetailsDatabase.getPatientName(), "", visitDate, feature, medicareWeek, episodeStartDate, episodeEndDate, deviceId,
                Utilities.getDeviceName(), scheduleInfo, discipline, baseUrl, baseAgencyCoreUrl, baseNotesUrl, noteTypeId, disciplineTaskId);
        PatientManager.start(context, patientManagerSession);
    }

    @Override
    public void showPocOrdersProfile(Context context, boolean isOasis) {
        // Only the two library screens that provide showPocOrdersProfile are handled. Any other
        // Context, including an application Context, makes this call do nothing.
        if (context instanceof SectionListActivity) {
            ((SectionListActivity) context).showPocOrdersProfile(isOasis);
        } else if (context instanceof VisitNoteActivity) {
            ((VisitNoteActivity) context).showPocOrdersProfile(isOasis);
        }
    }

    @Override
    public void showPatientProfileActivity(Context context, String patientId, String feature) {
        context.startActivity(PatientProfileActivity.newIntent(context, patientId, feature));
    }

    @Override
    public void showCompleteNoteActivity(Context context, String taskId, String discipline, String timeIn, String timeOut, String visitDate) {
        context.startActivity(CompleteNoteActivity.newInstance(context, taskId, discipline, timeIn, timeOut, visitDate));
    }

    @Override
    public void showCompleteSecondaryNoteActivity(Context context, String taskId, String discipline, String timeIn, String timeOut, String visitDate) {
        // Builds the same intent as showCompleteNoteActivity and adds the IS_SECONDARY_NOTE flag
        // for CompleteNoteActivity to read.
        Intent intent = CompleteNoteActivity.newInstance(context, taskId, discipline, timeIn, timeOut, visitDate);
        intent.putExtra(CompleteNoteActivity.IS_SECONDARY_NOTE, true);

        // Only an Activity can receive a result, so the request code is used only in that case.
        // From any other Context the screen still opens, but no result comes back.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, VisitNoteActivity.SECONDARY_NOTE_REQUEST_CODE);
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    public void showPinScreen(Context context) {
        context.startActivity(PinActivity.newInstance(context));
    }

    @Override
    public void showCovidScreenings(Context context, String patientId) {
        context.startActivity(CovidActivity.getIntent(context, patientId));
    }

    @Override
    public void startWoundManager(Context context, IVisitDetailsDatabase visitDetailsDatabase) {
        // Unlike startPatientManager, this reads visitDate, deviceName and feature from the
        // session itself.
        String tenantId = visitDetailsDatabase.getAgencyId();
        String patientId = visitDetailsDatabase.getPatientId();
        String episodeId = visitDetailsDatabase.getEpisodeId();
        String taskId = visitDetailsDatabase.getTaskId();
        String userId = visitDetailsDatabase.getUserId();
        String patientName = visitDetailsDatabase.getPatientName();
        String visitDate = visitDetailsDatabase.getVisitDate();
        String authToken = visitDetailsDatabase.getAuthToken();
        String deviceId = visitDetailsDatabase.getDeviceId();
        boolean woundOnlyOrder = visitDetailsDatabase.getIsFromWoundOrderProfileButton();
        int medicareWeek = visitDetailsDatabase.getMedicareWeek();
        String episodeStartDate = visitDetailsDatabase.getEpisodeStartDate();
        String episodeEndDate = visitDetailsDatabase.getEpisodeEndDate();
        String scheduleInfo = visitDetailsDatabase.getScheduleInfo();
        String discipline = visitDetailsDatabase.getDiscipline();
        String baseUrl = visitDetailsDatabase.getBaseApi();
        String baseAgencyCoreUrl = visitDetailsDatabase.getBaseAgencyCoreApi();
        String noteTypeId = visitDetailsDatabase.getNoteTypeId();
        String baseNotesUrl = visitDetailsDatabase.getBaseNotesApi();
        String disciplineTaskId = visitDetailsDatabase.getDisciplineTaskId();
        String deviceName = visitDetailsDatabase.getDeviceName();
        String feature = visitDetailsDatabase.getFeature();

        // The tenth argument is fixed as false and every other argument comes from the session. As
        // with the patient manager, the order must match WoundCareSession's constructor.
        WoundCare.start(context, new WoundCareSession(tenantId, patientId, episodeId, taskId, userId, patientName, visitDate,
                authToken, deviceId, false, woundOnlyOrder, medicareWeek, episodeStartDate, episodeEndDate, scheduleInfo,
                discipline, baseUrl, baseAgencyCoreUrl, noteTypeId, baseNotesUrl, disciplineTaskId, deviceName, feature));
    }

    @Override
    public boolean isFeatureEnabled(Feature feature) {
        boolean isFeatureEnabled = false;
        // Only ADVANCED_CARE_PLAN and EDIT_PATIENT_INFORMATION fall through to true. Every other
        // Feature value returns false, so a new enum value stays off until it is listed here. A
        // null feature throws NullPointerException at the switch.
        switch (feature) {
            case ADVANCED_CARE_PLAN:
            case EDIT_PATIENT_INFORMATION:
                isFeatureEnabled = true;
                break;
            default:
                break;
        }
        return isFeatureEnabled;
    }

    @Override
    public boolean hasSectionErrorCounts() {
        // Returns a compile-time constant, so the answer cannot change at runtime; the same holds
        // for useSeekBar.
        return LibraryFeatures.HAS_SECTION_ERROR_COUNT;
    }

    @Override
    public boolean useSeekBar() {
        return LibraryFeatures.USE_SEEK_BAR;
    }
}
