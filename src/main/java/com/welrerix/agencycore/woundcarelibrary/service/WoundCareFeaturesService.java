/*
 * Implements the wound care library's hooks into the host app: skipping the next PIN check for the
 * camera, and opening the patient manager. startPatientManager copies the current visit's
 * identity, episode, token and URL fields from the wound session database, adds the device name
 * and the caller's view, and starts PatientManager with the assembled session.
 */
package com.welrerix.agencycore.woundcarelibrary.service;

import android.content.Context;

import com.dalmefen.patientmanagerlibrary.PatientManager;
import com.dalmefen.patientmanagerlibrary.models.PatientManagerSession;
import com.dalmefen.pinlibrary.PinSecurity;
import com.dalmefen.woundcare.services.database.interfaces.IWoundSessionDatabase;
import com.dalmefen.woundcare.services.providers.interfaces.IWoundCareFeaturesService;
import com.welrerix.agencycore.utilities.Utilities;

public class WoundCareFeaturesService implements IWoundCareFeaturesService {
  @Override
  public void ignorePinCheckForCamera() {
    PinSecurity.ignoreNextPinCheck();
  }

  @Override
  public void startPatientManager(Context context, IWoundSessionDatabase woundSessionDatabase, String currentView) {
    String userId = woundSessionDatabase.getUserId();
    String agencyId = woundSessionDatabase.getAgencyId();
    String patientId = woundSessionDatabase.getPatientId();
    String episodeId = woundSessionDatabase.getEpisodeId();
    String patientName = woundSessionDatabase.getPatientName();
    // These two are not read from the wound session database, so fixed empty values are passed.
    String compositeTaskId = "";
    String recordType = "";
    String visitDate = woundSessionDatabase.getVisitDate();
    String authToken = woundSessionDatabase.getAuthToken();
    int medicareWeek = woundSessionDatabase.getMedicareWeek();
    String episodeStart = woundSessionDatabase.getEpisodeStartDate();
    String episodeEnd = woundSessionDatabase.getEpisodeEndDate();
    String deviceId = woundSessionDatabase.getDeviceId();
    // The device name comes from the host utilities, not from the session database.
    String deviceName = Utilities.getDeviceName();
    String jsonSchedule = woundSessionDatabase.getScheduleInfo();
    String discipline = woundSessionDatabase.getDiscipline();
    String apiBaseUrl = woundSessionDatabase.getBaseApiUrl();
    String agencyCoreBaseUrl = woundSessionDatabase.getBaseAgencyCoreUrl();
    String assessmentType = woundSessionDatabase.getAssessmentType();
    String notesApiUrl = woundSessionDatabase.getBaseNotesApiUrl();
    String disciplineTaskId = woundSessionDatabase.getDisciplineTaskId();

    // Arguments are positional strings, so order matters: patientName follows recordType,
    // currentView follows authToken, and notesApiUrl precedes assessmentType, which differs from
    // the read order above.
    PatientManagerSession patientManagerSession = new PatientManagerSession(userId, agencyId, patientId,
      episodeId, compositeTaskId, recordType, patientName, visitDate, authToken,
      currentView, medicareWeek, episodeStart,
      episodeEnd, deviceId, deviceName, jsonSchedule, discipline, apiBaseUrl, agencyCoreBaseUrl,
      notesApiUrl, assessmentType, disciplineTaskId);
    PatientManager.start(context, patientManagerSession);
  }
}
