/*
 * Stores the previous-visit notes for a task in the local VisitHistory table and reads them back
 * for an episode and patient. saveVisitHistory writes the whole list in one transaction, tagging
 * each note with the given episode, patient and schedule ids. getVisitHistory selects by episode
 * and patient only, so notes saved under different schedules come back together.
 */
package com.welrerix.agencycore.service.database.adapter;

import android.content.ContentValues;
import android.content.Context;

import com.welrerix.agencycore.custom.model.PreviousNote;
import com.welrerix.agencycore.service.database.helper.DBHelper;
import com.welrerix.agencycore.utilities.Utilities;

import java.util.ArrayList;
import java.util.List;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

public class VisitHistoryDBAdapter {

    /**
     * Links each note to a schedule row. Its foreign key deletes the note when the schedule row is
     * deleted, if SQLite foreign key enforcement is on.
     */
    private static final String SCHEDULE_ID = "scheduleID";

    private static final String VISIT_HISTORY_TABLE = "VisitHistory";
    /**
     * Primary key: a note id can have only one row in the table.
     */
    private static final String NOTE_ID = "noteID";
    private static final String NOTE_DATE = "noteDate";
    private static final String EPISODE_ID = "episodeID";
    private static final String PATIENT_ID = "patientID";
    private static final String PATIENT_NAME = "patientName";
    private static final String TASK_NAME = "taskName";
    private static final String TASK_OWNER = "taskOwner";


    // to create visit history table.
    public static final String CREATE_VISIT_HISTORY_TABLE = "CREATE TABLE VisitHistory("+ NOTE_ID +" TEXT PRIMARY KEY," +
            NOTE_DATE +" TEXT,"+EPISODE_ID+" TEXT,"+PATIENT_ID+" TEXT,"+PATIENT_NAME+" TEXT,"+TASK_NAME+" TEXT," +
            TASK_OWNER +" TEXT," + SCHEDULE_ID +" TEXT NOT NULL," + "FOREIGN KEY(" + SCHEDULE_ID +") REFERENCES "+ScheduleDBAdapter.SCHEDULE_TABLE+"(id) ON DELETE CASCADE);";

    SQLiteDatabase db;

    public VisitHistoryDBAdapter(Context context){
        db = DBHelper.getInstance(context, Utilities.getDatabaseName(context)).returnDB();
    }

    /**
     * it is used to store visitHistory in local DB.
     * @param visitHistoryList list of visitHistory.
     * @param episodeId episode id.
     * @param patientId patient id.
     * @param scheduleId task id.
     */
    public void saveVisitHistory(List<PreviousNote> visitHistoryList,
                                 String episodeId,String patientId,String scheduleId){
        // A null list does nothing. An empty list opens and commits an empty transaction.
        if(visitHistoryList!=null) {
            db.beginTransaction();
            try {
            for (int i = 0; i < visitHistoryList.size(); i++) {
                ContentValues visitHistoryValues = new ContentValues();
                visitHistoryValues.put(NOTE_ID, visitHistoryList.get(i).getNoteId());
                visitHistoryValues.put(NOTE_DATE, visitHistoryList.get(i).getNoteDate());
                visitHistoryValues.put(EPISODE_ID, episodeId);
                visitHistoryValues.put(PATIENT_ID, patientId);
                visitHistoryValues.put(PATIENT_NAME,  visitHistoryList.get(i).getPatientName());
                visitHistoryValues.put(TASK_NAME,  visitHistoryList.get(i).getTaskName());
                visitHistoryValues.put(TASK_OWNER,  visitHistoryList.get(i).getTaskOwner());
                visitHistoryValues.put(SCHEDULE_ID, scheduleId);
                // CONFLICT_REPLACE deletes any row with the same note id before inserting.
                // Re-saving a note therefore refreshes its fields and its episode, patient and
                // schedule ids, even if it was stored under another schedule.
                db.insertWithOnConflict(VISIT_HISTORY_TABLE, null, visitHistoryValues,SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
            } finally {
                // If any insert throws, setTransactionSuccessful is never reached, so ending the
                // transaction here rolls back the whole batch.
                db.endTransaction();
            }
        }
    }

    /**
     * it is used to return the VisitHistory from local DB.
     * @param episodeId episode id.
     * @param patientId patient id.
     * @return list of PreviousNotes.
     */
    public ArrayList<PreviousNote> getVisitHistory(String episodeId,String patientId){
        ArrayList<PreviousNote> previousNotes = new ArrayList<>();
        // The query has no ORDER BY, so rows come back in no defined order. No matches give an
        // empty list.
        Cursor cursor = db.rawQuery("select * from "+VISIT_HISTORY_TABLE+" where "+EPISODE_ID+" = ? and "+PATIENT_ID+" = ?", new String[]{episodeId,patientId});
        try {
            while (cursor.moveToNext()) {
                // The table has no columns for the last two PreviousNote arguments, so they are
                // passed as empty strings.
                previousNotes.add(new PreviousNote(cursor.getString(cursor
                        .getColumnIndex(NOTE_ID)), cursor.getString(cursor
                        .getColumnIndex(NOTE_DATE)), cursor.getString(cursor
                        .getColumnIndex(PATIENT_NAME)), cursor.getString(cursor
                        .getColumnIndex(TASK_NAME)), cursor.getString(cursor
                        .getColumnIndex(TASK_OWNER)), "", ""));
            }
        } finally {
            // The cursor is closed even if building a PreviousNote throws.
            cursor.close();
        }
        return previousNotes;
    }

}
