/*
 * Saves a task's time-in, time-out and visit date by passing them to a schedule database adapter
 * built from the base model's context.
 */
package com.welrerix.agencycore.notesV2.screen.completeNote;

import android.content.Context;

import com.welrerix.agencycore.notesV2.base.BaseModel;
import com.welrerix.agencycore.service.database.adapter.ScheduleDBAdapter;

public class CompleteNoteModel extends BaseModel {

    private ScheduleDBAdapter mScheduleDBAdapter;

    public CompleteNoteModel(Context context) {
        super(context);
        mScheduleDBAdapter = new ScheduleDBAdapter(mContext);
    }

    /**
     * The values pass through unchanged, and the presenter supplies the task id.
     */
    public void saveTimeInAndTimeOut(String taskId, String timeIn, String timeOut, String currentDate){
        mScheduleDBAdapter.updateCompletedTaskDetails(taskId, timeIn, timeOut, currentDate);
    }
}
