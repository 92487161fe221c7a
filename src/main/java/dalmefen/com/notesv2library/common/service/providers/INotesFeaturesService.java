/*
 * Declares what the notes library asks of its host. It covers feature switches, UI choices such as
 * the seek bar and section error counts, and methods that open the wound, patient, COVID
 * screening, POC orders, note-completion, patient profile and PIN screens.
 */
package dalmefen.com.notesv2library.common.service.providers;

import android.content.Context;
import android.content.Intent;

import dalmefen.com.notesv2library.common.model.icd10.Icd10SearchCriteria;
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;
import dalmefen.com.notesv2library.common.util.Feature;

public interface INotesFeaturesService {

    boolean hasSectionErrorCounts();

    boolean useSeekBar();

    boolean isFeatureEnabled(Feature feature);

    /**
     * Takes the visit-details store itself, so an implementation can read patient, episode and
     * task values from it.
     */
    void startWoundManager(Context context, IVisitDetailsDatabase visitDetails);

    void startPatientManager(Context context, IVisitDetailsDatabase visitDetails, String feature);

    void showCovidScreenings(Context context, String patientId);

    /**
     * Unlike the show and start methods, this returns an Intent instead of opening a screen, which
     * leaves the caller to start it.
     */
    Intent getIcd10SearchIntent(Context context, Icd10SearchCriteria searchCriteria, String resultName);

    void showPocOrdersProfile(Context context, boolean isOasis);

    void showCompleteNoteActivity(Context context, String taskId, String scheduleInfo, String timeIn, String timeOut, String visitDate);

    void showCompleteSecondaryNoteActivity(Context context, String taskId, String scheduleInfo, String timeIn, String timeOut, String visitDate);

    void showPatientProfileActivity(Context context, String patientId, String feature);

    void showPinScreen(Context context);
}
