/*
 * Supplies the plan-of-care screen with visit details from the injected visit-details database,
 * forwards offline-call posting to the notes repository, and remembers whether the screen was
 * opened from an SN note. Injection runs in the constructor, so the database methods work right
 * after construction. isOpenedFromSNNote stays false until getExtras reads the flag.
 */
package dalmefen.com.notesv2library.common.screen.plan_of_care.profile;

import android.content.Context;
import android.os.Bundle;

import dalmefen.com.notesv2library.common.base.BaseModel;
import dalmefen.com.notesv2library.common.service.dagger.injector.LibraryInjector;
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;
import dalmefen.com.notesv2library.common.service.repository.interfaces.INotesRepository;
import dalmefen.com.notesv2library.common.util.extensions.Strings;

import javax.inject.Inject;

public class PocActivityModel extends BaseModel {

    @Inject IVisitDetailsDatabase mVisitDetailsDatabase;
    @Inject INotesRepository mNotesRepository;

    private boolean mIsOpenedFromSNNote;

    public PocActivityModel(Context context) {
        super(context);
        LibraryInjector.get().inject(this);
    }

    public String getTaskId() {
        return mVisitDetailsDatabase.getTaskId();
    }

    public void postOfflineCalls() {
        mNotesRepository.postOfflineCalls();
    }

    public void setIsPocStatement(boolean value) {
        mVisitDetailsDatabase.setIsPocStatement(value);
    }

    public void getExtras(Bundle extras) {
        // A missing key yields false, and extras must be non-null.
        mIsOpenedFromSNNote = extras.getBoolean("IS_POC_OPENED_FROM_SN_NOTE");
    }

    public boolean isOpenedFromSNNote() {
        return mIsOpenedFromSNNote;
    }

    public String getSubTitle() {
        return mVisitDetailsDatabase.getVisitName();
    }

    public String getTitle() {
        // The date is appended only when present: patient P with visit date D gives "For P on D",
        // while a null or empty date gives just "For P".
        if (!Strings.isNullOrEmpty(mVisitDetailsDatabase.getVisitDate()))
            return String.format("For %s on %s", mVisitDetailsDatabase.getPatientName(), mVisitDetailsDatabase.getVisitDate());
        return String.format("For %s", mVisitDetailsDatabase.getPatientName());
    }
}
