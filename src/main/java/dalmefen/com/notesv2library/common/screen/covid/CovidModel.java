/*
 * Holds the entity id for the COVID screen and relays screening work to an injected notes
 * repository and visit-details store. Loading and deleting screenings pass through to the
 * repository with the caller's callbacks, while the two mode setters record a screening type
 * string in the store, and for the read-only mode also the screening id.
 */
package dalmefen.com.notesv2library.common.screen.covid;

import android.content.Context;
import android.os.Bundle;

import dalmefen.com.notesv2library.common.base.BaseModel;
import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback;
import dalmefen.com.notesv2library.common.model.callbacks.SimpleCallback;
import dalmefen.com.notesv2library.common.model.covid.Screening;
import dalmefen.com.notesv2library.common.service.dagger.injector.LibraryInjector;
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;
import dalmefen.com.notesv2library.common.service.repository.interfaces.INotesRepository;

import java.util.List;

import javax.inject.Inject;

public class CovidModel extends BaseModel {

    @Inject INotesRepository mNotesRepository;
    @Inject IVisitDetailsDatabase mVisitDetailsDatabase;
    private static final String TITLE = "Screening Profile";

    private String mEntityId;

    public CovidModel(Context context) {
        super(context);
        // Injection runs in the constructor, so both injected fields are set before any other
        // method can be called.
        LibraryInjector.get().inject(this);
    }

    public void getScreenings(String entityId, ObjectCallback<List<Screening>> success, ObjectCallback<Throwable> error) {
        mNotesRepository.getScreenings(entityId, screenings -> success.onCallback(screenings), error);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Asks the repository to cancel its pending calls once the model is destroyed.
        mNotesRepository.cancelApiCalls();
    }

    public void deleteScreening(Screening screening, SimpleCallback onSuccess, ObjectCallback<Throwable> onError){
        mNotesRepository.deleteScreening(screening, onSuccess, onError);
    }

    void setCovidScreeningReadOnly(String screeningId) {
        mVisitDetailsDatabase.setCovidScreeningId(screeningId);
        mVisitDetailsDatabase.setCovidScreeningType("SCREENING_READ_ONLY");
    }

    void setCovidScreeningWithQuestion() {
        // Only the type is written; a screening id stored by an earlier read-only call stays as it
        // was.
        mVisitDetailsDatabase.setCovidScreeningType("SCREENING_QUESTION");
    }

    public String getEntityId() {
        return mEntityId;
    }

    public void setIsCovid(boolean isCovid) {
        mVisitDetailsDatabase.setIsCovid(isCovid);
    }

    public String getTitle() {
        return TITLE;
    }

    public String getSubTitle() {
        return "";
    }

    public void setExtras(Bundle extras) {
        // A null bundle gives an empty id, while a bundle lacking the key gives null; before this
        // runs, the id is null.
        mEntityId = extras != null ? extras.getString("EntityId") : "";
    }
}
