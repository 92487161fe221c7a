/*
 * Declares the storage operations for OASIS assessments that the background tasks call through
 * OasisTaskMaterials. These cover saving and loading answers by file name, per-section sets of
 * answered question labels, a question-to-section lookup, flags and timestamps on a task, and
 * queued API calls. Saved answers can be read either as a keyed map or as a list.
 */
package com.welrerix.agencycore.oasis.interfaces.services;

import android.content.Context;

import com.welrerix.agencycore.oasis.models.Answer;
import com.welrerix.agencycore.oasis.models.Oasis;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface IOasisDatabaseService {
	void addQueueItem(Context context, String fileName, String taskId, String patientId, String episodeId, String type, String apiUrl, String method, String parameters, String urlPattern,String status, String userId, String roleId, String positionId);
	void updateTimeStampForOasisNoteDownloaded(Context context, String timestamp, String taskId);
	void saveAnswers(Context context,Map<String,Answer> answerMap, String taskId);
	void saveSections(Context context,String taskId,Map<String, Set<String>> allSectionQuestions);
	/**
	 * Returns the answered question labels stored for a section. UpdateSectionHasAnswersTask edits
	 * this set and writes it back through saveSectionQuestions, while GetSectionHasAnswerTask only
	 * tests it for emptiness.
	 */
	Set<String> getQuestionSetFromSection(Context context,String path, String lookUpLabel, String taskId);
	/**
	 * UpdateSectionHasAnswersTask passes a question label and a lookup key built from the task id,
	 * and treats a null return as meaning no section.
	 */
	String getSectionFromQuestion(Context context,String questionShortID, String lookup);
	String getOasisFormData(Context context, String OasisId);
	Map<String,String> getQuestionToSectionLookup(Context context,String taskId);
	Map<String,Answer> getSavedAnswersMap(Context context, String fileName);
	List<Answer> getSavedAnswersList(Context context,String fileName);
	void saveSectionQuestions(Context context, String id, String section, Set<String> questions);
	void saveQuestionToSectionLookup(Context context, Map<String, String> lookup, String taskId);
	Oasis getOasis(Context context,String taskId,String patientId);
	void updateFilePathForOasisFormat(Context context, String filePath, String taskId);
	void updateTimestampForOasisSavedToServer(Context context, String timestamp, String taskId);
	void updateIsNoteDownloaded(Context context, boolean isDownloaded, String taskId);
	void updateIsNoteLocked(Context context, boolean isLocked, String taskId);
	void updateTimestampForOasisSavedInMobile(Context context, String timestamp, String taskId);
	void saveAPICallToDatabase(Context context, String apiUrl, String method, String parameters, String userId, String roleId, String positionId);
	void addQueueItem(Context context,String taskId,byte[] dataBytes,String dischargeStatus,String mrn,String urlParams);
}
