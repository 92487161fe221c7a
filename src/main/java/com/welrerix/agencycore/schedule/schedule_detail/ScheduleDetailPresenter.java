/*
 * Drives the schedule detail screen. onViewCreated fetches the schedule, then, inside its
 * callback, the patient, and fills the view from the model's getters only after patient data
 * arrives. If the patient request fails, the view is left unfilled and a geocoding request starts
 * with a result handler that does nothing. onVisitNoteClicked shows the location alert only when
 * the model is online, EVV is unverified, no current location exists and the notes-button flag is
 * set.
 */
package com.welrerix.agencycore.schedule.schedule_detail;

import com.welrerix.agencycore.service.database.data.ScheduleData;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.google.common.base.Strings;

public class ScheduleDetailPresenter
{
    private ScheduleDetailView mView;
    private ScheduleDetailModel mModel;

    public ScheduleDetailPresenter(ScheduleDetailView view, ScheduleDetailModel model)
    {
        this.mView = view;
        this.mModel = model;
    }

    /**
     * The nesting order is needed because getPatientData reads mPatientId, which getScheduleDetail
     * sets. The data argument is not read; values come back through the model's getters.
     */
    public void onViewCreated()
    {
        mModel.getScheduleDetail(mView.getExtras(), data ->
        {  mModel.getPatientData( patientData ->
            {
                mView.setTaskName(mModel.getTaskName());
                mView.setTitle(mModel.getVisitDate());
                    mView.setPatientName(mModel.getPatientName());
                    mView.setServiceLocationSpinner();
                    mView.setEVVStatus(mModel.hasInternet());

                    // The missed-visit button is hidden here, and the upcoming-status branch below
                    // also passes false.
                    mView.showMissedVisitButton(false);
                    mView.toggleRateAppFeature(mModel.showRateApp());
                    mView.showOfflineIndicator();
                    mView.checkIfLocationPermissionIsEnabled();

                    ScheduleData scheduleData = mModel.getScheduleData();


                    if (scheduleData.getTaskStatus().equalsIgnoreCase(ConstantUtil.TAG_UPCOMING))
                    {
                        mView.showMissedVisitButton(false);
                    }

                    //Setting Service Location
                    mView.setServiceLocation(mModel.getServiceLocationPosition());

                    //Setting Comments
                    mView.setPersonalComments(mModel.getPersonalComments());
                    mView.setVisitComments(mModel.getVisitComments());
                    // Emptiness is tested on the schedule's own episode comments, but the text
                    // shown in the other case comes from the model's mEpisodeComments.
                    mView.setEpisodeComments(!Strings.isNullOrEmpty(scheduleData.getEpisodeComments()) ?
                            mModel.getEpisodeComments() : ConstantUtil.NO_SPECIFIC_COMMENTS);

                    // If Not Visit Task then View Changes
                    mView.handleViewIfNotVisit(Boolean.valueOf(scheduleData.getIsVisit()) && mModel.getIsOasis());

                    //Setting Download Status Icon
                    mView.showDownloadStatusIcon(Boolean.valueOf(scheduleData.getIsVisit()) && mModel.getIsOasis(),
                            mModel.hasInternet(), mModel.getIsFileDownloaded(),
                            mModel.getIsNoteDownloaded(), mModel.getTimestampMobileUpdate(),
                            mModel.getTimestampServerUpdate(), mModel.getIsFileFound());

            } , () -> mModel.getLatLngUsingGeoCodeAPI(b -> {}));
        } , s -> {});
    }

    public void onVisitNoteClicked()
    {
        // Notes button click and online
        if (mModel.hasInternet())
        {
            // If EVV is not verified then check location permission
            if (!mModel.getIsEVVVerified())
            {
                // if current location is null then show alert
                if (mModel.getCurrentLocation() == null && mModel.getIsNotesButtonClicked())
                {
                    mView.showLocationPermissionAlert();
                }
            }
        }
    }

    public void downloadAndSaveNotes()
    {

    }


}
