/*
 * Declares the local storage the library uses when offline. It saves and reads tooltip sections
 * per user and schema, the ETag stored with a tooltip set, patient alerts, pending partial note
 * data as JSON strings, answer data, and user records with their roles. Two methods take a
 * RealmConfiguration from the caller, so the caller chooses which Realm is read or cleared.
 */
package dalmefen.com.notesv2library.common.model.offline.interfaces;

import dalmefen.com.notesv2library.common.model.notes.Alert;
import dalmefen.com.notesv2library.common.model.notes.AnswerData;
import dalmefen.com.notesv2library.common.model.offline.OfflineData;
import dalmefen.com.notesv2library.common.model.tooltip.TooltipSection;
import dalmefen.com.notesv2library.common.model.user.NotesV2UserDataFetchWithRoles;

import io.realm.RealmConfiguration;
import io.realm.RealmList;

import java.util.List;
import java.util.Map;

public interface NotesV2IOfflineDatabase {

    void saveToolTips(String userId, List<TooltipSection> tooltipSections);

    List<TooltipSection> getTooltips(String userId, String schemaId);

    /**
     * Takes the ETag and its tooltip sections in one call, keyed by user and patient.
     */
    void saveETag(String userId, String patientId, String eTag,
                  List<TooltipSection> tooltipSections);

    String getETag(String schemeId);

    void saveAlert(String userId, Alert alert);

    Alert getAlert(String patientId);

    /**
     * Every argument is a separate string, and the note content travels only as the raw JSON text
     * in jsonPartialData.
     */
    void saveOfflineData(String patientId, String episodeId, String genericNoteId,
                         String componentName, String noteTypeId, String componentId,
                         String lastModified, String jsonPartialData);

    AnswerData getAnswerData(String patientId, RealmConfiguration realmConfiguration);

    RealmList<TooltipSection> getTooltipsFromScheduleInfoTable(String genericNoteId);

    List<OfflineData> getOfflineDataList();

    void deleteOfflineData(String idlist);

    void deleteAnswerData(String patientId, RealmConfiguration realmConfiguration);

    List<TooltipSection> getTooltipsForSchemaId(String schemaId);

    Map<String, String> getListOfUsers(String loginId, String key);

    void saveUserData(String loginId, NotesV2UserDataFetchWithRoles userData);
}
