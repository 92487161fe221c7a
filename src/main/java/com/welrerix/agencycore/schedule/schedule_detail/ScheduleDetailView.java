/*
 * Contract the presenter uses to fill the schedule detail screen. getExtras supplies the launch
 * Bundle, whose "Object" JSON and verify-visit keys the model parses. The other methods receive
 * values that are already computed and make no further calls back into the model.
 */
package com.welrerix.agencycore.schedule.schedule_detail;

import android.os.Bundle;

public interface ScheduleDetailView
{
    Bundle getExtras();

    void setTaskName(String title);

    void setTitle(String title);

    void setPatientName(String name);

    void setServiceLocationSpinner();

    void setEVVStatus(boolean hasInternet);

    void showOfflineIndicator();

    void showMissedVisitButton(boolean isMissedVisit);

    void toggleRateAppFeature(boolean isRateApp);

    void checkIfLocationPermissionIsEnabled();

    void setServiceLocation(int position);

    void setPersonalComments(String personalComments);

    void setVisitComments(String visitComments);

    void setEpisodeComments(String episodeComments);

    /**
     * The presenter passes "is a visit and is OASIS" here, not the visit flag alone.
     */
    void handleViewIfNotVisit(boolean isVisit);

    /**
     * The timestamps arrive as the parsed preference values, 0 when missing or unreadable, and
     * isFileFound says whether the offline queue holds the task.
     */
    void showDownloadStatusIcon(boolean isVisit, boolean hasInternet, boolean isFileDownloaded, boolean isNotesDownloaded, long timestampMobileupdate, long timestampServerUpdate, boolean isFileFound);

    void showLocationPermissionAlert();
}
