/*
 * Keeps a local Schedule table of visits and tasks in an SQLCipher database, keyed by task id and
 * tagged with the user name and agency that stored each row. Server lists enter through
 * saveSchedule or addSchedule. Both insert ids not yet stored and overwrite known ids field by
 * field through UpdateScheduleList, and saveSchedule also prunes that user's stored ids missing
 * from the new list. Range queries filter on the text date column and on the completed and
 * scheduleType codes, then map each row into a ScheduleData; the per-day counters run one query
 * per calendar day. Many small update/get pairs read or write one column of one row by id, mostly
 * as text, and the resync path leaves several of those columns alone.
 */
package com.welrerix.agencycore.service.database.adapter;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.welrerix.agencycore.service.database.data.ScheduleData;
import com.welrerix.agencycore.service.database.helper.DBHelper;
import com.welrerix.agencycore.utilities.Utilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sqlcipher.database.SQLiteDatabase;

import org.joda.time.DateTime;

public class ScheduleDBAdapter {
	/**
	 * Table name used to build the CREATE and ALTER statements and most queries. Several queries
	 * spell "Schedule" and column names such as "completed" and "date" literally, so renaming a
	 * table or column means changing both kinds of text.
	 */
	public static String SCHEDULE_TABLE = "Schedule";
	private static final String TAG_Id = "Id";
	private static final String TAG_TaskStatus = "TaskStatus";
	private static final String TAG_TaskDate = "TaskDate";
	private static final String TAG_TaskName = "TaskName";
	private static final String TAG_TaskOwner = "TaskOwner";
	private static final String TAG_Comments = "VisitComments";
	private static final String TAG_PatientName = "PatientName";
	private static final String TAG_IsMissedVisit = "IsMissedVisit";
	private static final String TAG_IsVerified = "IsVerified";
    /**
     * These five columns, like hasVitalSigns below, each have their own update/get pair further
     * down. Neither the bulk inserts nor UpdateScheduleList write them, so only those pairs set
     * them.
     */
    private static final String TAG_FILEPATH_FOR_VISIT_DATA = "filePathForVisitData";
    private static final String TAG_FILEPATH_FOR_VISIT_FORMAT = "filepathForVisitFormat";
    private static final String TAG_TIMESTAMP_LAST_SAVED_IN_MOBILE = "timestampLastSavedInMobile";
    private static final String TAG_TIMESTAMP_LAST_UPDATE_TO_SERVER = "timestampLastUpdateToServer";
    private static final String TAG_TIMESTAMP_NOTES_DOWNLOADED = "timestampDownloadNotes";
	/**
	 * Vital-signs flag column, written and read only through updateHasVitalSigns and
	 * getHasVitalSigns.
	 */
	private static final String TAG_HAS_VITAL_SIGNS = "hasVitalSigns";
    /**
     * Primary key. Every single-row update and getter in this class selects or updates with "id =
     * ?" on this column.
     */
    public static final String ID = "id";
    private static final String DATE_TIME = "date";
    private static final String PATIENT_NAME = "patient";
    private static final String STATUS = "status";
    /**
     * Completion code column. It is declared TEXT, so filters such as completed = 1 or completed
     * in (0,1) have SQLite apply TEXT affinity to the numeric literals and match stored text such
     * as "1". The codes used by the queries here are 0, 1, 2 and 3.
     */
    private static final String IS_COMPLETE = "completed";
    private static final String IS_VISIT = "isVisit";
    private static final String IS_VERIFIED = "verified";
    private static final String IS_MISSED = "missedVisit";
    private static final String TASK_OWNER = "taskOwner";
    private static final String SIGNATURE = "signature";
    private static final String TASK_NAME = "taskName";
    private static final String EPISODE_ID = "episodeID";
    private static final String PATIENT_ID = "patientID";
    private static final String COMMENTS = "comments";
    private static final String USERNAME = "UserName";
    private static final String AGENCY = "agency";
    private static final String IS_UPDATED = "IsUpdated";
    private static final String VERIFIED_TIME_IN_DATE = "VerifiedTimeInDate";
    private static final String VERIFIED_TIME_OUT_DATE = "VerifiedTimeOutDate";
    private static final String IN_PROGRESS = "InProgress";
    private static final String IS_DOWNLOADED = "isDownloaded";
    /**
     * Filtered as 0 or (0,1) by getIncompleteTaskByRange and read back with getInt.
     */
    private static final String SCHEDULE_TYPE = "scheduleType";
    private static final String DISCIPLINE_TASK_ID = "DisciplineId";
    private static final String MILEAGE = "mileage";
    private static final String DISCIPLINE = "discipline";
    private static final String SURCHARGE = "surcharge";
    private static final String SERVICE_LOCATION = "serviceLocation";
    private static final String EPISODE_END_DATE = "episodeEndDate";
    private static final String PERSONAL_COMMENTS = "personalComments";
    private static final String IS_PAYABLE = "isPayable";
    private static final String EPISODE_START_DATE = "episodeStartDate";
    private static final String VISIT_DATE = "visitDate";
    private static final String TASK_STATUS = "taskStatus";
    private static final String ORIGINAL_TASK_NAME = "originalTaskName";
    private static final String TRAVEL_TIME_IN = "travelTimeIn";
    private static final String TRAVEL_TIME_OUT = "travelTimeOut";
    private static final String IS_BILLABLE = "isBillable";
    private static final String VISIT_TIME_IN = "visitTimeIn";
    private static final String VISIT_TIME_OUT = "visitTimeOut";
    private static final String VISIT_COMMENTS = "visitComments";
    private static final String MISSED_VISIT_REASON = "MissedVisitReason";
    private static final String MISSED_VISIT_COMMENTS = "MissedVisitComments";
    private static final String TASK_OWNER_ID = "taskOwnerId";
    private static final String IS_ORDER_GENERATED = "IsOrderGenerated";
    private static final String IS_PHYSICIAN_OFFICE_NOTIFIED = "IsPhysicianOfficeNotified";
    private static final String USER_SIGNATURE_DATE = "UserSignatureDate";
    private static final String USER_SIGNATURE_URL = "UserSignatureUrl";
    /**
     * getListOfLockedNotes compares this column with the exact text "true", so only rows written
     * with that string are listed.
     */
    private static final String IS_NOTE_LOCKED = "is_noteLocked";
    /**
     * Declared INTEGER. The readers set the ScheduleData flag true only when getString on this
     * column returns "1".
     */
    private static final String IS_OASIS_NOTE = "is_oasis_note";
    private static final String SCHEDULE_VISIT_HISTORY_TIMESTAMP = "ScheduleVisitHistoryTimestamp";
    private static final String IS_VISIT_STARTED_ONLINE = "IsVisitStartedOnline";
    private static final String IS_VISIT_ENDED_ONLINE = "IsVisitEndedOnline";
    private static final String IS_VISIT_SCREEN_UPDATED = "IsVisitScreenUpdated";
    private static final String EPISODE_COMMENTS = "episodeComments";
    /**
     * Holds "agencyId:userId". It is NOT NULL and a foreign key to the master table's MasterId, so
     * every insert must supply it, and a value with no matching MasterId can break the constraint
     * once SQLite enforces foreign keys.
     */
    private static final String SCHEDULE_MASTER_ID = "ScheduleMasterId";
    private static final String OASIS_MEMBERSHIP = "oasis_membership";
    private static final String OASIS_ASSESSMENT_TYPE = "oasisAssessmentType";
    private static final String NOTE_SCHEMA_ID = "noteSchemaId";
    private static final String IS_DISABLED = "IsDisabled";


    /**
     * Every column is TEXT except isPayable, isBillable and is_oasis_note, so flags written
     * elsewhere as strings land as text and numeric filters rely on SQLite affinity. Because id is
     * the primary key, insertWithOnConflict with CONFLICT_REPLACE replaces a whole row that has
     * the same id. With foreign-key enforcement on, deleting a master row removes its schedule
     * rows through ON DELETE CASCADE. isVisitStartedOnline, isVisitEndedOnline,
     * oasisAssessmentType and noteSchemaId are not in this list and come from the ALTER statements
     * below.
     */
    public static final String CREATE_SCHEDULE_TABLE = "CREATE TABLE " + SCHEDULE_TABLE + "("
									+ ID + " TEXT PRIMARY KEY,"
									+ DATE_TIME + " TEXT,"
									+ PATIENT_NAME + " TEXT,"
									+ STATUS + " TEXT,"
									+ IS_COMPLETE + " TEXT,"
									+ IS_VERIFIED + " TEXT,"
									+ IS_VISIT + " TEXT,"
									+ IS_MISSED + " TEXT,"
									+ TASK_OWNER + " TEXT,"
									+ SIGNATURE + " TEXT,"
									+ TASK_NAME + " TEXT,"
									+ EPISODE_ID + " TEXT,"
									+ PATIENT_ID + " TEXT,"
									+ USERNAME + " TEXT,"
									+ EPISODE_COMMENTS + " TEXT,"
									+ COMMENTS + " TEXT,"
									+ AGENCY + " TEXT,"
									+ SCHEDULE_TYPE + " TEXT,"
									+ VERIFIED_TIME_IN_DATE + " TEXT,"
									+ VERIFIED_TIME_OUT_DATE + " TEXT,"
									+ IN_PROGRESS + " TEXT,"
									+ DISCIPLINE_TASK_ID + " TEXT,"
									+ MILEAGE + " TEXT,"
									+ DISCIPLINE + " TEXT,"
									+ SURCHARGE + " TEXT,"
									+ SERVICE_LOCATION + " TEXT,"
									+ EPISODE_END_DATE + " TEXT,"
									+ PERSONAL_COMMENTS + " TEXT,"
									+ IS_PAYABLE + " INTEGER,"
									+ EPISODE_START_DATE + " TEXT,"
									+ VISIT_DATE + " TEXT,"
									+ ORIGINAL_TASK_NAME + " TEXT,"
									+ TRAVEL_TIME_IN + " TEXT,"
									+ TRAVEL_TIME_OUT + " TEXT,"
									+ VISIT_TIME_IN + " TEXT,"
									+ VISIT_TIME_OUT + " TEXT,"
									+ TASK_STATUS + " TEXT,"
									+ IS_BILLABLE + " INTEGER,"
									+ IS_UPDATED + " TEXT,"
									+ VISIT_COMMENTS + " TEXT,"
									+ TASK_OWNER_ID + " TEXT,"
									+ MISSED_VISIT_REASON + " TEXT,"
									+ MISSED_VISIT_COMMENTS + " TEXT,"
									+ IS_ORDER_GENERATED + " TEXT,"
                                    + TAG_FILEPATH_FOR_VISIT_DATA + " TEXT,"
                                    + TAG_FILEPATH_FOR_VISIT_FORMAT + " TEXT,"
                                    + TAG_TIMESTAMP_LAST_SAVED_IN_MOBILE + " TEXT,"
                                    + TAG_TIMESTAMP_LAST_UPDATE_TO_SERVER + " TEXT,"
                                    + TAG_TIMESTAMP_NOTES_DOWNLOADED + " TEXT,"
									+ TAG_HAS_VITAL_SIGNS + " TEXT,"
									+ IS_PHYSICIAN_OFFICE_NOTIFIED + " TEXT,"
                                    + USER_SIGNATURE_DATE + " TEXT,"
                                    + USER_SIGNATURE_URL + " TEXT,"
									+ IS_NOTE_LOCKED + " TEXT,"
									+ IS_DOWNLOADED + " TEXT,"
                                    + SCHEDULE_MASTER_ID + " TEXT NOT NULL,"
                                    + SCHEDULE_VISIT_HISTORY_TIMESTAMP + " TEXT,"
									+ IS_OASIS_NOTE + " INTEGER,"
                                    + OASIS_MEMBERSHIP + " TEXT,"
                                    + IS_DISABLED + " TEXT,"
									+ "FOREIGN KEY(" + SCHEDULE_MASTER_ID + ") REFERENCES " + MasterDBAdapter.MASTER_TABLE + "(MasterId) ON DELETE CASCADE);";
	/**
	 * Adds a column that the CREATE statement omits. The bulk inserts and the online-start getter
	 * and setter use it, so they depend on this statement having run first.
	 */
	public static final String ALTER_SCHEDULE_TABLE_WITH_IS_VISIT_STARTED_ONLINE = "ALTER TABLE " + SCHEDULE_TABLE + " ADD COLUMN " + IS_VISIT_STARTED_ONLINE + " TEXT";
	/**
	 * Same for the online-end column, which the bulk inserts and
	 * updateIsVisitEndedOnline/getIsVisitEndedOnline use.
	 */
	public static final String ALTER_SCHEDULE_TABLE_WITH_IS_VISIT_ENDED_ONLINE = "ALTER TABLE " + SCHEDULE_TABLE + " ADD COLUMN " + IS_VISIT_ENDED_ONLINE + " TEXT";
	/**
	 * oasisAssessmentType is written by the bulk writes and read by several list and detail
	 * queries, so it also has to be added before those run.
	 */
	public static final String ALTER_SCHEDULE_TABLE_WITH_OASIS_ASSESSMENT_TYPE = "ALTER TABLE " + SCHEDULE_TABLE + " ADD COLUMN " + OASIS_ASSESSMENT_TYPE + " TEXT";
	/**
	 * noteSchemaId is written by saveSchedule, UpdateScheduleList and updateScheduleDetail and
	 * read by getIncompleteTask and getScheduleDetail.
	 */
	public static final String ALTER_SCHEDULE_TABLE_WITH_NOTE_SCHEMA_ID = "ALTER TABLE " + SCHEDULE_TABLE + " ADD COLUMN " + NOTE_SCHEMA_ID + " TEXT";
	public static final String ALTER_SCHEDULE_TABLE_WITH_IS_DISABLED = "ALTER TABLE " + SCHEDULE_TABLE + " ADD COLUMN " + IS_DISABLED + " TEXT";

    /**
     * Helper fetched once in the constructor. Every query reaches the database through its
     * returnDB(), by way of getDB().
     */
    private DBHelper mDatabaseHelper;
    /**
     * Kept so the inserts can read the AgencyId and UserId shared preferences when they build the
     * master id.
     */
    private Context context;

    public ScheduleDBAdapter(Context context) {
        // The database name comes from Utilities.getDatabaseName for this context, and the helper
        // is obtained through DBHelper.getInstance rather than built here.
        mDatabaseHelper = DBHelper.getInstance(context, Utilities.getDatabaseName(context));
        this.context = context;
    }

    /**
     * Looked up again on every call. The transactional methods call it separately for
     * beginTransaction, each write, setTransactionSuccessful and endTransaction, so they rely on
     * it returning the same open database each time.
     */
    private SQLiteDatabase getDB() {
        return mDatabaseHelper.returnDB();
    }

    /**
     * Single-record form. It wraps the item in a one-element list and hands it to the list
     * overload, so it inserts or updates exactly as a batch of one would. A null record writes
     * nothing and opens no transaction.
     */
    public void addSchedule(ScheduleData scheduleList, String Username,
                            String agency) {

        if (scheduleList != null) {
            ArrayList<ScheduleData> schedule = new ArrayList<ScheduleData>();
            schedule.add(scheduleList);
            addSchedule(schedule, Username, agency);
        }
    }

	/**
	 * Brings the stored rows of one user and agency in line with a fresh list, inside one
	 * transaction. It first deletes stored ids that are absent from the list, then inserts each
	 * unseen id and rewrites each known one through UpdateScheduleList. A null list leaves the
	 * table untouched. Only ids from getAllScheduleIds, which filters by userName and agency, can
	 * be deleted, so rows of other users survive.
	 */
	public void saveSchedule(List<ScheduleData> schedule, String userName,
                             String agency, String startDate, String endDate, int cache) {
		// Snapshot of this user's stored ids, taken before the transaction starts. It drives the
		// deletion pass below.
		ArrayList<String> scheduleIds = getAllScheduleIds(userName, agency);
		if (schedule != null) {
			// All deletions, inserts and updates that follow share this one transaction and become
			// durable together at endTransaction.
			getDB().beginTransaction();
			// Remove stored schedules that are no longer in the given list
			if (scheduleIds != null
					&& (!schedule.isEmpty() || !scheduleIds.isEmpty())) {
				boolean isDelete = false;
				// A stored id is kept when any incoming id equals it ignoring case, and deleted
				// otherwise. With stored ids A and B and incoming ids a and C, A matches a and
				// stays, while B matches nothing and is deleted.
				for (int i = 0; i < scheduleIds.size(); i++) {
					for (int j = 0; j < schedule.size(); j++) {
						if (scheduleIds.get(i).equalsIgnoreCase(
								schedule.get(j).getId())) {
							isDelete = false;
							break;
						} else {
							isDelete = true;
						}
					}
					if (isDelete) {
						getDB().delete(SCHEDULE_TABLE,
								ID + "=?",
								new String[] { scheduleIds.get(i) });
						// Cleared so the next stored id is judged on its own.
						isDelete = false;
					}
				}
			}
			// Insert-or-update pass. findScheduleId checks the id across the whole table, not just
			// this user and agency, so a row stored under another user with the same id takes the
			// update path and is given this userName and agency.
			for (int i = 0; i < schedule.size(); i++) {
				if (!findScheduleId(schedule.get(i).getId())) {
					// Full row for a new id. taskStatus and status both come from getTaskStatus,
					// isPayable becomes 1 or 0, and userName and agency come from the method
					// arguments rather than from the record.
					ContentValues values = new ContentValues();
					values.put(ScheduleDBAdapter.ID, schedule.get(i).getId());
					values.put(ScheduleDBAdapter.DATE_TIME, schedule.get(i)
							.getDateTime());
					values.put(ScheduleDBAdapter.PATIENT_NAME, schedule.get(i)
							.getPatientName());
					values.put(ScheduleDBAdapter.STATUS, schedule.get(i)
							.getTaskStatus());
					values.put(ScheduleDBAdapter.IS_COMPLETE, schedule.get(i)
							.getIsCompleted());
					values.put(ScheduleDBAdapter.IS_VERIFIED, schedule.get(i)
							.getIsVerified());
					values.put(ScheduleDBAdapter.IS_VISIT, schedule.get(i)
							.getIsVisit());
					values.put(ScheduleDBAdapter.IS_MISSED, schedule.get(i)
							.getIsMissedVisit());
					values.put(ScheduleDBAdapter.TASK_OWNER, schedule.get(i)
							.getTaskOwner());
					values.put(ScheduleDBAdapter.TASK_STATUS, schedule.get(i)
							.getTaskStatus());
					values.put(ScheduleDBAdapter.SIGNATURE, schedule.get(i)
							.getSignature());
					values.put(ScheduleDBAdapter.TASK_NAME, schedule.get(i)
							.getTaskName());
					values.put(ScheduleDBAdapter.EPISODE_ID, schedule.get(i)
							.getEpisodeId());
					values.put(ScheduleDBAdapter.PATIENT_ID, schedule.get(i)
							.getPatientId());
					values.put(ScheduleDBAdapter.COMMENTS, schedule.get(i)
                            .getVisitComments());
					values.put(ScheduleDBAdapter.EPISODE_COMMENTS, schedule.get(i)
							.getEpisodeComments());
					values.put(ScheduleDBAdapter.USERNAME, userName);
					values.put(ScheduleDBAdapter.AGENCY, agency);
                    values.put(ScheduleDBAdapter.SCHEDULE_TYPE, schedule.get(i)
							.getScheduleType());
					values.put(ScheduleDBAdapter.DISCIPLINE_TASK_ID, schedule.get(i)
                            .getDisciplineTaskId());
					values.put(ScheduleDBAdapter.MILEAGE, schedule.get(i)
                            .getMileage());
					values.put(ScheduleDBAdapter.DISCIPLINE, schedule.get(i)
                            .getDiscipline());
					values.put(ScheduleDBAdapter.SURCHARGE, schedule.get(i)
                            .getSurcharge());
					values.put(ScheduleDBAdapter.SERVICE_LOCATION, schedule.get(i)
                            .getServiceLocation());
					values.put(ScheduleDBAdapter.EPISODE_END_DATE, schedule.get(i)
                            .getEpisodeEndDate());
					values.put(ScheduleDBAdapter.PERSONAL_COMMENTS, schedule.get(i)
                            .getPersonalComments());
					values.put(ScheduleDBAdapter.IS_PAYABLE, schedule.get(i)
                            .isPayable() ? 1 : 0);
					values.put(ScheduleDBAdapter.EPISODE_END_DATE, schedule.get(i)
                            .getEpisodeEndDate());
					values.put(ScheduleDBAdapter.VISIT_DATE, schedule.get(i)
                            .getVisitDate());
					values.put(ScheduleDBAdapter.ORIGINAL_TASK_NAME, schedule.get(i)
                            .getOriginalTaskName());
					values.put(ScheduleDBAdapter.TRAVEL_TIME_IN, schedule.get(i)
                            .getTravelTimeIn());
					values.put(ScheduleDBAdapter.TRAVEL_TIME_OUT, schedule.get(i)
                            .getTravelTimeOut());
					values.put(ScheduleDBAdapter.IS_BILLABLE, schedule.get(i)
                            .isBillable());
					values.put(ScheduleDBAdapter.IN_PROGRESS, schedule.get(i)
                            .getInProgress());
					values.put(ScheduleDBAdapter.IS_OASIS_NOTE, schedule.get(i)
                            .getIsOasisNote());
					values.put(ScheduleDBAdapter.IS_VISIT_STARTED_ONLINE, schedule.get(i)
							.getIsVisitStartedOnline());
					values.put(ScheduleDBAdapter.IS_VISIT_ENDED_ONLINE, schedule.get(i)
							.getIsVisitEndedOnline());
					values.put(ScheduleDBAdapter.OASIS_MEMBERSHIP, schedule.get(i)
							.getOasisMembership());
					values.put(ScheduleDBAdapter.OASIS_ASSESSMENT_TYPE, schedule.get(i)
							.getAssessmentType());
					values.put(ScheduleDBAdapter.NOTE_SCHEMA_ID, schedule.get(i)
							.getSchemaId());
					values.put(ScheduleDBAdapter.IS_DISABLED, schedule.get(i)
							.isDisabled());
                    // The master id is "AgencyId:UserId", read from the DalmefenPrefs preferences at
                    // insert time. For example, agency "12" and user "34" give "12:34". A missing
                    // preference becomes "", giving ":34" or "12:". That value is still non-NULL,
                    // but it must equal a MasterId for the foreign key to hold. updateMasterId
                    // builds the same format.
                    values.put(SCHEDULE_MASTER_ID, context.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("AgencyId", "") + ":"
                            + context.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("UserId", ""));
                    // With CONFLICT_REPLACE, an existing row with this id would be deleted and
                    // replaced, losing columns this map does not set, such as the file paths and
                    // timestamps.
                    getDB().insertWithOnConflict(SCHEDULE_TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
				} else {
					// Known id. Only the fields UpdateScheduleList sets are overwritten; the
					// master id and the columns kept by the single-column updates below keep their
					// stored values.
					UpdateScheduleList(schedule.get(i), userName, agency);
				}
			}
			// Marks the whole pass as committed; endTransaction then applies every delete, insert
			// and update of this call together.
			getDB().setTransactionSuccessful();
			getDB().endTransaction();
		}
	}

	/**
	 * Overwrites the server-supplied fields of the row with this id, plus userName and agency. It
	 * leaves scheduleMasterId, the online-start and online-end flags, file paths, timestamps, lock
	 * and download flags and missed-visit details alone, so values recorded through those columns'
	 * own setters survive a resync. inProgress, isVerified and is_oasis_note are rewritten here.
	 * When no row has the id, nothing changes and no row is created.
	 */
	public void UpdateScheduleList(ScheduleData schedule, String userName,
			String agency) {
		ContentValues values = new ContentValues();
		values.put(ScheduleDBAdapter.ID, schedule.getId());
		values.put(ScheduleDBAdapter.DATE_TIME, schedule.getDateTime());
		values.put(ScheduleDBAdapter.PATIENT_NAME, schedule.getPatientName());
		values.put(ScheduleDBAdapter.STATUS, schedule.getTaskStatus());
		values.put(ScheduleDBAdapter.IS_COMPLETE, schedule.getIsCompleted());
		values.put(ScheduleDBAdapter.IS_VERIFIED, schedule.getIsVerified());
		values.put(ScheduleDBAdapter.IS_VISIT, schedule.getIsVisit());
		values.put(ScheduleDBAdapter.IS_MISSED, schedule.getIsMissedVisit());
		values.put(ScheduleDBAdapter.TASK_OWNER, schedule.getTaskOwner());
		values.put(ScheduleDBAdapter.SIGNATURE, schedule.getSignature());
		values.put(ScheduleDBAdapter.TASK_NAME, schedule.getTaskName());
		values.put(ScheduleDBAdapter.EPISODE_ID, schedule.getEpisodeId());
		values.put(ScheduleDBAdapter.PATIENT_ID, schedule.getPatientId());
		values.put(ScheduleDBAdapter.COMMENTS, schedule.getVisitComments());
		values.put(ScheduleDBAdapter.EPISODE_COMMENTS, schedule.getEpisodeComments());
		values.put(ScheduleDBAdapter.USERNAME, userName);
		values.put(ScheduleDBAdapter.AGENCY, agency);
        values.put(ScheduleDBAdapter.SCHEDULE_TYPE, schedule.getScheduleType());
        values.put(ScheduleDBAdapter.DISCIPLINE_TASK_ID, schedule.getDisciplineTaskId());
        values.put(ScheduleDBAdapter.MILEAGE, schedule.getMileage());
        values.put(ScheduleDBAdapter.DISCIPLINE, schedule.getDiscipline());
        values.put(ScheduleDBAdapter.SURCHARGE, schedule.getSurcharge());
        values.put(ScheduleDBAdapter.SERVICE_LOCATION, schedule.getServiceLocation());
        values.put(ScheduleDBAdapter.EPISODE_END_DATE, schedule.getEpisodeEndDate());
        values.put(ScheduleDBAdapter.PERSONAL_COMMENTS, schedule.getPersonalComments());
        // Stored as 1 or 0 so that the readers can test getInt(...) == 1.
        values.put(ScheduleDBAdapter.IS_PAYABLE, schedule.isPayable() ? 1 : 0);
        values.put(ScheduleDBAdapter.EPISODE_END_DATE, schedule.getEpisodeEndDate());
        values.put(ScheduleDBAdapter.VISIT_DATE, schedule.getVisitDate());
        values.put(ScheduleDBAdapter.TASK_STATUS, schedule.getTaskStatus());
        values.put(ScheduleDBAdapter.ORIGINAL_TASK_NAME, schedule.getOriginalTaskName());
        values.put(ScheduleDBAdapter.TRAVEL_TIME_IN, schedule.getTravelTimeIn());
        values.put(ScheduleDBAdapter.TRAVEL_TIME_OUT, schedule.getTravelTimeOut());
        values.put(ScheduleDBAdapter.IS_BILLABLE, schedule.isBillable());
        values.put(ScheduleDBAdapter.IN_PROGRESS, schedule.getInProgress());
        values.put(ScheduleDBAdapter.IS_OASIS_NOTE, schedule.getIsOasisNote());
		values.put(ScheduleDBAdapter.OASIS_MEMBERSHIP, schedule.getOasisMembership());
		values.put(ScheduleDBAdapter.OASIS_ASSESSMENT_TYPE, schedule.getAssessmentType());
		values.put(ScheduleDBAdapter.NOTE_SCHEMA_ID, schedule.getSchemaId());
		values.put(ScheduleDBAdapter.IS_DISABLED, schedule.isDisabled());
        getDB().update(SCHEDULE_TABLE, values, ID + "=?",
                new String[]{schedule.getId()});

    }

    /**
     * Same insert-or-update pass as the second half of saveSchedule, also in one transaction, but
     * with no deletion of stale rows, so it only adds or refreshes rows. A null list does nothing.
     * Its insert sets the online-start and online-end flags like saveSchedule but leaves
     * noteSchemaId unset for new rows.
     */
    public void addSchedule(ArrayList<ScheduleData> scheduleList,
                            String Username, String agency) {

        if (scheduleList != null) {
            getDB().beginTransaction();
            for (int i = 0; i < scheduleList.size(); i++) {
                // Existence is checked by id across all users, so an id already stored under
                // another user is updated and moved to this Username and agency.
                if (!findScheduleId(scheduleList.get(i).getId())) {
                    ContentValues values = new ContentValues();
                    values.put(ScheduleDBAdapter.ID, scheduleList.get(i).getId());
                    values.put(ScheduleDBAdapter.DATE_TIME, scheduleList.get(i)
                            .getDateTime());
                    values.put(ScheduleDBAdapter.PATIENT_NAME,
                            scheduleList.get(i).getPatientName());
                    values.put(ScheduleDBAdapter.STATUS, scheduleList.get(i)
                            .getTaskStatus());
                    values.put(ScheduleDBAdapter.IS_COMPLETE, scheduleList.get(i)
                            .getIsCompleted());
                    values.put(ScheduleDBAdapter.IS_VERIFIED, scheduleList.get(i)
                            .getIsVerified());
                    values.put(ScheduleDBAdapter.IS_VISIT, scheduleList.get(i)
                            .getIsVisit());
                    values.put(ScheduleDBAdapter.IS_MISSED, scheduleList.get(i)
                            .getIsMissedVisit());
                    values.put(ScheduleDBAdapter.TASK_OWNER, scheduleList.get(i)
                            .getTaskOwner());
                    values.put(ScheduleDBAdapter.SIGNATURE, scheduleList.get(i)
                            .getSignature());
                    values.put(ScheduleDBAdapter.TASK_NAME, scheduleList.get(i)
                            .getTaskName());
                    values.put(ScheduleDBAdapter.EPISODE_ID, scheduleList.get(i)
                            .getEpisodeId());
                    values.put(ScheduleDBAdapter.PATIENT_ID, scheduleList.get(i)
                            .getPatientId());
                    values.put(ScheduleDBAdapter.COMMENTS, scheduleList.get(i)
							.getVisitComments());
					values.put(ScheduleDBAdapter.EPISODE_COMMENTS, scheduleList.get(i)
							.getEpisodeComments());
                    values.put(ScheduleDBAdapter.USERNAME, Username);
                    values.put(ScheduleDBAdapter.AGENCY, agency);
                    values.put(ScheduleDBAdapter.SCHEDULE_TYPE, scheduleList
                            .get(i).getScheduleType());
					values.put(ScheduleDBAdapter.DISCIPLINE_TASK_ID, scheduleList.get(i)
							.getDisciplineTaskId());
					values.put(ScheduleDBAdapter.MILEAGE, scheduleList.get(i)
							.getMileage());
					values.put(ScheduleDBAdapter.DISCIPLINE, scheduleList.get(i)
							.getDiscipline());
					values.put(ScheduleDBAdapter.SURCHARGE, scheduleList.get(i)
							.getSurcharge());
					values.put(ScheduleDBAdapter.SERVICE_LOCATION, scheduleList.get(i)
							.getServiceLocation());
					values.put(ScheduleDBAdapter.EPISODE_END_DATE, scheduleList.get(i)
							.getEpisodeEndDate());
					values.put(ScheduleDBAdapter.PERSONAL_COMMENTS, scheduleList.get(i)
							.getPersonalComments());
					values.put(ScheduleDBAdapter.IS_PAYABLE, scheduleList.get(i)
							.isPayable() ? 1 : 0);
					values.put(ScheduleDBAdapter.EPISODE_END_DATE, scheduleList.get(i)
							.getEpisodeEndDate());
					values.put(ScheduleDBAdapter.VISIT_DATE, scheduleList.get(i)
							.getVisitDate());
					values.put(ScheduleDBAdapter.ORIGINAL_TASK_NAME, scheduleList.get(i)
							.getOriginalTaskName());
					values.put(ScheduleDBAdapter.TRAVEL_TIME_IN, scheduleList.get(i)
							.getTravelTimeIn());
					values.put(ScheduleDBAdapter.TRAVEL_TIME_OUT, scheduleList.get(i)
							.getTravelTimeOut());
					values.put(ScheduleDBAdapter.IS_BILLABLE, scheduleList.get(i)
							.isBillable());
					values.put(ScheduleDBAdapter.IN_PROGRESS, scheduleList.get(i)
							.getInProgress());
					values.put(ScheduleDBAdapter.IS_OASIS_NOTE, scheduleList.get(i)
							.getIsOasisNote());
					values.put(ScheduleDBAdapter.IS_VISIT_STARTED_ONLINE, scheduleList.get(i)
							.getIsVisitStartedOnline());
					values.put(ScheduleDBAdapter.IS_VISIT_ENDED_ONLINE, scheduleList.get(i)
							.getIsVisitEndedOnline());
					values.put(ScheduleDBAdapter.OASIS_MEMBERSHIP, scheduleList.get(i)
							.getOasisMembership());
					values.put(ScheduleDBAdapter.OASIS_ASSESSMENT_TYPE, scheduleList.get(i)
							.getAssessmentType());
					values.put(ScheduleDBAdapter.IS_DISABLED, scheduleList.get(i)
							.isDisabled());
					// Same preference-based master id as the insert in saveSchedule. It is not
					// built from the Username and agency arguments.
					values.put(SCHEDULE_MASTER_ID, context.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("AgencyId", "") + ":"
							+ context.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("UserId", ""));
					// Inserts the new row; the id was just found absent, so CONFLICT_REPLACE only
					// matters if a row with this id appears between the check and the insert.
					getDB().insertWithOnConflict(SCHEDULE_TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
                } else {
                    // Known ids go through the same partial overwrite as in saveSchedule.
                    UpdateScheduleList(scheduleList.get(i), Username, agency);
                }
            }
            getDB().setTransactionSuccessful();
            getDB().endTransaction();
        }
    }

    /**
     * Lists the ids stored for this exact user name and agency pair, in whatever order SQLite
     * returns them. An empty list, never null, means no rows; saveSchedule uses the result to
     * decide which rows to prune.
     */
    public ArrayList<String> getAllScheduleIds(String Username, String agency) {
        ArrayList<String> scheduleList = new ArrayList<String>();
        Cursor cursor = getDB().rawQuery("select " + ID + " from "
                        + SCHEDULE_TABLE + " where " + USERNAME + " = ? and "
                        + AGENCY + " = ?",
                new String[]{Username, agency});
        try {
            while (cursor.moveToNext()) {
                scheduleList.add(cursor.getString(cursor
                        .getColumnIndex(ScheduleDBAdapter.ID)));
            }
        } finally {
            // Closed in finally so the cursor is released even if reading a row throws.
            if (cursor != null)
                cursor.close();
        }
        return scheduleList;
    }

    /**
     * Returns every row for the user and agency with no date filter. It maps the core fields plus
     * the billing, episode and travel columns; the task status field comes from taskStatus and the
     * separate status field from status.
     */
    public ArrayList<ScheduleData> getSchedule(String Username, String agency) {
        ArrayList<ScheduleData> scheduleList = new ArrayList<ScheduleData>();
        Cursor cursor = getDB().rawQuery("select * from "
                        + SCHEDULE_TABLE + " where " +
                        USERNAME + " = ? and " +
                        AGENCY + " = ?",
                new String[]{Username, agency});
        try {
            while (cursor.moveToNext()) {
                ScheduleData scheduleData = new ScheduleData();
                scheduleData.setId(cursor
                        .getString(cursor.getColumnIndex(ID)));
                scheduleData.setDateTime(cursor
                        .getString(cursor.getColumnIndex(DATE_TIME)));
                scheduleData
                        .setPatientName(cursor.getString(cursor.getColumnIndex(PATIENT_NAME)));
                scheduleData.setTaskStatus(cursor
                        .getString(cursor.getColumnIndex(TASK_STATUS)));
                // completed is a TEXT column; getInt converts stored text such as "1" to 1.
                scheduleData.setIsCompleted(cursor.getInt(cursor
                        .getColumnIndex(IS_COMPLETE)));
                scheduleData.setIsVerified(cursor
                        .getString(cursor.getColumnIndex(IS_VERIFIED)));
                scheduleData.setIsVisit(cursor
                        .getString(cursor.getColumnIndex(IS_VISIT)));
                scheduleData.setIsMissedVisit(cursor
                        .getString(cursor.getColumnIndex(IS_MISSED)));
                scheduleData.setTaskOwner(cursor.getString(cursor.getColumnIndex(TASK_OWNER)));
                scheduleData.setSignature(cursor.getString(cursor
                        .getColumnIndex(SIGNATURE)));
                scheduleData.setTaskName(cursor.getString(cursor
                        .getColumnIndex(TASK_NAME)));
                scheduleData.setEpisodeId(cursor.getString(cursor
                        .getColumnIndex(EPISODE_ID)));
                scheduleData.setEpisodeComments(cursor.getString(cursor.getColumnIndex(EPISODE_COMMENTS)));
                scheduleData.setPatientId(cursor.getString(cursor
                        .getColumnIndex(PATIENT_ID)));

                // scheduleType is also a TEXT column read as an int.
                scheduleData.setScheduleType(cursor.getInt(cursor
                        .getColumnIndex(SCHEDULE_TYPE)));
                scheduleData.setInProgress(cursor
                        .getString(cursor.getColumnIndex(IN_PROGRESS)));
                scheduleData.setDisciplineTaskId(cursor
                        .getString(cursor.getColumnIndex(DISCIPLINE_TASK_ID)));
                scheduleData.setMileage(cursor
                        .getString(cursor.getColumnIndex(MILEAGE)));
                scheduleData.setDiscipline(cursor
                        .getString(cursor.getColumnIndex(DISCIPLINE)));
                scheduleData.setSurcharge(cursor
                        .getString(cursor.getColumnIndex(SURCHARGE)));
                scheduleData.setServiceLocation(cursor
                        .getString(cursor.getColumnIndex(SERVICE_LOCATION)));
                scheduleData.setEpisodeEndDate(cursor
                        .getString(cursor.getColumnIndex(EPISODE_END_DATE)));
                scheduleData.setPersonalComments(cursor
                        .getString(cursor.getColumnIndex(PERSONAL_COMMENTS)));
                // isPayable was stored as 1 or 0, so any other value, including NULL read as 0,
                // gives false.
                scheduleData.setPayable(cursor
                        .getInt(cursor.getColumnIndex(IS_PAYABLE)) == 1);
                scheduleData.setEpisodeStartDate(cursor
                        .getString(cursor.getColumnIndex(EPISODE_START_DATE)));
                scheduleData.setVisitDate(cursor
                        .getString(cursor.getColumnIndex(VISIT_DATE)));
                scheduleData.setStatus(cursor
                        .getString(cursor.getColumnIndex(STATUS)));
                scheduleData.setOriginalTaskName(cursor
                        .getString(cursor.getColumnIndex(ORIGINAL_TASK_NAME)));
                scheduleData.setTravelTimeIn(cursor
                        .getString(cursor.getColumnIndex(TRAVEL_TIME_IN)));
                scheduleData.setTravelTimeOut(cursor
                        .getString(cursor.getColumnIndex(TRAVEL_TIME_OUT)));
                // isBillable is declared INTEGER but read back as text.
                scheduleData.setBillable(cursor
                        .getString(cursor.getColumnIndex(IS_BILLABLE)));

                scheduleList.add(scheduleData);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return scheduleList;
    }

    /**
     * Filters by user, agency and an inclusive text BETWEEN on date. Because date is TEXT, the
     * bounds compare character by character and must use the stored format. "yyyy-MM-dd" bounds
     * take every "yyyy-MM-ddT..." value from the start day, but none of the timed values on the
     * end day, since "endT10:00" sorts after "end". Only the core fields are mapped, and the task
     * status field is read from the status column.
     */
    public ArrayList<ScheduleData> getScheduleByRange(String Username, String agency, String startDate, String endDate) {
		ArrayList<ScheduleData> scheduleList = new ArrayList<ScheduleData>();
		Cursor cursor = getDB().rawQuery("select * from "
						+ SCHEDULE_TABLE + " where " +
						USERNAME + " = ? and " +
						AGENCY + " = ? and " +
						DATE_TIME + " between ? and ?",
				new String[]{Username, agency,startDate,endDate});
		try {
			while (cursor.moveToNext()) {
				ScheduleData scheduleData = new ScheduleData();
				scheduleData.setId(cursor
						.getString(cursor.getColumnIndex(ID)));
				scheduleData.setDateTime(cursor
						.getString(cursor.getColumnIndex(DATE_TIME)));
				scheduleData.setPatientName(cursor
						.getString(cursor.getColumnIndex(PATIENT_NAME)));
				scheduleData.setTaskStatus(cursor.getString(cursor
						.getColumnIndex(STATUS)));
				scheduleData.setIsCompleted(cursor.getInt(cursor
						.getColumnIndex(IS_COMPLETE)));
				scheduleData.setIsVerified(cursor.getString(cursor
						.getColumnIndex(IS_VERIFIED)));
				scheduleData.setIsVisit(cursor
						.getString(cursor.getColumnIndex(IS_VISIT)));
				scheduleData.setIsMissedVisit(cursor.getString(cursor
						.getColumnIndex(IS_MISSED)));
				scheduleData.setTaskOwner(cursor.getString(cursor
						.getColumnIndex(TASK_OWNER)));
				scheduleData.setSignature(cursor.getString(cursor
						.getColumnIndex(SIGNATURE)));
				scheduleData.setTaskName(cursor.getString(cursor
						.getColumnIndex(TASK_NAME)));
				scheduleData.setEpisodeId(cursor.getString(cursor
						.getColumnIndex(EPISODE_ID)));
				scheduleData.setEpisodeComments(cursor.getString(cursor.getColumnIndex(EPISODE_COMMENTS)));
				scheduleData.setPatientId(cursor.getString(cursor
						.getColumnIndex(PATIENT_ID)));
				scheduleData.setScheduleType(cursor.getInt(cursor
						.getColumnIndex(SCHEDULE_TYPE)));
				scheduleData.setInProgress(cursor
						.getString(cursor.getColumnIndex(IN_PROGRESS)));

				scheduleList.add(scheduleData);
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return scheduleList;
	}

	/**
	 * Takes the ids that getAllSchedule returns and keeps only those that exist under this user
	 * name and agency, with one query per id. Rows that getAllSchedule adds for the whole agency
	 * under another user are therefore dropped. startDate and endDate only reach getAllSchedule.
	 */
	public ArrayList<String> getListOfTaskIdsInDB(String userName,
                                                  String agency, String startDate, String endDate) {
		ArrayList<String> taskIds = new ArrayList<String>();
		List<ScheduleData> allScheduleList = getAllSchedule(userName, agency,
				startDate, endDate);
		if (allScheduleList != null) {
			for (int i = 0; i < allScheduleList.size(); i++) {
				// Looks up each id again with the user and agency filter; a zero-row result simply
				// adds nothing.
				Cursor cursor = getDB().rawQuery(
						"select * from " + SCHEDULE_TABLE + " where "
								+ USERNAME + " = ? and "
								+ AGENCY + " = ? and "+ID+"=?",
						new String[] { String.valueOf(userName), String.valueOf(agency),
								allScheduleList.get(i).getId() });
				try {
					while (cursor.moveToNext()) {
						taskIds.add(cursor.getString(cursor
								.getColumnIndex(ScheduleDBAdapter.ID)));
					}
				} finally {
					cursor.close();
				}
			}
		}
		return taskIds;
	}

    public ArrayList<ScheduleData> getIncompleteTaskByRange(String Username, String agency, String startDate, String endDate, int statusType) {
		ArrayList<ScheduleData> scheduleList = new ArrayList<ScheduleData>();

		Cursor cursor;
		// statusType 0 selects scheduleType 0 or 1 in ascending date order; any other value
		// selects scheduleType 0 only, newest first. The filter is on scheduleType, and the
		// completed column plays no part.
		if (statusType == 0) {
			cursor = getDB().rawQuery("select * from "
							+ SCHEDULE_TABLE + " where (" +
							USERNAME + " = ? and " +
							AGENCY + " = ? and " +
							SCHEDULE_TYPE + " in (0,1) and " +
							DATE_TIME + " between ? and ?) ORDER BY " + DATE_TIME + " ASC",
					new String[]{Username, agency,startDate, endDate});
		} else {
			cursor = getDB().rawQuery("select * from "
							+ SCHEDULE_TABLE + " where (" +
							USERNAME + " = ? and " +
							AGENCY + " = ? and " +
							SCHEDULE_TYPE + " = 0 and " +
							DATE_TIME + " between ? and ?) ORDER BY " + DATE_TIME + " DESC",
					new String[]{Username, agency,startDate, endDate});
		}
		// The same core fields are mapped whichever query ran, with task status taken from the
		// status column.
		try {
			while (cursor.moveToNext()) {
				ScheduleData scheduleData = new ScheduleData();
				scheduleData.setId(cursor
						.getString(cursor.getColumnIndex(ID)));
				scheduleData.setDateTime(cursor
						.getString(cursor.getColumnIndex(DATE_TIME)));
				scheduleData.setPatientName(cursor
						.getString(cursor.getColumnIndex(PATIENT_NAME)));
				scheduleData.setTaskStatus(cursor.getString(cursor
						.getColumnIndex(STATUS)));
				scheduleData.setIsCompleted(cursor.getInt(cursor
						.getColumnIndex(IS_COMPLETE)));
				scheduleData.setIsVerified(cursor.getString(cursor
						.getColumnIndex(IS_VERIFIED)));
				scheduleData.setIsVisit(cursor
						.getString(cursor.getColumnIndex(IS_VISIT)));
				scheduleData.setIsMissedVisit(cursor.getString(cursor
						.getColumnIndex(IS_MISSED)));
				scheduleData.setTaskOwner(cursor.getString(cursor
						.getColumnIndex(TASK_OWNER)));
				scheduleData.setSignature(cursor.getString(cursor
						.getColumnIndex(SIGNATURE)));
				scheduleData.setTaskName(cursor.getString(cursor
						.getColumnIndex(TASK_NAME)));
				scheduleData.setEpisodeId(cursor.getString(cursor
						.getColumnIndex(EPISODE_ID)));
				scheduleData.setEpisodeComments(cursor.getString(cursor.getColumnIndex(EPISODE_COMMENTS)));
				scheduleData.setPatientId(cursor.getString(cursor
						.getColumnIndex(PATIENT_ID)));
				scheduleData.setScheduleType(cursor.getInt(cursor
						.getColumnIndex(SCHEDULE_TYPE)));
				scheduleData.setInProgress(cursor
						.getString(cursor.getColumnIndex(IN_PROGRESS)));

				scheduleList.add(scheduleData);
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return scheduleList;
	}

    /**
     * Rows with completed = 0 in the inclusive date range, newest first. They are mapped with the
     * widest field set of the list queries, including the columns added by the ALTER statements.
     */
    public ArrayList<ScheduleData> getIncompleteTask(String Username, String agency,
                                                     String startDate, String endDate) {
        ArrayList<ScheduleData> scheduleList = new ArrayList<ScheduleData>();
        Cursor cursor = getDB().rawQuery("select * from "
                        + SCHEDULE_TABLE + " where (" +
                        USERNAME + " = ? and " +
                        AGENCY + " = ? and " +
                        IS_COMPLETE + " = 0 and " +
                        DATE_TIME + " between ? and ?) ORDER BY " + DATE_TIME + " DESC",
                new String[]{Username, agency,
                        startDate, endDate});
        try {
            while (cursor.moveToNext()) {
                ScheduleData scheduleData = new ScheduleData();
                scheduleData.setId(cursor
                        .getString(cursor.getColumnIndex(ID)));
                scheduleData.setDateTime(cursor
                        .getString(cursor.getColumnIndex(DATE_TIME)));
                scheduleData.setPatientName(cursor
                        .getString(cursor.getColumnIndex(PATIENT_NAME)));
                scheduleData.setTaskStatus(cursor.getString(cursor
                        .getColumnIndex(STATUS)));
                scheduleData.setIsCompleted(cursor.getInt(cursor
                        .getColumnIndex(IS_COMPLETE)));
                scheduleData.setIsVerified(cursor.getString(cursor
                        .getColumnIndex(IS_VERIFIED)));
                scheduleData.setIsVisit(cursor
                        .getString(cursor.getColumnIndex(IS_VISIT)));
                scheduleData.setIsMissedVisit(cursor.getString(cursor
                        .getColumnIndex(IS_MISSED)));
                scheduleData.setTaskOwner(cursor.getString(cursor.getColumnIndex(TASK_OWNER)));
                scheduleData.setSignature(cursor.getString(cursor
                        .getColumnIndex(SIGNATURE)));
                scheduleData.setTaskName(cursor.getString(cursor
                        .getColumnIndex(TASK_NAME)));
                scheduleData.setEpisodeId(cursor.getString(cursor
                        .getColumnIndex(EPISODE_ID)));
                scheduleData.setEpisodeComments(cursor.getString(cursor.getColumnIndex(EPISODE_COMMENTS)));
                scheduleData.setPatientId(cursor.getString(cursor
                        .getColumnIndex(PATIENT_ID)));
                scheduleData.setScheduleType(cursor.getInt(cursor
                        .getColumnIndex(SCHEDULE_TYPE)));
                scheduleData.setInProgress(cursor
                        .getString(cursor.getColumnIndex(IN_PROGRESS)));
                scheduleData.setDisciplineTaskId(cursor
                        .getString(cursor.getColumnIndex(DISCIPLINE_TASK_ID)));
                scheduleData.setMileage(cursor
                        .getString(cursor.getColumnIndex(MILEAGE)));
                scheduleData.setDiscipline(cursor
                        .getString(cursor.getColumnIndex(DISCIPLINE)));
                scheduleData.setSurcharge(cursor
                        .getString(cursor.getColumnIndex(SURCHARGE)));
                scheduleData.setServiceLocation(cursor
                        .getString(cursor.getColumnIndex(SERVICE_LOCATION)));
                scheduleData.setEpisodeEndDate(cursor
                        .getString(cursor.getColumnIndex(EPISODE_END_DATE)));
                scheduleData.setPersonalComments(cursor
                        .getString(cursor.getColumnIndex(PERSONAL_COMMENTS)));
                scheduleData.setEpisodeStartDate(cursor
                        .getString(cursor.getColumnIndex(EPISODE_START_DATE)));
                scheduleData.setVisitDate(cursor
                        .getString(cursor.getColumnIndex(VISIT_DATE)));
                scheduleData.setStatus(cursor
                        .getString(cursor.getColumnIndex(STATUS)));
                scheduleData.setOriginalTaskName(cursor
                        .getString(cursor.getColumnIndex(ORIGINAL_TASK_NAME)));
                scheduleData.setTravelTimeIn(cursor.getString(cursor
                        .getColumnIndex(TRAVEL_TIME_IN)));
                scheduleData.setTravelTimeOut(cursor.getString(cursor
                        .getColumnIndex(TRAVEL_TIME_OUT)));
                scheduleData.setBillable(cursor
                        .getString(cursor.getColumnIndex(IS_BILLABLE)));
				scheduleData.setIsOasisNote(cursor.getString(cursor
						.getColumnIndex(ScheduleDBAdapter.IS_OASIS_NOTE)).equals("1"));
				scheduleData.setOasisMembership(cursor.getString(cursor
						.getColumnIndex(ScheduleDBAdapter.OASIS_MEMBERSHIP)));
				scheduleData.setAssessmentType(cursor.getString(cursor
						.getColumnIndex(ScheduleDBAdapter.OASIS_ASSESSMENT_TYPE)));
				// Payable only when the stored value is 1.
				scheduleData.setPayable(cursor
						.getInt(cursor.getColumnIndex(IS_PAYABLE)) == 1);
				scheduleData.setSchemaId(cursor.getString(cursor
						.getColumnIndex(ScheduleDBAdapter.NOTE_SCHEMA_ID)));
				scheduleData.setIsDisabled(cursor.getString(cursor
						.getColumnIndex(ScheduleDBAdapter.IS_DISABLED)));
                scheduleList.add(scheduleData);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return scheduleList;
    }

    /**
     * Same user, agency and date filter with completed = 1, newest first. It maps the core fields
     * plus the OASIS columns, noteSchemaId and isDisabled, but not the billing or travel fields.
     */
    public ArrayList<ScheduleData> getCompletedTaskByRange(String Username,
                                                           String agency, String startDate, String endDate) {
        ArrayList<ScheduleData> scheduleList = new ArrayList<ScheduleData>();
        Cursor cursor = getDB().rawQuery("select * from "
                        + SCHEDULE_TABLE + " where " +
                        USERNAME + " = ? and " +
                        AGENCY + " = ? and " +
                        IS_COMPLETE + " = 1 and " +
                        DATE_TIME + " between ? and ? ORDER BY "
                        + DATE_TIME + " DESC",
                new String[]{Username, agency,startDate, endDate});
        try {
            while (cursor.moveToNext()) {
                ScheduleData scheduleData = new ScheduleData();
                scheduleData.setId(cursor
                        .getString(cursor.getColumnIndex(ID)));
                scheduleData.setDateTime(cursor
                        .getString(cursor.getColumnIndex(DATE_TIME)));
                scheduleData.setPatientName(cursor.getString(cursor
                        .getColumnIndex(PATIENT_NAME)));
                // Task status comes from taskStatus here, while the range queries above read it
                // from status.
                scheduleData.setTaskStatus(cursor.getString(cursor
                        .getColumnIndex(TASK_STATUS)));
                scheduleData.setIsCompleted(cursor.getInt(cursor
                        .getColumnIndex(IS_COMPLETE)));
                scheduleData.setIsVerified(cursor.getString(cursor
                        .getColumnIndex(IS_VERIFIED)));
                scheduleData.setIsVisit(cursor
                        .getString(cursor.getColumnIndex(IS_VISIT)));
                scheduleData.setIsMissedVisit(cursor.getString(cursor
                        .getColumnIndex(IS_MISSED)));
                scheduleData.setTaskOwner(cursor.getString(cursor
                        .getColumnIndex(TASK_OWNER)));
                scheduleData.setSignature(cursor.getString(cursor
                        .getColumnIndex(SIGNATURE)));
                scheduleData.setTaskName(cursor.getString(cursor
                        .getColumnIndex(TASK_NAME)));
                scheduleData.setEpisodeId(cursor.getString(cursor
                        .getColumnIndex(EPISODE_ID)));
                scheduleData.setEpisodeComments(cursor.getString(cursor.getColumnIndex(EPISODE_COMMENTS)));
                scheduleData.setPatientId(cursor.getString(cursor
                        .getColumnIndex(PATIENT_ID)));
                scheduleData.setScheduleType(cursor.getInt(cursor
                        .getColumnIndex(SCHEDULE_TYPE)));
                scheduleData.setInProgress(cursor.getString(cursor
                        .getColumnIndex(IN_PROGRESS)));
				scheduleData.setIsOasisNote(cursor.getString(cursor
						.getColumnIndex(ScheduleDBAdapter.IS_OASIS_NOTE)).equals("1"));
				scheduleData.setOasisMembership(cursor.getString(cursor
						.getColumnIndex(ScheduleDBAdapter.OASIS_MEMBERSHIP)));
				scheduleData.setAssessmentType(cursor.getString(cursor
						.getColumnIndex(ScheduleDBAdapter.OASIS_ASSESSMENT_TYPE)));
				scheduleData.setSchemaId(cursor.getString(cursor
						.getColumnIndex(ScheduleDBAdapter.NOTE_SCHEMA_ID)));
				scheduleData.setIsDisabled(cursor.getString(cursor
						.getColumnIndex(ScheduleDBAdapter.IS_DISABLED)));
				scheduleList.add(scheduleData);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return scheduleList;
    }

    /**
     * Counts, per calendar day, the user's rows whose completed code is 0 or 3, with one query per
     * day. Both strings are parsed by Joda's DateTime constructor. The loop runs while the current
     * day is before endDate, so the end day is never counted: an end three days after the start
     * gives three queries. Days with no rows get no key, so a missing key means zero.
     */
    public Map<String, Integer> getDailyTaskCountByRange(String Username, String agency, String startDate, String endDate) {
        Map<String, Integer> taskCount = new HashMap<String, Integer>();
        DateTime firstDate = new DateTime(startDate);
        DateTime lastDate = new DateTime(endDate);
        Cursor cursor = null;
        // Any time of day in startDate is kept as each step adds one day, but the yyyy-MM-dd
        // bounds drop it.
        while (firstDate.compareTo(lastDate) < 0) {
            try {
                // Bounds are this day and the next as "yyyy-MM-dd". The inclusive text BETWEEN
                // takes every "yyyy-MM-ddT..." value on this day and a bare next-day date string.
                cursor = getDB().rawQuery("select * from "
                                + SCHEDULE_TABLE + " where " +
                                USERNAME + " = ? and " +
                                AGENCY + " = ? and " +
                                IS_COMPLETE
                                + " in (0,3) and "
                                + DATE_TIME + " between ? and ?",
                        new String[]{Username, agency, firstDate.toString("yyyy-MM-dd"), firstDate.plusDays(1).toString("yyyy-MM-dd")});
                // getCount runs the query to its end so the whole day's result is counted.
                int tasks = cursor.getCount();
                if (tasks > 0) {
                    taskCount.put(firstDate.toString("yyyy-MM-dd"), cursor.getCount());
                }
                firstDate = firstDate.plusDays(1);
            } finally {
                // Closed in finally on every pass, so each day's cursor is released before the
                // next day's query opens.
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return taskCount;
    }

    /**
     * Removes the row with this id, whatever its user. Any database exception is printed and
     * swallowed, so the caller gets no sign of failure.
     */
    public void deleteSchedule(String Id) {
        try {
            getDB().delete(SCHEDULE_TABLE,
                    ID + "=?", new String[]{Id});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

	/**
	 * Writes only the six missed-visit columns of one row; other columns, including the missed
	 * flag itself, keep their values. An Id that matches no row changes nothing.
	 */
	public void updateMissedVisit(String MissedVisitReason,
                                  String MissedVisitComments, String IsOrderGenerated,
                                  String IsPhysicianOfficeNotified, String UserSignatureUrl,
                                  String UserSignatureDate, String Id) {
		ContentValues cv = new ContentValues();
		cv.put(MISSED_VISIT_REASON, MissedVisitReason);
		cv.put(MISSED_VISIT_COMMENTS, MissedVisitComments);
		cv.put(IS_ORDER_GENERATED, IsOrderGenerated);
		cv.put(IS_PHYSICIAN_OFFICE_NOTIFIED, IsPhysicianOfficeNotified);
		cv.put(USER_SIGNATURE_URL, UserSignatureUrl);
		cv.put(USER_SIGNATURE_DATE, UserSignatureDate);
		getDB().update(SCHEDULE_TABLE, cv, ID + "=?",
				new String[] { Id });
	}

    /**
     * Sets visit time in, visit time out and visit date on one row; getCompleteDetailData reads
     * these three columns back.
     */
    public void updateCompletedTaskDetails(String TaskId, String visitTimeIn,
                                           String visitTimeOut, String visitDate) {
        ContentValues cv = new ContentValues();
        cv.put(VISIT_TIME_IN, visitTimeIn);
        cv.put(VISIT_TIME_OUT, visitTimeOut);
        cv.put(VISIT_DATE, visitDate);
        getDB().update(SCHEDULE_TABLE, cv, ID + "=?", new String[]{TaskId});
    }

    /**
     * Updates the fields that getCompleteDetailData reads, for one row. The id is written with the
     * same value it is matched on, so the key does not change.
     */
    public void updateCompleteDetailData(String taskID, String taskName,
                                         String visitDate, String visitTimeIn, String visitTimeOut,
										 String isMissedVisit, String isVerified,
										 String personalComments, String visitComments,
										 String episodeComments, String InProgress,
										 String taskOwnerId, String verifiedTimeIn) {
        ContentValues values = new ContentValues();
        values.put(ID, taskID);
        values.put(TASK_NAME, taskName);
        values.put(VISIT_DATE, visitDate);
        values.put(VISIT_TIME_IN, visitTimeIn);
        values.put(VISIT_TIME_OUT, visitTimeOut);
        values.put(IS_MISSED, isMissedVisit);
        values.put(IS_VERIFIED, isVerified);
        values.put(PERSONAL_COMMENTS, personalComments);
        values.put(EPISODE_COMMENTS, visitComments);
        values.put(VISIT_COMMENTS, episodeComments);
        values.put(IN_PROGRESS, InProgress);
        values.put(TASK_OWNER_ID, taskOwnerId);
        values.put(VERIFIED_TIME_IN_DATE, verifiedTimeIn);
        getDB().update(SCHEDULE_TABLE, values, ID + "=?", new String[]{taskID});
    }

    /**
     * Overwrites the editable detail columns of one row from separate arguments. PersonalComments
     * goes into the comments column, and isOasisTask is put as a Boolean into a column that
     * readers treat as true only when it reads back as "1".
     */
    public void updateSchedules(String TaskId, String TaskStatus,
                                String IsVerified, String IsMissed, String PersonalComments,
                                String VisitDate, String InProgress, String IsBillable,
                                String Mileage, String Surcharge, String VisitTimeIn,
                                String VisitTimeOut, String Discipline,
                                String DisciplineTaskId, String serviceLocation,
                                String taskOwner, String episodeStartDate,
                                String episodeEndDate, String taskOwnerId, boolean isOasisTask) {
        ContentValues cv = new ContentValues();
        cv.put(TASK_STATUS, TaskStatus);
        cv.put(IS_VERIFIED, IsVerified);
        cv.put(IS_MISSED, IsMissed);
        cv.put(COMMENTS, PersonalComments);
        cv.put(IN_PROGRESS, InProgress);
        cv.put(IS_BILLABLE, IsBillable);
        cv.put(MILEAGE, Mileage);
        cv.put(SURCHARGE, Surcharge);
        cv.put(VISIT_TIME_IN, VisitTimeIn);
        cv.put(VISIT_TIME_OUT, VisitTimeOut);
        cv.put(DISCIPLINE, Discipline);
        cv.put(DISCIPLINE_TASK_ID, DisciplineTaskId);
        cv.put(SERVICE_LOCATION, serviceLocation);
        cv.put(TASK_OWNER, taskOwner);
        cv.put(EPISODE_START_DATE, episodeStartDate);
        cv.put(EPISODE_END_DATE, episodeEndDate);
        cv.put(TASK_OWNER_ID, taskOwnerId);
		cv.put(IS_OASIS_NOTE, isOasisTask);

		getDB().update(SCHEDULE_TABLE, cv, ID + "=?", new String[]{TaskId});
	}

	/**
	 * Writes the same columns as updateSchedules, plus noteSchemaId, taken from a ScheduleData.
	 * getStatus fills taskStatus and getPersonalComments fills the comments column. The single
	 * update runs inside its own begin/commit pair.
	 */
	public void updateScheduleDetail(ScheduleData data) {
		getDB().beginTransaction();
		ContentValues cv = new ContentValues();
		cv.put(TASK_STATUS, data.getStatus());
		cv.put(IS_VERIFIED, data.getIsVerified());
		cv.put(IS_MISSED, data.getIsMissedVisit());
		cv.put(COMMENTS, data.getPersonalComments());
		cv.put(IN_PROGRESS, data.getInProgress());
		cv.put(IS_BILLABLE, data.isBillable());
		cv.put(MILEAGE, data.getMileage());
		cv.put(SURCHARGE, data.getSurcharge());
		cv.put(VISIT_TIME_IN, data.getVisitTimeIn());
		cv.put(VISIT_TIME_OUT, data.getVisitTimeOut());
		cv.put(DISCIPLINE, data.getDiscipline());
		cv.put(DISCIPLINE_TASK_ID, data.getDisciplineTaskId());
		cv.put(SERVICE_LOCATION, data.getServiceLocation());
		cv.put(TASK_OWNER, data.getTaskOwner());
		cv.put(EPISODE_START_DATE, data.getEpisodeStartDate());
		cv.put(EPISODE_END_DATE, data.getEpisodeEndDate());
		cv.put(TASK_OWNER_ID, data.getTaskOwnerId());
		cv.put(IS_OASIS_NOTE, data.getIsOasisNote());
		cv.put(NOTE_SCHEMA_ID, data.getSchemaId());
		getDB().update(SCHEDULE_TABLE, cv, ID + "=?",
				new String[] { data.getId() });
		getDB().setTransactionSuccessful();
		getDB().endTransaction();
	}

	/**
	 * True when any row, for any user or agency, has this id. The cursor is closed in finally even
	 * though the result is returned from inside try.
	 */
	public boolean findScheduleId(String taskId) {
		Cursor cursor = null;
		try {
			cursor = getDB().rawQuery(
					"select * from Schedule where id = ?",
					new String[] { taskId });
			// moveToFirst is false on an empty result, which is the not-found case.
			return cursor.moveToFirst();
		} finally {
			if (cursor != null)
				cursor.close();
		}
	}

	/**
	 * Builds one list from two queries: first the user's rows with completed 0 or 1, then rows of
	 * the whole agency with completed 2 or 3, whatever their user name. Both use an inclusive text
	 * BETWEEN on date. String.valueOf turns a null argument into the text "null" instead of
	 * leaving the parameter unbound.
	 */
	public List<ScheduleData> getAllSchedule(String userName, String agency,
                                             String startDate, String endDate) {
		List<ScheduleData> scheduleList = new ArrayList<ScheduleData>();
		String selectQuery = "select * from Schedule where UserName = ?"
				+ " and agency = ?"
				+ " and completed in (0,1) and date BETWEEN ? AND ?";
		Cursor cursor = null;
		try {
			cursor = getDB().rawQuery(selectQuery, new String[] { String.valueOf(userName),
					String.valueOf(agency), String.valueOf(startDate), String.valueOf(endDate) });
			// Uses moveToFirst with do/while, so an empty result adds nothing and skips straight
			// to closing.
			if (cursor.moveToFirst()) {
				do {
					ScheduleData scheduleData = new ScheduleData();
					scheduleData.setId(cursor
							.getString(cursor.getColumnIndex(ID)));
					scheduleData.setDateTime(cursor.getString(cursor
							.getColumnIndex(DATE_TIME)));
					scheduleData.setPatientName(cursor.getString(cursor
							.getColumnIndex(PATIENT_NAME)));
					scheduleData.setTaskStatus(cursor.getString(cursor
							.getColumnIndex(TASK_STATUS)));
					scheduleData.setIsCompleted(cursor.getInt(cursor
							.getColumnIndex(IS_COMPLETE)));
					scheduleData.setIsVerified(cursor.getString(cursor
							.getColumnIndex(IS_VERIFIED)));
					scheduleData.setIsMissedVisit(cursor.getString(cursor
							.getColumnIndex(IS_MISSED)));
					scheduleData.setTaskOwner(cursor.getString(cursor
							.getColumnIndex(TASK_OWNER)));
					scheduleData.setSignature(cursor.getString(cursor
							.getColumnIndex(SIGNATURE)));
					scheduleData.setTaskName(cursor.getString(cursor
							.getColumnIndex(TASK_NAME)));
					scheduleData.setEpisodeId(cursor.getString(cursor
							.getColumnIndex(EPISODE_ID)));
					scheduleData.setPatientId(cursor.getString(cursor
							.getColumnIndex(PATIENT_ID)));
					scheduleData.setVisitComments(cursor.getString(cursor
							.getColumnIndex(VISIT_COMMENTS)));
					scheduleData.setEpisodeComments(cursor.getString(cursor
							.getColumnIndex(EPISODE_COMMENTS)));
					scheduleData.setIsVisit(cursor.getString(cursor
							.getColumnIndex(IS_VISIT)));
					scheduleData.setInProgress(cursor.getString(cursor
							.getColumnIndex(IN_PROGRESS)));
					scheduleData.setIsOasisNote(cursor.getString(cursor
							.getColumnIndex(ScheduleDBAdapter.IS_OASIS_NOTE)).equals("1"));
					scheduleData.setOasisMembership(cursor.getString(cursor
							.getColumnIndex(ScheduleDBAdapter.OASIS_MEMBERSHIP)));
					scheduleData.setAssessmentType(cursor.getString(cursor
							.getColumnIndex(ScheduleDBAdapter.OASIS_ASSESSMENT_TYPE)));
					scheduleData.setIsDisabled(cursor.getString(cursor
							.getColumnIndex(ScheduleDBAdapter.IS_DISABLED)));
					scheduleList.add(scheduleData);
				} while (cursor.moveToNext());
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		// This query has no UserName filter, so its rows are shared by every user of the agency.
		String documentsQuery = "select * from Schedule where agency = ?"
				+ " and completed in (2,3) and date BETWEEN ? AND ?";
		Cursor documentsCursor = getDB().rawQuery(documentsQuery, new String[] {
				String.valueOf(agency), String.valueOf(startDate), String.valueOf(endDate) });
		try {
			if (documentsCursor.moveToFirst()) {
					ScheduleData scheduleData = new ScheduleData();
					scheduleData.setId(documentsCursor
							.getString(documentsCursor.getColumnIndex(ID)));
					scheduleData.setDateTime(documentsCursor
							.getString(documentsCursor
									.getColumnIndex(DATE_TIME)));
					scheduleData.setPatientName(documentsCursor
							.getString(documentsCursor
									.getColumnIndex(PATIENT_NAME)));
					scheduleData.setTaskStatus(documentsCursor
							.getString(documentsCursor
									.getColumnIndex(TASK_STATUS)));
					scheduleData.setIsCompleted(documentsCursor
							.getInt(documentsCursor.getColumnIndex(IS_COMPLETE)));
					scheduleData.setIsVerified(documentsCursor
							.getString(documentsCursor
									.getColumnIndex(IS_VERIFIED)));
					scheduleData.setIsMissedVisit(documentsCursor
							.getString(documentsCursor
									.getColumnIndex(IS_MISSED)));
					scheduleData.setTaskOwner(documentsCursor
							.getString(documentsCursor
									.getColumnIndex(TASK_OWNER)));
					scheduleData.setSignature(documentsCursor
							.getString(documentsCursor
									.getColumnIndex(SIGNATURE)));
					scheduleData.setTaskName(documentsCursor
							.getString(documentsCursor
									.getColumnIndex(TASK_NAME)));
					scheduleData.setEpisodeId(documentsCursor
							.getString(documentsCursor
									.getColumnIndex(EPISODE_ID)));
					scheduleData.setPatientId(documentsCursor
							.getString(documentsCursor
									.getColumnIndex(PATIENT_ID)));
					scheduleData.setVisitComments(documentsCursor
							.getString(documentsCursor
									.getColumnIndex(VISIT_COMMENTS)));
					scheduleData.setEpisodeComments(documentsCursor
							.getString(documentsCursor
									.getColumnIndex(EPISODE_COMMENTS)));
					scheduleData.setIsVisit(documentsCursor
							.getString(documentsCursor
									.getColumnIndex(IS_VISIT)));
					scheduleData.setInProgress(documentsCursor
							.getString(documentsCursor
									.getColumnIndex(IN_PROGRESS)));
					scheduleData.setIsOasisNote(documentsCursor.getString(documentsCursor
							.getColumnIndex(ScheduleDBAdapter.IS_OASIS_NOTE)).equals("1"));
					scheduleData.setOasisMembership(documentsCursor.getString(documentsCursor
							.getColumnIndex(ScheduleDBAdapter.OASIS_MEMBERSHIP)));
					scheduleData.setAssessmentType(documentsCursor.getString(documentsCursor
							.getColumnIndex(ScheduleDBAdapter.OASIS_ASSESSMENT_TYPE)));
					scheduleData.setIsDisabled(documentsCursor.getString(documentsCursor
							.getColumnIndex(ScheduleDBAdapter.IS_DISABLED)));
					scheduleList.add(scheduleData);
			}
		} finally {
			if (documentsCursor != null) {
				documentsCursor.close();
			}
		}
		return scheduleList;
	}

	// Per day: the user's tasks plus the agency's documents
	public Map<String, Integer> getTaskCountByDuration(String userName,
                                                       String agency, String startDate, String endDate) {
		// Walks day by day from startDate up to, but not including, endDate, with two count
		// queries per day. A day with two user rows of completed 0 or 1 and one agency row of
		// completed 2 or 3 maps to 3. A day that totals 0 gets no key.
		DateTime firstDate = new DateTime(startDate);
		DateTime lastDate = new DateTime(endDate);
		Map<String, Integer> taskCount = new HashMap<String, Integer>();
		Cursor cursor = null;
		Cursor documentsCursor = null;
		while (firstDate.compareTo(lastDate) < 0) {
			String selectQuery = "select * from Schedule where UserName = ?"
					+ " and agency = ?"
					+ " and completed in (0,1) and date BETWEEN ? AND ?";

			int count;
			try {
				// Same day bounds as getDailyTaskCountByRange, "yyyy-MM-dd" of this day and the
				// next.
				cursor = getDB().rawQuery(selectQuery, new String[] { String.valueOf(userName),
						String.valueOf(agency), firstDate.toString("yyyy-MM-dd"),
						firstDate.plusDays(1).toString("yyyy-MM-dd") });
				count = cursor.getCount();
			} finally {
				cursor.close();
			}
			String documentsQuery = "select * from Schedule"
					+ " where agency = ?"
					+ " and completed in (2,3) and date BETWEEN ? AND ?";
			int documentCount;
			try {
				// Agency-wide count for the same day, closed before the two counts are summed.
				documentsCursor = getDB().rawQuery(documentsQuery, new String[] {
						String.valueOf(agency), firstDate.toString("yyyy-MM-dd"),
						firstDate.plusDays(1).toString("yyyy-MM-dd") });
				documentCount = documentsCursor.getCount();
			} finally {
				documentsCursor.close();
			}
			int total = count + documentCount;
			if (total > 0) {
				taskCount.put(firstDate.toString("yyyy-MM-dd"), total);
			}
			firstDate = firstDate.plusDays(1);
		}
		return taskCount;
	}

	/**
	 * Single-column update through execSQL with bound arguments. String.valueOf passes a null
	 * value as the text "null", so this cannot store SQL NULL; an unknown taskId updates nothing.
	 */
	public void updateVerifiedTimeInDate(String verifiedTimeInDate,
                                         String taskId) {
		getDB().execSQL(
				"UPDATE " + SCHEDULE_TABLE + " SET " + VERIFIED_TIME_IN_DATE
						+ "= ? where " + ID + " = ?",
				new Object[] { String.valueOf(verifiedTimeInDate), String.valueOf(taskId) });
	}

	/**
	 * Returns "" when no row has the id, otherwise the column value, which is null when the column
	 * holds NULL. Selecting * and looking the column up by name means the column's position in the
	 * table does not matter.
	 */
	public String getVerifiedTimeInDate(String taskId) {
		Cursor cursor = getDB().rawQuery(
				"select * from " + SCHEDULE_TABLE + " where " + ID + " = ?",
				new String[] { taskId });
		String verifiedInDateTime = "";
		if (cursor.moveToFirst()) {
			verifiedInDateTime = cursor.getString(cursor
					.getColumnIndex(VERIFIED_TIME_IN_DATE));
		}
		if (cursor != null) {
			cursor.close();
		}
		return verifiedInDateTime;
	}

	/**
	 * Same pattern as updateVerifiedTimeInDate for the verified time-out column.
	 */
	public void updateVerifiedTimeOutDate(String verifiedTimeOutDate,
                                          String taskId) {
		getDB().execSQL(
				"UPDATE " + SCHEDULE_TABLE + " SET " + VERIFIED_TIME_OUT_DATE
						+ "= ? where " + ID + " = ?",
				new Object[] { String.valueOf(verifiedTimeOutDate), String.valueOf(taskId) });
	}

	/**
	 * "" for an unknown id, else the stored verified time-out text, possibly null.
	 */
	public String getVerifiedTimeOutDate(String taskId) {
		Cursor cursor = getDB().rawQuery(
				"select * from " + SCHEDULE_TABLE + " where " + ID + " = ?",
				new String[] { taskId });
		String verifiedOutDateTime = "";
		if (cursor.moveToFirst()) {
			verifiedOutDateTime = cursor.getString(cursor
					.getColumnIndex(VERIFIED_TIME_OUT_DATE));
		}
		if (cursor != null) {
			cursor.close();
		}
		return verifiedOutDateTime;
	}

	/**
	 * The Boolean is stored as the text "true" or "false", and a null Boolean as "null".
	 * getInProgress returns that text unchanged, and UpdateScheduleList overwrites it on resync.
	 */
	public void updateInProgress(Boolean taskInProgress, String taskId) {
		getDB().execSQL(
				"UPDATE " + SCHEDULE_TABLE + " SET " + IN_PROGRESS + "= ? where " + ID + " = ?",
				new Object[] { String.valueOf(taskInProgress), String.valueOf(taskId) });
	}

	/**
	 * Same single-row lookup: "" for an unknown id, else the stored text such as "true".
	 */
	public String getInProgress(String taskId) {
		Cursor cursor = getDB().rawQuery(
				"select * from " + SCHEDULE_TABLE + " where " + ID + " = ?",
				new String[] { taskId });
		String taskIsInProgress = "";
		if (cursor.moveToFirst()) {
			taskIsInProgress = cursor.getString(cursor
					.getColumnIndex(IN_PROGRESS));
		}
		if (cursor != null) {
			cursor.close();
		}
		return taskIsInProgress;
	}

	/**
	 * The int is stored as text, so 1 becomes "1". The completed = 1 and in (0,1) filters still
	 * match it because the column's TEXT affinity is applied to those literals, and getInt reads
	 * it back as 1.
	 */
	public void updateIsComplete(int isComplete, String taskId) {
		getDB().execSQL(
				"UPDATE " + SCHEDULE_TABLE + " SET " + IS_COMPLETE + "= ? where " + ID + " = ?",
				new Object[] { String.valueOf(isComplete), String.valueOf(taskId) });
	}

    /**
     * Writes the visit-data file path that getFilePathForNotes reads; neither resync path sets
     * this column.
     */
    public void updateFilePathForNotes(String filePathforNotes, String taskId) {
        getDB().execSQL("UPDATE " + SCHEDULE_TABLE + " SET " + TAG_FILEPATH_FOR_VISIT_DATA + "= ? where " + ID + " = ?",
                new Object[] { String.valueOf(filePathforNotes), String.valueOf(taskId) });
    }

    /**
     * Stores the flag text as given; getIsDownloaded and getScheduleDetail read it back unchanged.
     */
    public void updateIsDownloaded(String isDownloaded, String taskId) {
		getDB().execSQL("UPDATE " + SCHEDULE_TABLE + " SET " +  IS_DOWNLOADED + "= ? where " + ID + " = ?",
				new Object[] { String.valueOf(isDownloaded), String.valueOf(taskId) });
	}

	/**
	 * Records the online-start flag in a column that UpdateScheduleList never writes, so a later
	 * resync keeps it, while a CONFLICT_REPLACE insert for the same id would reset it.
	 */
	public void updateIsVisitStartedOnline(String isSynched, String taskId) {
		getDB().execSQL("UPDATE " + SCHEDULE_TABLE + " SET " +  IS_VISIT_STARTED_ONLINE + "= ? where " + ID + " = ?",
				new Object[] { String.valueOf(isSynched), String.valueOf(taskId) });
	}

	/**
	 * "" for an unknown id, otherwise the stored flag text, possibly null.
	 */
	public String getIsVisitStartedOnline(String taskId) {
		Cursor cursor = getDB().rawQuery("select * from " + SCHEDULE_TABLE + " where " + ID + " = ?", new String[]{taskId});
		String isSynched = "";
		if (cursor.moveToFirst()) {
			isSynched = cursor.getString(cursor.getColumnIndex(IS_VISIT_STARTED_ONLINE));
		}
		if (cursor != null) {
			cursor.close();
		}
		return isSynched;
	}

	/**
	 * Online-end counterpart; UpdateScheduleList also leaves this column alone.
	 */
	public void updateIsVisitEndedOnline(String isSynched, String taskId) {
		getDB().execSQL("UPDATE " + SCHEDULE_TABLE + " SET " +  IS_VISIT_ENDED_ONLINE + "= ? where " + ID + " = ?",
				new Object[] { String.valueOf(isSynched), String.valueOf(taskId) });
	}

	public String getIsVisitEndedOnline(String taskId) {
		Cursor cursor = getDB().rawQuery("select * from " + SCHEDULE_TABLE + " where " + ID + " = ?", new String[]{taskId});
		String isSynched = "";
		if (cursor.moveToFirst()) {
			isSynched = cursor.getString(cursor.getColumnIndex(IS_VISIT_ENDED_ONLINE));
		}
		if (cursor != null) {
			cursor.close();
		}
		return isSynched;
	}

	/**
	 * Stores "true" or "false" text. Unlike the online flags, isVerified is rewritten from the
	 * server record by UpdateScheduleList on the next resync.
	 */
	public void updateIsVerified(Boolean isVerified, String taskId) {
		getDB().execSQL("UPDATE " + SCHEDULE_TABLE + " SET " +  IS_VERIFIED + "= ? where " + ID + " = ?",
				new Object[] { String.valueOf(isVerified), String.valueOf(taskId) });
	}

	/**
	 * "" for an unknown id, otherwise the stored verified text.
	 */
	public String getIsVerified(String taskId) {
		Cursor cursor = getDB().rawQuery("select * from " + SCHEDULE_TABLE + " where " + ID + " = ?", new String[]{taskId});
		String isVisitVerified = "";
		if (cursor.moveToFirst()) {
			isVisitVerified = cursor.getString(cursor.getColumnIndex(IS_VERIFIED));
		}
		if (cursor != null) {
			cursor.close();
		}
		return isVisitVerified;
	}

	/**
	 * "" for an unknown id, otherwise the download flag text as stored by updateIsDownloaded.
	 */
	public String getIsDownloaded(String taskId) {
		Cursor cursor = getDB().rawQuery("select * from " + SCHEDULE_TABLE + " where " + ID + " = ?", new String[]{taskId});
		String isDownloaded = "";
		if (cursor.moveToFirst()) {
			isDownloaded = cursor.getString(cursor.getColumnIndex(IS_DOWNLOADED));
		}
		if (cursor != null) {
			cursor.close();
		}
		return isDownloaded;
	}

	/**
	 * Returns "" for an unknown id and null when no path was ever written, so callers meet both
	 * empty forms.
	 */
	public String getFilePathForNotes(String taskId) {
        Cursor cursor = getDB().rawQuery("select * from " + SCHEDULE_TABLE + " where " + ID + " = ?", new String[]{taskId});
        String filePathforNotes = "";
        if (cursor.moveToFirst()) {
			filePathforNotes = cursor.getString(cursor.getColumnIndex(TAG_FILEPATH_FOR_VISIT_DATA));
		}
		if (cursor != null) {
			cursor.close();
		}
		return filePathforNotes;
	}

    /**
     * Stores the visit-format file path. Like the other path and timestamp columns, it survives
     * UpdateScheduleList.
     */
    public void updateFilePathForVisitFormat(String filePathforVisitFormat, String taskId) {
        getDB().execSQL("UPDATE " + SCHEDULE_TABLE + " SET " + TAG_FILEPATH_FOR_VISIT_FORMAT + "= ? WHERE " + ID + "=?",
                new Object[] { String.valueOf(filePathforVisitFormat), String.valueOf(taskId) });
    }

    /**
     * "" for an unknown id, otherwise the stored path, possibly null.
     */
    public String getFilePathForVisitFormat(String taskId) {
        Cursor cursor = getDB().rawQuery("select * from " + SCHEDULE_TABLE + " where " + ID + " = ?", new String[]{taskId});
        String visitFormatFilePath = "";
        if (cursor.moveToFirst()) {
            visitFormatFilePath = cursor.getString(cursor.getColumnIndex(TAG_FILEPATH_FOR_VISIT_FORMAT));
        }
        if (cursor != null) {
            cursor.close();
        }
        return visitFormatFilePath;
    }

    /**
     * Timestamps are kept as whatever text the caller passes; nothing here parses or orders them.
     */
    public void updateTimeStampForLastSavedNotesInMobile(String timeStampForLastSaveNotesInMobile, String taskId) {
        getDB().execSQL("UPDATE " + SCHEDULE_TABLE + " SET " + TAG_TIMESTAMP_LAST_SAVED_IN_MOBILE + "= ? WHERE " + ID + "=?",
                new Object[] { String.valueOf(timeStampForLastSaveNotesInMobile), String.valueOf(taskId) });
    }

    /**
     * "" for an unknown id, otherwise the last-saved text, possibly null.
     */
    public String getTimeStampForLastSavedNotesInMobile(String taskId) {
        Cursor cursor = getDB().rawQuery("select * from " + SCHEDULE_TABLE + " where " + ID + " = ?", new String[]{taskId});
        String timestampForLastSavedNotesInMobile = "";
        if (cursor.moveToFirst()) {
            timestampForLastSavedNotesInMobile = cursor.getString(cursor.getColumnIndex(TAG_TIMESTAMP_LAST_SAVED_IN_MOBILE));
        }
        if (cursor != null) {
            cursor.close();
        }
        return timestampForLastSavedNotesInMobile;
    }

    /**
     * Stores the notes-downloaded timestamp text for one row.
     */
    public void updateTimeStampForNotesDownloaded(String timestampForNotesDownloaded, String taskId) {
        getDB().execSQL("UPDATE " + SCHEDULE_TABLE + " SET " + TAG_TIMESTAMP_NOTES_DOWNLOADED + "= ? WHERE " + ID + "=?",
                new Object[] { String.valueOf(timestampForNotesDownloaded), String.valueOf(taskId) });
    }

    /**
     * "" for an unknown id, otherwise the stored text, possibly null.
     */
    public String getTimeStampForNotesDownloaded(String taskId) {
        Cursor cursor = getDB().rawQuery("select * from " + SCHEDULE_TABLE + " where " + ID + " = ?", new String[]{taskId});
        String timestampNotesDownloaded = "";
        if (cursor.moveToFirst()) {
            timestampNotesDownloaded = cursor.getString(cursor.getColumnIndex(TAG_TIMESTAMP_NOTES_DOWNLOADED));
        }
        if (cursor != null) {
            cursor.close();
        }
        return timestampNotesDownloaded;
	}

	/**
	 * Only the exact text "true" makes the row appear in getListOfLockedNotes; "True" or "1" would
	 * not.
	 */
	public void updateIsNoteLocked(String isNoteLocked, String taskId) {
		getDB().execSQL("UPDATE " + SCHEDULE_TABLE + " SET " +  IS_NOTE_LOCKED + "= ? WHERE " + ID + "=?",
				new Object[] { String.valueOf(isNoteLocked), String.valueOf(taskId) });
	}

	/**
	 * "" for an unknown id, otherwise the lock text as stored.
	 */
	public String getIsNoteLocked(String taskId) {
		Cursor cursor = getDB().rawQuery("select * from " + SCHEDULE_TABLE + " where " + ID + " = ?", new String[]{taskId});
		String isNoteLocked = "";
		if (cursor.moveToFirst()) {
			isNoteLocked = cursor.getString(cursor.getColumnIndex(IS_NOTE_LOCKED));
		}
		if (cursor != null) {
			cursor.close();
		}
		return isNoteLocked;
	}

	/**
	 * Stored as text, so passing "1" is what makes the readers set the flag true; a value such as
	 * "true" reads back as false.
	 */
	public void updateIsOasisNote(String isOasisNote, String taskId) {
		getDB().execSQL("UPDATE " + SCHEDULE_TABLE + " SET " +  IS_OASIS_NOTE + "= ? WHERE " + ID + "=?",
				new Object[] { String.valueOf(isOasisNote), String.valueOf(taskId) });
	}

	/**
	 * Returns the raw text, so callers compare it with "1" themselves.
	 */
	public String getIsOasisNote(String taskId) {
		Cursor cursor = getDB().rawQuery("select * from " + SCHEDULE_TABLE + " where " + ID + " = ?", new String[]{taskId});
		String isOasisNote = "";
		if (cursor.moveToFirst()) {
			isOasisNote = cursor.getString(cursor.getColumnIndex(IS_OASIS_NOTE));
		}
		if (cursor != null) {
			cursor.close();
		}
		return isOasisNote;
	}

	/**
	 * Returns every locked row across all users and agencies, with only the id, episode id and
	 * patient id filled in.
	 */
	public ArrayList<ScheduleData> getListOfLockedNotes() {
		ArrayList<ScheduleData> lockedNoteList = new ArrayList<ScheduleData>();
		Cursor cursor = getDB().rawQuery("select * from " + SCHEDULE_TABLE + " where " + IS_NOTE_LOCKED + " = ?", new String[]{"true"});
		try {
			while (cursor.moveToNext()) {
				ScheduleData scheduleData = new ScheduleData();
				scheduleData.setId(cursor.getString(cursor.getColumnIndex(ID)));
				scheduleData.setEpisodeId(cursor.getString(cursor.getColumnIndex(EPISODE_ID)));
				scheduleData.setPatientId(cursor.getString(cursor.getColumnIndex(PATIENT_ID)));
				lockedNoteList.add(scheduleData);
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return lockedNoteList;
	}

    /**
     * Stores the last-sent-to-server timestamp text; the resync paths never touch it.
     */
    public void updateTimeStampForLastUpdatedNotesToServer(String timeStampForLastUpdatedNotesToServer, String taskId) {
        getDB().execSQL("UPDATE " + SCHEDULE_TABLE + " SET " + TAG_TIMESTAMP_LAST_UPDATE_TO_SERVER + "= ? WHERE " + ID + "=?",
                new Object[] { String.valueOf(timeStampForLastUpdatedNotesToServer), String.valueOf(taskId) });
    }

	/**
	 * "" for an unknown id, otherwise the stored text, possibly null.
	 */
	public String getTimeStampForLastUpdatedNotesToServer(String taskId) {
		Cursor cursor = getDB().rawQuery("select * from " + SCHEDULE_TABLE + " where " + ID + " = ?", new String[]{taskId});
		String timestampForLastUpdatedNotesToServer = "";
		if (cursor.moveToFirst()) {
			timestampForLastUpdatedNotesToServer = cursor.getString(cursor.getColumnIndex(TAG_TIMESTAMP_LAST_UPDATE_TO_SERVER));
		}
		if (cursor != null) {
			cursor.close();
		}
		return timestampForLastUpdatedNotesToServer;
	}

	/**
	 * Stores the vital-signs flag text as given.
	 */
	public void updateHasVitalSigns(String hasVitalSigns, String taskId) {
		getDB().execSQL("UPDATE " + SCHEDULE_TABLE + " SET " + TAG_HAS_VITAL_SIGNS + "= ? WHERE " + ID + "=?",
				new Object[] { String.valueOf(hasVitalSigns), String.valueOf(taskId) });
	}

	/**
	 * "" for an unknown id, otherwise the stored flag text.
	 */
	public String getHasVitalSigns(String taskId) {
		Cursor cursor = getDB().rawQuery("select * from " + SCHEDULE_TABLE + " where " + ID + " = ?", new String[]{taskId});
		String hasVitalSigns = "";
		if (cursor.moveToFirst()) {
			hasVitalSigns = cursor.getString(cursor.getColumnIndex(TAG_HAS_VITAL_SIGNS));
		}
		if (cursor != null) {
			cursor.close();
		}
		return hasVitalSigns;
	}

	/**
	 * type 1 returns completed 0 or 1 in ascending date order; any other type returns completed 0
	 * only, newest first. Each row is mapped with the billing, episode and travel fields as well
	 * as the core ones.
	 */
	public List<ScheduleData> getIncompletedTaskByDuration(String userName,
                                                           String agency, String startDate, String endDate, int type) {
		List<ScheduleData> scheduleList = new ArrayList<ScheduleData>();
		String selectQuery;
		if (type == 1) {
			selectQuery = "select * from Schedule where UserName = ?"
					+ " and agency = ?"
					+ " and completed in (0,1) and date BETWEEN ? AND ? ORDER BY date ASC";
		} else {
			selectQuery = "select * from Schedule where UserName = ?"
					+ " and agency = ?"
					+ " and completed = 0 and date BETWEEN ? AND ? ORDER BY date DESC";
		}
		Cursor cursor = null;
		try {
			cursor = getDB().rawQuery(selectQuery, new String[] { String.valueOf(userName),
					String.valueOf(agency), String.valueOf(startDate), String.valueOf(endDate) });
			if (cursor.moveToFirst()) {
				do {
					ScheduleData scheduleData = new ScheduleData();
					scheduleData.setId(cursor
							.getString(cursor.getColumnIndex(ID)));
					scheduleData.setDateTime(cursor.getString(cursor
							.getColumnIndex(DATE_TIME)));
					scheduleData.setPatientName(cursor.getString(cursor
							.getColumnIndex(PATIENT_NAME)));
					scheduleData.setTaskStatus(cursor.getString(cursor
							.getColumnIndex(TASK_STATUS)));
					scheduleData.setIsCompleted(cursor.getInt(cursor
							.getColumnIndex(IS_COMPLETE)));
					scheduleData.setIsVerified(cursor.getString(cursor
							.getColumnIndex(IS_VERIFIED)));
					scheduleData.setIsMissedVisit(cursor.getString(cursor
							.getColumnIndex(IS_MISSED)));
					scheduleData.setTaskOwner(cursor.getString(cursor
							.getColumnIndex(TASK_OWNER)));
					scheduleData.setSignature(cursor.getString(cursor
							.getColumnIndex(SIGNATURE)));
					scheduleData.setTaskName(cursor.getString(cursor
							.getColumnIndex(TASK_NAME)));
					scheduleData.setEpisodeId(cursor.getString(cursor
							.getColumnIndex(EPISODE_ID)));
					scheduleData.setPatientId(cursor.getString(cursor
							.getColumnIndex(PATIENT_ID)));
					scheduleData.setVisitComments(cursor.getString(cursor
							.getColumnIndex(VISIT_COMMENTS)));
					scheduleData.setEpisodeComments(cursor.getString(cursor
							.getColumnIndex(EPISODE_COMMENTS)));
					scheduleData.setIsVisit(cursor.getString(cursor
							.getColumnIndex(IS_VISIT)));
					scheduleData.setInProgress(cursor.getString(cursor
							.getColumnIndex(IN_PROGRESS)));
					scheduleData.setDisciplineTaskId(cursor.getString(cursor
							.getColumnIndex(DISCIPLINE_TASK_ID)));
					scheduleData.setMileage(cursor.getString(cursor
							.getColumnIndex(MILEAGE)));
					scheduleData.setDiscipline(cursor.getString(cursor
							.getColumnIndex(DISCIPLINE)));
					scheduleData.setSurcharge(cursor.getString(cursor
							.getColumnIndex(SURCHARGE)));
					scheduleData.setServiceLocation(cursor.getString(cursor
							.getColumnIndex(SERVICE_LOCATION)));
					scheduleData.setEpisodeEndDate(cursor.getString(cursor
							.getColumnIndex(EPISODE_END_DATE)));
					scheduleData.setPersonalComments(cursor.getString(cursor
							.getColumnIndex(PERSONAL_COMMENTS)));
					scheduleData.setPayable(cursor.getInt(cursor
							.getColumnIndex(IS_PAYABLE)) == 1);
					scheduleData.setEpisodeStartDate(cursor.getString(cursor
							.getColumnIndex(EPISODE_START_DATE)));
					scheduleData.setVisitDate(cursor.getString(cursor
							.getColumnIndex(VISIT_DATE)));
					scheduleData.setStatus(cursor.getString(cursor
							.getColumnIndex(STATUS)));
					scheduleData.setOriginalTaskName(cursor.getString(cursor
							.getColumnIndex(ORIGINAL_TASK_NAME)));
					scheduleData.setTravelTimeIn(cursor.getString(cursor
							.getColumnIndex(TRAVEL_TIME_IN)));
					scheduleData.setTravelTimeOut(cursor.getString(cursor
							.getColumnIndex(TRAVEL_TIME_OUT)));
					scheduleData.setBillable(cursor.getString(cursor
							.getColumnIndex(IS_BILLABLE)));
					scheduleList.add(scheduleData);
				} while (cursor.moveToNext());
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return scheduleList;
	}

    /**
     * Agency-wide rows with completed = 2 in the inclusive date range, newest first, with no user
     * filter.
     */
    public List<ScheduleData> getcompletedTaskByDuration(String agency,
                                                         String startDate, String endDate) {
        List<ScheduleData> scheduleList = new ArrayList<ScheduleData>();
        String selectQuery = "select * from Schedule where agency = ?"
                + " and completed = 2 and date BETWEEN ? AND ? ORDER BY date DESC";
        Cursor cursor = null;
        try {
            cursor = getDB().rawQuery(selectQuery, new String[] { String.valueOf(agency),
                    String.valueOf(startDate), String.valueOf(endDate) });
            if (cursor.moveToFirst()) {
                ScheduleData scheduleData = new ScheduleData();
                scheduleData.setId(cursor
                        .getString(cursor.getColumnIndex(ID)));
                scheduleData.setDateTime(cursor.getString(cursor
                        .getColumnIndex(DATE_TIME)));
                scheduleData.setPatientName(cursor.getString(cursor
                        .getColumnIndex(PATIENT_NAME)));
                scheduleData.setTaskStatus(cursor.getString(cursor
                        .getColumnIndex(TASK_STATUS)));
                scheduleData.setIsCompleted(cursor.getInt(cursor
                        .getColumnIndex(IS_COMPLETE)));
                scheduleData.setIsVerified(cursor.getString(cursor
                        .getColumnIndex(IS_VERIFIED)));
                scheduleData.setIsMissedVisit(cursor.getString(cursor
                        .getColumnIndex(IS_MISSED)));
                scheduleData.setTaskOwner(cursor.getString(cursor
                        .getColumnIndex(TASK_OWNER)));
                scheduleData.setSignature(cursor.getString(cursor
                        .getColumnIndex(SIGNATURE)));
                scheduleData.setTaskName(cursor.getString(cursor
                        .getColumnIndex(TASK_NAME)));
                scheduleData.setEpisodeId(cursor.getString(cursor
                        .getColumnIndex(EPISODE_ID)));
                scheduleData.setPatientId(cursor.getString(cursor
                        .getColumnIndex(PATIENT_ID)));
                scheduleData.setVisitComments(cursor.getString(cursor
                        .getColumnIndex(VISIT_COMMENTS)));
                scheduleData.setEpisodeComments(cursor.getString(cursor
                        .getColumnIndex(EPISODE_COMMENTS)));
                scheduleData.setIsVisit(cursor.getString(cursor
                        .getColumnIndex(IS_VISIT)));
                scheduleData.setInProgress(cursor.getString(cursor
                        .getColumnIndex(IN_PROGRESS)));
                scheduleList.add(scheduleData);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return scheduleList;
	}

	/**
	 * Groups getAllSchedule's rows by the text before the first "T" of their date, so
	 * "yyyy-MM-ddTHH:mm" goes under "yyyy-MM-dd" and a value without "T" is its own key. Each list
	 * keeps getAllSchedule's order, the user's rows before the agency rows. The taskOwner argument
	 * serves as the user name.
	 */
	public Map<String, List<ScheduleData>> getTaskMaps(String taskOwner,
                                                       String agency, String startDate, String endDate) {
		Map<String, List<ScheduleData>> taskMap = new HashMap<String, List<ScheduleData>>();
		List<ScheduleData> scheduleList = getAllSchedule(taskOwner, agency,
				startDate, endDate);
		for (int i = 0; i < scheduleList.size(); i++) {
			String[] taskDate = scheduleList.get(i).getDateTime().split("T");
			if (taskMap.containsKey(taskDate[0])) {
				// The stored list is changed in place, so putting it back leaves the map the same.
				List<ScheduleData> tempData = taskMap.get(taskDate[0]);
				tempData.add(scheduleList.get(i));
				taskMap.put(taskDate[0], tempData);
			} else {
				List<ScheduleData> tempData = new ArrayList<ScheduleData>();
				tempData.add(scheduleList.get(i));
				taskMap.put(taskDate[0], tempData);
			}
		}
		return taskMap;
	}

    public void saveScheduleDetail(ScheduleData scheduleData) {

        ContentValues values = new ContentValues();
        values.put(ScheduleDBAdapter.DISCIPLINE_TASK_ID, scheduleData.getDisciplineTaskId());
        values.put(ScheduleDBAdapter.MILEAGE, scheduleData.getMileage());
        values.put(ScheduleDBAdapter.DISCIPLINE, scheduleData.getDiscipline());
        values.put(ScheduleDBAdapter.SURCHARGE, scheduleData.getSurcharge());
        values.put(ScheduleDBAdapter.SERVICE_LOCATION, scheduleData.getServiceLocation());
        values.put(ScheduleDBAdapter.EPISODE_END_DATE, scheduleData.getEpisodeEndDate());
        values.put(ScheduleDBAdapter.PERSONAL_COMMENTS, scheduleData.getPersonalComments());
        values.put(ScheduleDBAdapter.IS_PAYABLE, scheduleData.isPayable() ? 1 : 0);
        values.put(ScheduleDBAdapter.EPISODE_END_DATE, scheduleData.getEpisodeEndDate());
        values.put(ScheduleDBAdapter.VISIT_DATE, scheduleData.getVisitDate());
        values.put(ScheduleDBAdapter.STATUS, scheduleData.getTaskStatus());
        values.put(ScheduleDBAdapter.ORIGINAL_TASK_NAME, scheduleData.getOriginalTaskName());
        values.put(ScheduleDBAdapter.TRAVEL_TIME_IN, scheduleData.getTravelTimeIn());
        values.put(ScheduleDBAdapter.TRAVEL_TIME_OUT, scheduleData.getTravelTimeOut());
        values.put(ScheduleDBAdapter.IS_BILLABLE, scheduleData.isBillable());
        getDB().insertWithOnConflict(SCHEDULE_TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
	}

	public String getIsVisitScreenUpdated(String taskId) {
		String task = "";
		Cursor cursor = getDB().rawQuery("select * from " + SCHEDULE_TABLE + " where" + ID + " = ?", new String[]{taskId});
		if (cursor.moveToFirst()) {
			task = cursor.getString(cursor.getColumnIndex(""));
		}
		if (cursor != null)
			cursor.close();
		return task;
	}

    /**
     * Always returns a ScheduleData. It is empty when no row has the id, and only partly filled
     * when a read throws, because the exception is printed and swallowed.
     */
    public ScheduleData getCompleteDetailData(String viewTaskId) {
        Cursor cursor = getDB().rawQuery("select * from " + SCHEDULE_TABLE + " where " + ID + " = ?", new String[]{viewTaskId});
        ScheduleData data = new ScheduleData();
        try {
            if (cursor.moveToFirst()) {
                data.setId(cursor.getString(cursor
                        .getColumnIndex(ID)));
                data.setTaskName(cursor.getString(cursor
                        .getColumnIndex(TASK_NAME)));
                data.setVisitDate(cursor
                        .getString(cursor.getColumnIndex(VISIT_DATE)));
                data.setVisitTimeIn(cursor
                        .getString(cursor.getColumnIndex(VISIT_TIME_IN)));
                data.setVisitTimeOut(cursor
                        .getString(cursor.getColumnIndex(VISIT_TIME_OUT)));
                data.setIsMissedVisit(cursor
                        .getString(cursor.getColumnIndex(IS_MISSED)));
                data.setIsVerified(cursor
                        .getString(cursor.getColumnIndex(IS_VERIFIED)));
                data.setPersonalComments(cursor
                        .getString(cursor.getColumnIndex(PERSONAL_COMMENTS)));
                data.setVisitComments(cursor
                        .getString(cursor.getColumnIndex(VISIT_COMMENTS)));
				data.setEpisodeComments(cursor
						.getString(cursor.getColumnIndex(EPISODE_COMMENTS)));
				data.setInProgress(cursor
						.getString(cursor
								.getColumnIndex(IN_PROGRESS)));
                data.setTaskOwnerId(cursor.getString(cursor
                        .getColumnIndex(TASK_OWNER_ID)));
                data.setVerifiedInTime(cursor
                        .getString(cursor.getColumnIndex(VERIFIED_TIME_IN_DATE)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return data;
    }

	/**
	 * Detail lookup by id that also fills the missed-visit, signature, lock, download and schema
	 * fields the list queries leave out. Like getCompleteDetailData, it returns an empty object
	 * for an unknown id and a partly filled one after a caught exception.
	 */
	public ScheduleData getScheduleDetail(String viewTaskId) {
		Cursor cursor = getDB().rawQuery(
				"select * from " + SCHEDULE_TABLE + " where " + ID + " = ?",
				new String[] { viewTaskId });
		ScheduleData data = new ScheduleData();
		try {
			if (cursor.moveToFirst()) {
				data.setId(cursor.getString(cursor.getColumnIndex(ID)));
				data.setDisciplineTaskId(cursor.getString(cursor
						.getColumnIndex(DISCIPLINE_TASK_ID)));
				data.setMileage(cursor.getString(cursor
						.getColumnIndex(MILEAGE)));
				data.setDiscipline(cursor.getString(cursor
						.getColumnIndex(DISCIPLINE)));
				data.setSurcharge(cursor.getString(cursor
						.getColumnIndex(SURCHARGE)));
				data.setServiceLocation(cursor.getString(cursor
						.getColumnIndex(SERVICE_LOCATION)));
				data.setEpisodeEndDate(cursor.getString(cursor
						.getColumnIndex(EPISODE_END_DATE)));
				data.setPersonalComments(cursor.getString(cursor
						.getColumnIndex(PERSONAL_COMMENTS)));
				data.setPayable(cursor.getInt(cursor
						.getColumnIndex(IS_PAYABLE)) == 1);
				data.setEpisodeStartDate(cursor.getString(cursor
						.getColumnIndex(EPISODE_START_DATE)));
				data.setVisitDate(cursor.getString(cursor
						.getColumnIndex(VISIT_DATE)));
				data.setStatus(cursor.getString(cursor.getColumnIndex(STATUS)));
				data.setOriginalTaskName(cursor.getString(cursor
						.getColumnIndex(ORIGINAL_TASK_NAME)));
				data.setTravelTimeIn(cursor.getString(cursor
						.getColumnIndex(TRAVEL_TIME_IN)));
				data.setTravelTimeOut(cursor.getString(cursor
						.getColumnIndex(TRAVEL_TIME_OUT)));
				data.setBillable(cursor.getString(cursor
						.getColumnIndex(IS_BILLABLE)));
				data.setMissedVisitReason(cursor.getString(cursor
						.getColumnIndex(MISSED_VISIT_REASON)));
				data.setMissedVisitComments(cursor.getString(cursor
						.getColumnIndex(MISSED_VISIT_COMMENTS)));
				data.setIsOrderGenerated(cursor.getString(cursor
						.getColumnIndex(IS_ORDER_GENERATED)));
				data.setIsphyisicianOfficeNotified(cursor.getString(cursor
						.getColumnIndex(IS_PHYSICIAN_OFFICE_NOTIFIED)));
				data.setUserSignatureUrl(cursor.getString(cursor
						.getColumnIndex(USER_SIGNATURE_URL)));
				data.setUserSignatureDate(cursor.getString(cursor
						.getColumnIndex(USER_SIGNATURE_DATE)));
				data.setIsMissedVisit(cursor.getString(cursor
						.getColumnIndex(IS_MISSED)));
				data.setIsVerified(cursor.getString(cursor
						.getColumnIndex(IS_VERIFIED)));
				data.setEpisodeComments(cursor.getString(cursor
						.getColumnIndex(EPISODE_COMMENTS)));
				data.setVisitTimeIn(cursor.getString(cursor
						.getColumnIndex(VISIT_TIME_IN)));
				data.setVisitTimeOut(cursor.getString(cursor
						.getColumnIndex(VISIT_TIME_OUT)));
				data.setVisitComments(cursor.getString(cursor
						.getColumnIndex(VISIT_COMMENTS)));
				data.setTaskOwnerId(cursor.getString(cursor
						.getColumnIndex(TASK_OWNER_ID)));
				data.setIsDownloaded(cursor.getString(cursor
						.getColumnIndex(IS_DOWNLOADED)));
				data.setIsNoteLocked(cursor.getString(cursor
						.getColumnIndex(IS_NOTE_LOCKED)));
				data.setIsOasisNote(cursor.getString(cursor
						.getColumnIndex(ScheduleDBAdapter.IS_OASIS_NOTE)).equals("1"));
				data.setOasisMembership(cursor.getString(cursor
						.getColumnIndex(ScheduleDBAdapter.OASIS_MEMBERSHIP)));
				data.setAssessmentType(cursor.getString(cursor
						.getColumnIndex(OASIS_ASSESSMENT_TYPE)));
				data.setInProgress(cursor.getString(cursor
						.getColumnIndex(IN_PROGRESS)));
				data.setEpisodeId(cursor.getString(cursor
						.getColumnIndex(EPISODE_ID)));
				data.setPatientId(cursor.getString(cursor
						.getColumnIndex(PATIENT_ID)));
				data.setSchemaId(cursor.getString(cursor
						.getColumnIndex(NOTE_SCHEMA_ID)));
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null)
				cursor.close();
		}
		return data;
	}


	/**
	 * findScheduleId first confirms the row exists. The stored status column is then compared with
	 * the given status, and only when they differ is the taskStatus column written.
	 */
	public void updateLocalStatusById(String taskId, String status) {
		if (findScheduleId(taskId)) {
			Cursor cursor = null;
			try {
				String[] value = {taskId};
				cursor = getDB().rawQuery("select status from Schedule where id = ?", value);
				if (cursor.moveToFirst()) {
					// Column 0 is the only selected column, status.
					String statusLocal = cursor.getString(0);
					if (!statusLocal.equals(status)) {
						ContentValues values = new ContentValues();
						values.put(ScheduleDBAdapter.TASK_STATUS, status);
						getDB().update(SCHEDULE_TABLE, values, ID + "=?",
								new String[]{taskId});
					}
				}
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
		}
	}

	/**
	 * Deletes every row of the table, for all users and agencies, not only the current one.
	 */
	public void deleteUser() {
		getDB().delete(ScheduleDBAdapter.SCHEDULE_TABLE, null, null);
	}

	/**
	 * Rebuilds the master id from the arguments instead of preferences, in the same
	 * "agencyId:userId" form the inserts use. An unknown scheduleId updates nothing.
	 */
	public void updateMasterId(String scheduleId, String agencyId, String userId) {
		ContentValues cv = new ContentValues();
		cv.put(SCHEDULE_MASTER_ID, agencyId + ":" + userId);
		getDB().update(SCHEDULE_TABLE, cv, ID + "=?", new String[]{scheduleId});
	}

	/**
	 * A null timestamp is ignored and keeps the stored value; an unknown visit id updates nothing.
	 */
	public void saveTimestamp(String timestamp, String visitID) {
		if (timestamp != null) {
			ContentValues cv = new ContentValues();
			cv.put(SCHEDULE_VISIT_HISTORY_TIMESTAMP, timestamp);
			getDB().update(SCHEDULE_TABLE, cv, ID + "=?", new String[]{visitID});
		}
	}

	/**
	 * This getter closes its cursor in finally. It returns "" when no row has the id and null when
	 * the column was never set.
	 */
	public String getLastUpdatedTimestamp(String taskId) {
		Cursor cursor = null;
		try {
			cursor = getDB().rawQuery("select * from " + SCHEDULE_TABLE + " where " + ID + " = ?", new String[]{taskId});
			return cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndex(SCHEDULE_VISIT_HISTORY_TIMESTAMP)) : "";
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}
}
