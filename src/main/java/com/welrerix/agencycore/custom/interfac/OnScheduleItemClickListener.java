/*
 * Receives the ScheduleData of the schedule item that was clicked.
 */
package com.welrerix.agencycore.custom.interfac;

import com.welrerix.agencycore.service.database.data.ScheduleData;

public interface OnScheduleItemClickListener {

    void onScheduleItemClick(ScheduleData schedule);
}
