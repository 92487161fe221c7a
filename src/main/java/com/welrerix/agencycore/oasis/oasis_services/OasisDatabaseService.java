/*
 * Stores a task's form data on the device. Answers, downloaded form JSON, question-to-section
 * lookups and section question sets go into the document store as JSON bytes under string keys
 * built from the task id. Schedule flags and timestamps go to the schedule table, and pending API
 * posts go to the offline queue. Every method builds a fresh adapter from the Context it is given
 * and keeps it in a field that all calls share. Reads decode the stored bytes as UTF-8 and parse
 * them with Gson, so a caller must read each key back under the exact name it was saved with.
 */
package com.welrerix.agencycore.oasis.oasis_services;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.welrerix.agencycore.oasis.interfaces.services.IOasisDatabaseService;
import com.welrerix.agencycore.oasis.models.Answer;
import com.welrerix.agencycore.oasis.models.Oasis;
import com.welrerix.agencycore.service.database.adapter.DocumentManagerDBAdapter;
import com.welrerix.agencycore.service.database.adapter.OfflineQueueDBAdapter;
import com.welrerix.agencycore.service.database.adapter.ScheduleDBAdapter;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.Utilities;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OasisDatabaseService implements IOasisDatabaseService {

    /**
     * getInstance creates this lazily, and every later call returns the same object, so the
     * adapter fields below are shared by all callers.
     */
    private static OasisDatabaseService oasisDatabaseService = null;
    /**
     * Each adapter field is replaced at the start of every method that uses it, by a new adapter
     * built from that call's Context.
     */
    private DocumentManagerDBAdapter documentManagerDBAdapter = null;
    private ScheduleDBAdapter scheduleDBAdapter = null;
    private OfflineQueueDBAdapter offlineQueueDBAdapter = null;

    public static IOasisDatabaseService getInstance() {
        if(oasisDatabaseService == null) {
            oasisDatabaseService = new OasisDatabaseService();
        }
        return oasisDatabaseService;
    }

    /**
     * Serializes the whole answer map to JSON and stores it with the task id itself as the key, so
     * reads through getSavedAnswersMap must pass the task id as the filename.
     */
    @Override
    public synchronized void saveAnswers(Context context, Map<String, Answer> answerMap, String taskId) {
        String answerJson = new Gson().toJson(answerMap);
        addQueueItem(context, taskId, answerJson.getBytes(), "", "", "");
    }

    /**
     * Loads the form JSON saved under filename and parses it into an Oasis, for example the
     * TAG_NOTE_FORMAT + taskId record the web service writes after a download.
     */
    @Override
    public synchronized Oasis getOasis(Context context, String url, String filename) {
        documentManagerDBAdapter = new DocumentManagerDBAdapter(context);
        String jsonStr = "";
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        try {
            byte[] notesInByteArray = documentManagerDBAdapter.getByteData(filename);
            jsonStr = new String(notesInByteArray, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        // If decoding fails the text stays empty, and Gson returns null for empty text, so callers
        // can receive null.
        return gson.fromJson(jsonStr, Oasis.class);
    }

    @Override
    public void updateIsNoteDownloaded(Context context, boolean isDownloaded, String taskId) {
        scheduleDBAdapter = new ScheduleDBAdapter(context);
        // The flag is stored as its text, "true" or "false".
        scheduleDBAdapter.updateIsDownloaded(String.valueOf(isDownloaded), taskId);
    }

    @Override
    public void updateIsNoteLocked(Context context, boolean isLocked, String taskId) {
        scheduleDBAdapter = new ScheduleDBAdapter(context);
        scheduleDBAdapter.updateIsNoteLocked(String.valueOf(isLocked), taskId);
    }

    @Override
    public void updateTimeStampForOasisNoteDownloaded(Context context, String timeStamp, String taskId) {
        scheduleDBAdapter = new ScheduleDBAdapter(context);
        scheduleDBAdapter.updateTimeStampForNotesDownloaded(timeStamp, taskId);
    }

    @Override
    public void updateFilePathForOasisFormat(Context context, String filePath, String taskId) {
        scheduleDBAdapter = new ScheduleDBAdapter(context);
        // Records TAG_NOTE_FORMAT + taskId as the task's form path, which is the same key the web
        // service uses when it stores a downloaded form.
        scheduleDBAdapter.updateFilePathForVisitFormat(ConstantUtil.TAG_NOTE_FORMAT+taskId, taskId);
    }

    @Override
    public void addQueueItem(Context context, String filename, byte[] byteData, String type, String createdAt, String lastUpdated) {
        // Writes byteData to the document store under filename. saveAnswers goes through here, and
        // readers find the bytes again by passing the same filename to getByteData.
        documentManagerDBAdapter = new DocumentManagerDBAdapter(context);
        documentManagerDBAdapter.addQueueItem(filename,byteData,"","","");
    }

    @Override
    public void addQueueItem(Context context, String userName, String agencyName, String id, String fileName, String requestType,
                             String url, String jsonBody, String timestampApiPost, String patientName, String visitDate, String visitType, String isDownloadUpload, String requestName) {
        // Passes every argument unchanged to the offline queue table. saveAPICallToDatabase fills
        // the same columns from preferences and fixed values.
        offlineQueueDBAdapter= new OfflineQueueDBAdapter(context);
        offlineQueueDBAdapter.addQueueItem(userName, agencyName, id, fileName, requestType, url, jsonBody, timestampApiPost, patientName, visitDate, visitType, isDownloadUpload, requestName);
    }

    @Override
    public String getOasisFormData(Context context, String filename) {
        // Returns the stored text without parsing it, or an empty string when decoding fails.
        documentManagerDBAdapter = new DocumentManagerDBAdapter(context);
        String jsonData = "";
        try {
            byte[] notesInByteArray = documentManagerDBAdapter.getByteData(filename);
            jsonData = new String(notesInByteArray, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return jsonData;
    }

    @Override
    public void updateTimestampForOasisSavedInMobile(Context context, String timeStamp, String taskId) {
        scheduleDBAdapter = new ScheduleDBAdapter(context);
        // Records the current time from Utilities.getCurrentTimeStamp as the task's last save on
        // the device.
        scheduleDBAdapter.updateTimeStampForLastSavedNotesInMobile(Utilities.getCurrentTimeStamp(), taskId);
    }

    @Override
    public void updateTimestampForOasisSavedToServer(Context context, String timeStamp, String taskId) {
        scheduleDBAdapter = new ScheduleDBAdapter(context);
        scheduleDBAdapter.updateTimeStampForLastUpdatedNotesToServer(timeStamp, taskId);
    }

    /**
     * Reverses saveAnswers: decodes the bytes stored under filename and parses them back into the
     * String-to-Answer map.
     */
    @Override
    public synchronized Map<String, Answer> getSavedAnswersMap(Context context, String filename) {
        documentManagerDBAdapter = new DocumentManagerDBAdapter(context);
        String jsonData = "";
        try {
            byte[] oasisInByteArray = documentManagerDBAdapter.getByteData(filename);
            jsonData = new String(oasisInByteArray, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            Utilities.crashlyticsLogException(context, e);
        }
        Gson gson = new Gson();
        // The map stays null when the JSON is malformed, and that case is logged with the
        // offending text. Gson also returns null for empty text, so callers must handle null.
        Map<String, Answer> answerMapping = null;
        try {
            answerMapping = gson.fromJson(jsonData, new TypeToken<Map<String, Answer>>() {}.getType());
        } catch (JsonSyntaxException exception) {
            Log.e("GSON POOPED", jsonData);
            Utilities.crashlyticsLogException(context, exception);
        }
        return answerMapping;
    }

    @Override
    public synchronized void saveQuestionToSectionLookup(Context context, Map<String, String> questionSectionLookup, String taskId) {
        // The key is the fixed prefix plus the task id, so task 42 gives
        // "question_to_section_lookup :42". Readers pass this whole string as lookupPath.
        String sectionFileName = "question_to_section_lookup :" + taskId;
        documentManagerDBAdapter = new DocumentManagerDBAdapter(context);
        // The stored bytes are the map's JSON text.
        String encrypted = new Gson().toJson(questionSectionLookup);
        documentManagerDBAdapter.addQueueItem(sectionFileName, encrypted.getBytes(), "", "", "");
    }

    @Override
    public synchronized List<Answer> getSavedAnswersList(Context context, String filename) {
        Map<String, Answer> answersMapping = getSavedAnswersMap(context, filename);
        // Copies the values into a new list, so changing the list leaves the map alone. The result
        // is null when the map could not be read.
        return answersMapping != null ? new ArrayList<>(answersMapping.values()) : null;
    }

    @Override
    public synchronized Map<String, String> getQuestionToSectionLookup(Context context, String lookupPath) {
        documentManagerDBAdapter = new DocumentManagerDBAdapter(context);
        String jsonData = "";
        try {
            byte[] oasisInByteArray = documentManagerDBAdapter.getByteData(lookupPath);
            jsonData = new String(oasisInByteArray, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Gson gson = new Gson();
        // This empty map is returned only when the JSON is malformed. Otherwise the parse result
        // replaces it, and that result is null for empty text.
        Map<String, String> questionSectionLookup = new HashMap<>();
        try {
            questionSectionLookup = gson.fromJson(jsonData, new TypeToken<Map<String, String>>() {}.getType());
        } catch (JsonSyntaxException exception) {
            exception.printStackTrace();
            Log.e("GSON BAD", jsonData);
        }
        return questionSectionLookup;
    }

    @Override
    public void saveAPICallToDatabase(Context context, String id, String url, String postData, String patientName, String visitDate, String visitType) {
        // The user and agency names come from the "DalmefenPrefs" preferences and fall back to
        // empty strings when missing.
        SharedPreferences prefs = context.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE);
        String userName = prefs.getString("DisplayName", "");
        String agencyName = prefs.getString("AgencyName", "");
        // Queues a POST of postData to url. The entry gets the id prefixed with TAG_UPLOAD, no
        // file name, the current time and the request name "saveOasisAssessment", which is the
        // name the web service uses for this call.
        new OfflineQueueDBAdapter(context).addQueueItem(userName, agencyName, ConstantUtil.TAG_UPLOAD + id, "", "POST", url, postData,
                Utilities.getCurrentTimeStamp(), patientName,visitDate, visitType, ConstantUtil.TAG_UPLOAD_VALUE, "saveOasisAssessment");
    }

    @Override
    public synchronized void saveSectionQuestions(Context context, String taskId, String sectionName, Set<String> questions) {
        // The key joins section and task, so section "B" with task "42" gives "B-sectionlookups
        // :42". The set is stored as a JSON array.
        String sectionQuestionsName = sectionName+"-sectionlookups"+" :"+taskId;
        documentManagerDBAdapter = new DocumentManagerDBAdapter(context);
        String encrypted = new Gson().toJson(questions);
        documentManagerDBAdapter.addQueueItem(sectionQuestionsName, encrypted.getBytes(), "", "", "");
    }

    @Override
    public synchronized Set<String> getQuestionSetFromSection(Context context, String sectionFilename,
                                                              String sectionName, String taskId) {
        // Rebuilds the key exactly as saveSectionQuestions does, so sectionName and taskId must
        // match the saved ones. The result is null when the stored text is empty.
        String sectionQuestionNamePath = sectionName + "-sectionlookups"+" :"+taskId;
        documentManagerDBAdapter = new DocumentManagerDBAdapter(context);
        String jsonData = "";
        try {
            byte[] sectionQuestionsInByteArray = documentManagerDBAdapter.getByteData(sectionQuestionNamePath);
            jsonData = new String(sectionQuestionsInByteArray, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Gson gson = new Gson();
        return gson.fromJson(jsonData, new TypeToken<Set<String>>() {}.getType());
    }

    @Override
    public synchronized String getSectionFromQuestion(final Context context, final String questionName, final String lookupPath) {
        // Loads and parses the whole lookup on every call. Returns null when the lookup can't be
        // read or has no entry for questionName.
        Map<String, String> questionSectionLookup = getQuestionToSectionLookup(context, lookupPath);
        return questionSectionLookup != null ? questionSectionLookup.get(questionName) : null;
    }

    /**
     * Writes one document-store record per section, with taskName filling the task-id part of each
     * key. Java locks are reentrant, so calling the synchronized saveSectionQuestions while this
     * lock is held does not block. An empty map writes nothing.
     */
    @Override
    public synchronized void saveSections(Context context, String taskName, Map<String, Set<String>> sectionLookup) {
        for (String sectionName : sectionLookup.keySet()) {
            saveSectionQuestions(context, taskName, sectionName, sectionLookup.get(sectionName));
        }
    }
}
