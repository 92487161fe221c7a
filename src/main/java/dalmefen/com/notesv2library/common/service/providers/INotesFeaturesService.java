package dalmefen.com.notesv2library.common.service.providers;

import android.content.Context;
import android.content.Intent;

import dalmefen.com.notesv2library.common.model.icd10.Icd10SearchCriteria;
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;
import dalmefen.com.notesv2library.common.util.Feature;

/**
 * Host-side entry points the notes library calls for screens and flags it does not own itself.
 */
public interface INotesFeaturesService {

    boolean hasSectionErrorCounts();

    boolean useSeekBar();

    boolean isFeatureEnabled(Feature feature);

    /**
     * Takes the whole visit-details store rather than single ids, so the implementation picks what
     * it reads.
     */
    void startWoundManager(Context context, IVisitDetailsDatabase visitDetails);

    void startPatientManager(Context context, IVisitDetailsDatabase visitDetails, String woundNumber);

    void showCovidScreenings(Context context, String authToken);

    /**
     * Returns the Intent instead of starting it, leaving the caller to decide how to launch it.
     */
    Intent getIcd10SearchIntent(Context context, Icd10SearchCriteria criteriaBundle, String disciplineTaskId);

    void showPocOrdersProfile(Context context, boolean isReadOnly);

    void showCompleteNoteActivity(Context context, String publicUrl, String title, String authToken, String patientName, String patientId);

    void showCompleteSecondaryNoteActivity(Context context, String publicUrl, String title, String authToken, String patientName, String patientId);

    void showPatientProfileActivity(Context context, String patientId, String episodeId);

    void showPinScreen(Context context);
}
