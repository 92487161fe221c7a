/*
 * Launches the notes and wound-care features with the values of the current session, and triggers
 * the upload of offline events. Construction asks the application's component to inject mContext.
 * That injected context, not the constructor argument, is what postOfflineCalls and the preference
 * read in startNotesV2 use. Each start method reads every value from the given session database at
 * call time, packs the values positionally into the library's data object and starts the library
 * with the caller's context.
 */
package com.welrerix.agencycore.patientmanagerlibrary.service;

import android.content.Context;

import dalmefen.com.notesv2library.common.library.NotesV2Library;
import dalmefen.com.notesv2library.common.model.notes.NoteDetails;

import com.dalmefen.patientmanagerlibrary.service.database.interfaces.ISessionDatabase;
import com.dalmefen.patientmanagerlibrary.service.providers.interfaces.IPatientManagerFeaturesService;
import com.dalmefen.woundcare.WoundCare;
import com.dalmefen.woundcare.models.data.WoundCareSession;
import com.welrerix.agencycore.application.CoreApplication;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.Utilities;

import javax.inject.Inject;

public class PatientManagerFeatureService implements IPatientManagerFeaturesService {

    @Inject
    Context mContext;


    /**
     * The constructor argument serves only to reach the application component. Injection must
     * finish here because later methods dereference mContext without a null check.
     */
    public PatientManagerFeatureService(Context context) {
        CoreApplication.get(context).getAppComponent().inject(this);
    }

    @Override
    public void startNotesV2(Context context, ISessionDatabase sessionDatabase, String feature) {

        // Values are fetched on each call rather than stored, so a change in the session between
        // two launches is picked up by the next launch.
        String userId = sessionDatabase.getUserId();
        String agencyId = sessionDatabase.getAgencyId();
        String patientId = sessionDatabase.getPatientId();
        String episodeId = sessionDatabase.getEpisodeId();
        String taskId = sessionDatabase.getTaskId();
        int MedicareWeek = sessionDatabase.getMedicareWeek();
        String EpisodeStartDate = sessionDatabase.getEpisodeStartDate();
        String EpisodeEndDate = sessionDatabase.getEpisodeEndDate();
        String AuthToken = sessionDatabase.getAuthToken();
        String DeviceId = sessionDatabase.getDeviceId();
        String DeviceName = sessionDatabase.getDeviceName();
        String ScheduleInfo = sessionDatabase.getScheduleInfo();
        String Discipline = sessionDatabase.getDiscipline();
        String BaseApiUrl = sessionDatabase.getBaseApiUrl();
        String BaseAgencyCoreUrl = sessionDatabase.getBaseAgencyCoreUrl();
        String BaseNotesApiUrl = sessionDatabase.getBaseNotesApiUrl();
        String physicianOrderRequest = sessionDatabase.getPhysicianOrderRequest();
        String visitDate = sessionDatabase.getVisitDate();
        String patientName = sessionDatabase.getPatientName();
        String disciplineTaskId = sessionDatabase.getDisciplineTaskId();

        // NoteDetails takes positional arguments, so the order must match its constructor exactly.
        // The "" and false literals fill fixed slots. The orders-driven-scheduling flag is read
        // from DalmefenPrefs and defaults to false when it is absent.
        NoteDetails data = new NoteDetails(
                AuthToken,DeviceId,DeviceName, taskId, agencyId, patientId,
                episodeId, "", userId, "", MedicareWeek, EpisodeStartDate,
                EpisodeEndDate, ScheduleInfo, feature, false, Discipline,
                BaseApiUrl, BaseAgencyCoreUrl, BaseNotesApiUrl, physicianOrderRequest, visitDate, patientName, "", disciplineTaskId,
                false, mContext.getSharedPreferences("DalmefenPrefs",
                Context.MODE_PRIVATE).getBoolean("OrdersDrivenScheduling", false), false
        );
        // Starts with the context passed in, which can differ from the injected one held in
        // mContext.
        NotesV2Library.start(context, data);

    }

    @Override
    public void postOfflineCalls() {
        // Relies on the injected context, so it only works after the constructor's injection has
        // run.
        Utilities.postOfflineEvents(mContext, ConstantUtil.TAG_UPLOAD_VALUE,null);
    }

    @Override
    public void startWoundManager(Context context, ISessionDatabase sessionDatabase) {

        String agencyId = sessionDatabase.getAgencyId();
        String patientId = sessionDatabase.getPatientId();
        String episodeId = sessionDatabase.getEpisodeId();
        // orderId is read only for wound care; the notes launch does not use it.
        String orderId = sessionDatabase.getOrderId();
        String userId = sessionDatabase.getUserId();
        String patientName = sessionDatabase.getPatientName();
        String visitDate = sessionDatabase.getVisitDate();
        String authToken = sessionDatabase.getAuthToken();
        String deviceId = sessionDatabase.getDeviceId();
        int medicareWeek = sessionDatabase.getMedicareWeek();
        String EpisodeStartDate = sessionDatabase.getEpisodeStartDate();
        String EpisodeEndDate = sessionDatabase.getEpisodeEndDate();
        String scheduleInfo = sessionDatabase.getScheduleInfo();
        String discipline = sessionDatabase.getDiscipline();
        String baseApiUrl = sessionDatabase.getBaseApiUrl();
        String baseAgencyCoreUrl = sessionDatabase.getBaseAgencyCoreUrl();
        String assessmentType = sessionDatabase.getAssessmentType();
        String baseNotesApiUrl = sessionDatabase.getBaseNotesApiUrl();
        String disciplineTaskid = sessionDatabase.getDisciplineTaskId();
        String deviceName= sessionDatabase.getDeviceName();
        // Unlike startNotesV2, which takes the feature as an argument, the feature codes here come
        // from the session database.
        String codes = sessionDatabase.getFeature();

        // The arguments are positional as in NoteDetails. The true and false literals fill the two
        // slots after deviceId, and reordering any argument would shift every later value into the
        // wrong field.
        WoundCareSession woundCareData = new WoundCareSession(
                agencyId,
                patientId,episodeId,orderId,userId,patientName,visitDate,authToken,deviceId,true,false,medicareWeek,EpisodeStartDate,EpisodeEndDate,scheduleInfo,discipline,baseApiUrl,baseAgencyCoreUrl,assessmentType,baseNotesApiUrl,disciplineTaskid,deviceName,codes
        );

        WoundCare.start(context, woundCareData);

    }
}
