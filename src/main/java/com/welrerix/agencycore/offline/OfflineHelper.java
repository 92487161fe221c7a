/*
 * Stores and reads the notes library's offline records in Realm: queued requests waiting to be
 * sent, per-task answer data, user role lists, tooltip sections, schedule eTags and alerts. Most
 * methods share one Realm instance opened in the constructor. saveOfflineData and the answer-data
 * methods open their own instance instead, and the answer-data methods use a caller-supplied
 * configuration that points at a per-task database. Most writes upsert by key, so saving the same
 * request, schema or user again replaces the stored fields rather than adding rows. Reads return
 * live Realm objects or results. The null-guarded ones return null, an empty map or an empty
 * string when the shared instance is missing.
 */
package com.welrerix.agencycore.offline;

import android.util.Log;

import dalmefen.com.notesv2library.common.model.notes.Alert;
import dalmefen.com.notesv2library.common.model.notes.AnswerData;
import dalmefen.com.notesv2library.common.model.offline.OfflineData;
import dalmefen.com.notesv2library.common.model.offline.interfaces.NotesV2IOfflineDatabase;
import dalmefen.com.notesv2library.common.model.tooltip.TooltipSection;
import dalmefen.com.notesv2library.common.model.user.NotesV2RoleLookups;
import dalmefen.com.notesv2library.common.model.user.NotesV2UserDataFetchWithRoles;
import dalmefen.com.notesv2library.common.model.user.NotesV2Users;

import com.welrerix.agencycore.service.realm.ManagedRealm;
import com.welrerix.agencycore.service.realm.implementation.BaseHelper;
import com.welrerix.agencycore.service.realm.model.ScheduleInfo;
import com.welrerix.agencycore.utilities.Utilities;
import com.google.common.base.Strings;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Realm-backed implementation of NotesV2IOfflineDatabase
 */
public class OfflineHelper extends BaseHelper implements NotesV2IOfflineDatabase {

    /**
     * Log tag and messages used only by the callbacks of the asynchronous write in saveUserData.
     */
    private static final String LOG_TAG = "UserRoles";
    private static final String LOG_SUCCESS = "User Roles saved to mRealm successfully";
    private static final String LOG_FAILURE = "Unable to save user roles to mRealm";

    private ManagedRealm mManagedRealm;
    /**
     * Long-lived instance shared by most methods. Realm instances are confined to the thread that
     * opened them, so those methods must run on the thread that constructed this helper.
     */
    private Realm mRealm;

    /**
     * Opens the shared instance on the managed configuration, and the helper keeps it for its
     * whole life.
     */
    public OfflineHelper(ManagedRealm managedRealm) {
        super(managedRealm);
        this.mManagedRealm = managedRealm;
        mRealm = Realm.getInstance(managedRealm.getRealmConfiguration());
    }

    @Override
    public void saveOfflineData(String taskId, String fileName, String urlString, String jsonObjectString, String eventName, String date, String patientName, String requestType) {
        // A fresh instance is opened for each call and closed in the finally block even when the
        // transaction throws, so this write does not touch the shared instance.
        Realm localRealm = Realm.getInstance(mManagedRealm.getRealmConfiguration());
        try {
            localRealm.executeTransaction((realm) -> {
                OfflineData tempQueue;
                // The key joins the task id and the request name: task 42 with request saveNote
                // gives 42_saveNote. Each task therefore keeps at most one queued row per request
                // name, and a repeat save overwrites it.
                tempQueue = realm.where(OfflineData.class).equalTo("id", taskId + "_" + fileName).findFirst();
                if (tempQueue == null) {
                    tempQueue = realm.createObject(OfflineData.class, taskId + "_" + fileName);
                }
                tempQueue.setTaskId(taskId);
                // The timestamp is refreshed on every save, including overwrites of an existing
                // row.
                tempQueue.setTimestamp(Utilities.getCurrentTimeStamp());
                tempQueue.setRequestName(fileName);
                tempQueue.setRequestUrl(urlString);
                tempQueue.setRequestBody(jsonObjectString);
                tempQueue.setRequestLabel(eventName);
                tempQueue.setVisitDate(date);
                tempQueue.setPatientName(patientName);
                tempQueue.setRequestType(requestType);
            });
        } catch (IllegalStateException e) {
            // Only IllegalStateException is caught here; any other exception from the transaction
            // still propagates after the finally block closes the instance.
            e.printStackTrace();
        } finally {
            localRealm.close();
        }
    }

    @Override
    public AnswerData getAnswerData(String taskId, RealmConfiguration realmConfiguration) {
        // The instance is left open so the returned managed object stays readable. A lookup
        // failure is logged and yields null, and so does an id with no row.
        Realm realm = Realm.getInstance(realmConfiguration);
        AnswerData answerData = null;
        try {
            answerData = realm.where(AnswerData.class).equalTo("id", taskId).findFirst();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return answerData;
    }

    @Override
    public List<OfflineData> getOfflineDataList() {
        List<OfflineData> queueList = null;
        try {
            // Returns every queued row as live results; if the query throws, null is returned
            // instead.
            queueList = mRealm.where(OfflineData.class).findAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return queueList;
    }

    @Override
    public void deleteAnswerData(String taskId, RealmConfiguration realmConfiguration) {
        final Realm realm = Realm.getInstance(realmConfiguration);
        try {
            // The row is looked up outside the transaction and deleted inside one; when no row
            // matches the id, nothing is written.
            AnswerData answerData = realm.where(AnswerData.class).equalTo("id", taskId).findFirst();
            if (answerData != null) {
                realm.executeTransaction(r -> answerData.deleteFromRealm());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            realm.close();
        }
    }

    @Override
    public void deleteOfflineData(String id) {
        try {
            OfflineData offlineData = mRealm.where(OfflineData.class).equalTo("id", id).findFirst();
            // isValid skips a row already deleted through another reference, so deleting the same
            // id twice does nothing.
            if (offlineData != null && offlineData.isValid())
                mRealm.executeTransaction((realm) -> offlineData.deleteFromRealm());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void saveUserData(String userId, NotesV2UserDataFetchWithRoles data) {
        try {
            // The write runs on a background thread and this call returns before it finishes, so a
            // read right afterwards may not see the new data. The outcome is only logged and is
            // never reported to the caller.
            mRealm.executeTransactionAsync(
                    // execute transaction
                    realm -> {
                        // userId is set on the passed object before copying, and
                        // getUserDataWithRoles later queries by that field; the caller's object is
                        // changed as well.
                        data.setUserId(userId);
                        realm.copyToRealmOrUpdate(data);
                    },
                    // on success
                    () -> {
                        Log.i(LOG_TAG, LOG_SUCCESS);
                    },
                    // on error
                    error -> {
                        Log.e(LOG_TAG, LOG_FAILURE);
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps user name to user id for each user in userId's stored list whose roles include the role
     * named by the lookup for wantedFor. A missing shared instance, lookup, lookup role string or
     * user data gives an empty map.
     */
    @Override
    public Map<String, String> getListOfUsers(String wantedFor, String userId) {
        Map<String, String> userList = new HashMap<>();
        if (mRealm == null) {
            return userList;
        }
        final NotesV2RoleLookups roleLookUpData = getRoleLookUp(wantedFor);
        if (roleLookUpData == null || Strings.isNullOrEmpty(roleLookUpData.getRoles())) {
            return userList;
        }

        final NotesV2UserDataFetchWithRoles userData = getUserDataWithRoles(userId);
        if (userData == null) {
            return userList;
        }

        final RealmList<NotesV2Users> userCollection = userData.getUsers();
        for (NotesV2Users notesV2Users : userCollection) {
            final String userRole = notesV2Users.getRoles();
            // If user has no roles continue
            if (Strings.isNullOrEmpty(userRole)) {
                continue;
            }

            // Roles are split on commas with no trimming, and the lookup's role string must equal
            // one piece exactly. User roles RN,LPN with lookup RN match, but roles written as RN,
            // LPN give a piece with a leading space, so lookup LPN would not match.
            final List<String> roles = Arrays.asList(userRole.split(","));
            final HashSet<String> roleSet = new HashSet<>(roles);

            // Check if user has required role
            if (roleSet.contains(roleLookUpData.getRoles())) {
                // Users with the same name collapse to one entry, and the later id overwrites the
                // earlier one.
                userList.put(notesV2Users.getUserName(), notesV2Users.getId());
            }
        }
        return userList;
    }

    @Override
    public void saveToolTips(String schemaId, List<TooltipSection> tooltipSections) {
        if (mRealm != null) {
            mRealm.executeTransaction(realm -> {
                // Each section gets schemaId before the upsert so the schemaId queries below can
                // find it; the caller's list objects are changed too.
                for (TooltipSection item : tooltipSections) {
                    item.setSchemaId(schemaId);
                }
                realm.copyToRealmOrUpdate(tooltipSections);
            });
        }
    }

    @Override
    public RealmResults<TooltipSection> getTooltips(String name, String schemaId) {
        RealmResults<TooltipSection> tooltipSections = null;
        if (mRealm != null) {
            // Filters on both mooCode and schemaId and sorts by order, ascending. The results are
            // live and are empty when nothing matches.
            tooltipSections = mRealm.where(TooltipSection.class)
                    .equalTo("mooCode", name)
                    .equalTo("schemaId", schemaId)
                    .findAllSorted("order");
        }
        return tooltipSections;
    }

    @Override
    public RealmList<TooltipSection> getTooltipsFromScheduleInfoTable(String schemaId) {
        RealmList<TooltipSection> tooltipSections = null;
        if (mRealm != null) {
            // Reads the sections that saveETag attached to the schema's ScheduleInfo row; returns
            // null when that row or the shared instance is missing.
            ScheduleInfo scheduleInfo = mRealm.where(ScheduleInfo.class)
                    .equalTo("schemaId", schemaId)
                    .findFirst();

            if (scheduleInfo != null) {
                tooltipSections = scheduleInfo.getTooltipSections();
            }
        }
        return tooltipSections;
    }

    @Override
    public List<TooltipSection> getTooltipsForSchemaId(String schemaId) {
        List<TooltipSection> tooltipSections = null;
        if (mRealm != null) {
            // Unlike getTooltips, this ignores mooCode and applies no sort.
            tooltipSections = mRealm.where(TooltipSection.class)
                    .equalTo("schemaId", schemaId)
                    .findAll();
        }
        return tooltipSections;
    }

    private NotesV2RoleLookups getRoleLookUp(String wantedFor) {
        return mRealm.where(NotesV2RoleLookups.class)
                .equalTo("lookUpName", wantedFor)
                .findFirst();
    }

    private NotesV2UserDataFetchWithRoles getUserDataWithRoles(String userId) {
        return mRealm.where(NotesV2UserDataFetchWithRoles.class)
                .equalTo("userId", userId)
                .findFirst();
    }

    @Override
    public void saveETag(String schemaId, String taskId, String eTag, List<TooltipSection> tooltipSections) {
        if (mRealm != null) {
            mRealm.executeTransaction(realm -> {
                // Upserts the ScheduleInfo row keyed by schemaId, creating it with that primary
                // key when absent. It then replaces the task id, eTag and tooltip list together in
                // one transaction.
                ScheduleInfo scheduleInfo = realm.where(ScheduleInfo.class)
                        .equalTo("schemaId", schemaId)
                        .findFirst();
                if (scheduleInfo == null) {
                    scheduleInfo = realm.createObject(ScheduleInfo.class, schemaId);
                }

                scheduleInfo.setTaskId(taskId);
                scheduleInfo.seteTag(eTag);
                scheduleInfo.setTooltipSections(tooltipSections);
            });
        }
    }

    @Override
    public String getETag(String schemaId) {
        // Starts as an empty string, so a missing row, or a row whose eTag is null and is filtered
        // out by isNotNull, returns empty rather than null.
        String eTag = "";
        if (mRealm != null) {
            ScheduleInfo scheduleInfo = mRealm.where(ScheduleInfo.class)
                    .equalTo("schemaId", schemaId)
                    .isNotNull("eTag")
                    .findFirst();

            if (scheduleInfo != null) {
                eTag = scheduleInfo.geteTag();
            }
        }
        return eTag;
    }

    @Override
    public void saveAlert(String taskId, Alert alert) {
        if (mRealm != null) {
            mRealm.executeTransaction(realm -> {
                // Only the first alert stored for a task is kept: when one already exists for
                // taskId, the new alert is ignored rather than merged. getAlert reads through the
                // same shared instance inside this transaction, so it sees the current state.
                if (getAlert(taskId) == null) {
                    alert.setTaskId(taskId);
                    realm.copyToRealmOrUpdate(alert);
                }
            });
        }
    }

    @Override
    public Alert getAlert(String taskId) {
        // Returns the first stored alert for the task, or null when there is none.
        return mRealm.where(Alert.class)
                .equalTo("taskId", taskId)
                .findFirst();
    }
}
