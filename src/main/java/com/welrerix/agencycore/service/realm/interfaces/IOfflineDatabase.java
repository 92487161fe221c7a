/*
 * Declares the storage operations for notes kept offline. An implementation saves a note with its
 * signature, patient and schedule identifiers, lists what is stored, deletes entries by schedule
 * id, and reads or deletes answer data under a Realm configuration that the caller supplies.
 */
package com.welrerix.agencycore.service.realm.interfaces;

import dalmefen.com.notesv2library.common.model.notes.AnswerData;
import dalmefen.com.notesv2library.common.model.offline.OfflineData;

import io.realm.RealmConfiguration;

import java.util.List;

public interface IOfflineDatabase {

  void saveOfflineData(String patientId, String episodeId, String scheduleId, String schemaId, String tcpNotesData,
                       String signatureString, String patientName, String noteTitle);

  List<OfflineData> getOfflineDataList();

  void deleteOfflineData(String scheduleId);

  AnswerData getAnswerData(String scheduleId, RealmConfiguration realmConfiguration);

  void deleteAnswerData(String scheduleId, RealmConfiguration realmConfiguration);

}
