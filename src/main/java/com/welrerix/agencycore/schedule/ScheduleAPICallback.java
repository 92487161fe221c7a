/*
 * Callback contract for a schedule fetch: success delivers the tasks split into today, upcoming
 * and missed lists, failure passes the ApiResponse, and offline passes a flag.
 */
package com.welrerix.agencycore.schedule;

import com.welrerix.agencycore.service.api.ApiResponse;
import com.welrerix.agencycore.service.database.data.ScheduleData;

import java.util.List;

public interface ScheduleAPICallback {
  void onSuccess(
      List<ScheduleData> todayTasksList,
      List<ScheduleData> upcomingTasksList,
      List<ScheduleData> missedTasksList);

  void onFailure(ApiResponse apiResponse);

  void onOffline(boolean isUsingOffline);
}
