/*
 * Holds the NoteDetails passed to the supervisory visit screen and forwards the screen's data
 * requests to an injected repository and visit-details database. The constructor runs injection,
 * so both injected fields are usable once construction returns. The id getters return real values
 * only after setExtras has supplied note details; until then they return empty strings. Repository
 * calls return nothing and report only through the success and failure callbacks they are given.
 */
package dalmefen.com.notesv2library.common.screen.supervisoryvisit;

import android.content.Context;
import android.os.Bundle;

import dalmefen.com.notesv2library.common.base.BaseModel;
import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback;
import dalmefen.com.notesv2library.common.model.notes.NoteDetails;
import dalmefen.com.notesv2library.common.service.api.response.supervisoryvisit.AddScheduleEventResponse;
import dalmefen.com.notesv2library.common.service.api.response.supervisoryvisit.ScheduleEventParams;
import dalmefen.com.notesv2library.common.service.api.response.supervisoryvisit.SchedulingInformationResponse;
import dalmefen.com.notesv2library.common.service.api.response.supervisoryvisit.VisitTypeResponse.VisitType;
import dalmefen.com.notesv2library.common.service.dagger.injector.LibraryInjector;
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;
import dalmefen.com.notesv2library.common.service.repository.interfaces.ISupervisoryVisitRepository;

import java.util.List;

import javax.inject.Inject;

public class SupervisoryVisitModel extends BaseModel {

    @Inject
    IVisitDetailsDatabase mVisitDetailsDatabase;
    @Inject
    ISupervisoryVisitRepository mSupervisoryVisitRepository;

    /**
     * Fixed toolbar title returned by getTitle.
     */
    private static final String TITLE = "Perform Supervisory Visit";

    /**
     * Read from the launch Bundle by setExtras; the presenter also changes it in place, for
     * example the visit date and task id, before opening the note.
     */
    private NoteDetails mNoteDetails;
    public NoteDetails getNoteDetails() {
        return mNoteDetails;
    }

    /**
     * The event id is the note's task id; with no note details it is the empty string.
     */
    public String getEventId() {
        return mNoteDetails != null ? mNoteDetails.getTaskId() : "";
    }

    public String getEpisodeId() {
        return mNoteDetails != null ? mNoteDetails.getEpisodeId() : "";
    }

    public String getPatientId() {
        return mNoteDetails != null ? mNoteDetails.getPatientId(): "";
    }

    public SupervisoryVisitModel(Context context) {
        super(context);
        // Fills both @Inject fields through the library's injector.
        LibraryInjector.get().inject(this);
    }

    public String getTitle() {
        return TITLE;
    }

    public String getSubtitle() {
        // Both values come from the visit-details database, not from mNoteDetails; a patient name
        // X and date Y give "For X on Y".
        return String.format("For %s on %s", mVisitDetailsDatabase.getPatientName(), mVisitDetailsDatabase.getVisitDate());
    }

    public void getScheduleInfo(String episodeId, String eventId,
                                ObjectCallback<SchedulingInformationResponse> onSuccess,
                                ObjectCallback<Throwable> onFailure) {
        mSupervisoryVisitRepository.getSupervisoryScheduleInfo(episodeId, eventId, onSuccess, onFailure);
    }

    public void getVisitTypes(ObjectCallback<List<VisitType>> onSuccess,
                              ObjectCallback<Throwable> onFailure) {
        mSupervisoryVisitRepository.getSupervisoryVisitTypes(onSuccess, onFailure);
    }

    /**
     * Package-private, so only classes in this package, such as the presenter, can schedule an
     * event.
     */
    void addScheduleEvent(ScheduleEventParams params,
                          ObjectCallback<AddScheduleEventResponse> onSuccess,
                          ObjectCallback<Throwable> onFailure) {
        mSupervisoryVisitRepository.addScheduleEvent(params, onSuccess, onFailure);
    }

    public void setExtras(Bundle extras) {
        // A null Bundle or a missing key leaves mNoteDetails null; a value of another type fails
        // the cast with a ClassCastException.
        mNoteDetails = extras != null ? (NoteDetails) extras.getSerializable("NoteDetails") : null;
    }
}
