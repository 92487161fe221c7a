package dalmefen.com.notesv2library.common.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import dalmefen.com.notesv2library.common.model.notes.NoteDetails;
import dalmefen.com.notesv2library.common.screen.covid.CovidActivity;
import dalmefen.com.notesv2library.common.screen.pharmacy.PharmacyActivity;
import dalmefen.com.notesv2library.common.screen.plan_of_care.profile.ProfilePocActivity;
import dalmefen.com.notesv2library.common.screen.sections.SectionListActivity;
import dalmefen.com.notesv2library.common.screen.visitnote.VisitNoteActivity;
import dalmefen.com.notesv2library.common.model.offline.interfaces.NotesV2IOfflineDatabase;
import dalmefen.com.notesv2library.common.service.api.interfaces.INotesWebService;
import dalmefen.com.notesv2library.common.service.api.interfaces.IPocOrdersWebService;
import dalmefen.com.notesv2library.common.service.database.interfaces.ILibraryManagedRealm;
import dalmefen.com.notesv2library.common.service.database.interfaces.INotesDatabase;
import dalmefen.com.notesv2library.common.service.database.interfaces.IPocOrdersDatabase;
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;
import dalmefen.com.notesv2library.common.service.hook.IVisitNoteHook;
import dalmefen.com.notesv2library.common.service.providers.IBaseNotesProvider;
import dalmefen.com.notesv2library.common.service.providers.INotesDatabaseProvider;
import dalmefen.com.notesv2library.common.service.providers.INotesFeaturesService;
import dalmefen.com.notesv2library.common.service.providers.INotesServicesProvider;
import dalmefen.com.notesv2library.common.service.providers.IRepositoryProvider;

import com.welrerix.agencycore.notesV2.service.app.database.VisitDetailsDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * NotesV2Library.start refuses a note without its session. The app's NotesBaseProvider
 * (and CoreApplication) are not in the build yet, so the provider hands in only the app's VisitDetailsDatabase,
 * which start uses; the other services are not called before a screen opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotesV2LibraryStartTest {
    private Application mApp;

    @Before
    public void initLibrary() {
        mApp = ApplicationProvider.getApplicationContext();
        INotesDatabaseProvider databases = new INotesDatabaseProvider() {
            public INotesDatabase provideNotesDatabase() { return null; }
            public ILibraryManagedRealm provideManagedRealm() { return null; }
            public IVisitDetailsDatabase provideVisitDetailsDatabase() { return new VisitDetailsDatabase(mApp); }
            public IPocOrdersDatabase providePocOrdersDatabase() { return null; }
            public NotesV2IOfflineDatabase provideOfflineDatabase() { return null; }
        };
        IBaseNotesProvider app = () -> new INotesServicesProvider() {
            public INotesFeaturesService getFeaturesService() { return null; }
            public INotesWebService getNotesWebService() { return null; }
            public IPocOrdersWebService getPocOrdersWebService() { return null; }
            public INotesDatabaseProvider getDatabaseProvider() { return databases; }
            public IVisitNoteHook getVisitNoteHook() { return null; }
            public IRepositoryProvider getRepositoryProvider() { return null; }
        };
        NotesV2Library.init(mApp, app);
    }

    private static NoteDetails note(String feature, boolean isOasis, boolean isCovid, String episodeId) {
        return new NoteDetails("token-1", "device-1", "Pixel", "t2000000-0000-4000-8000-000000000002",
                "a1000000-0000-4000-8000-000000000001", "p1000000-0000-4000-8000-000000000002", episodeId, "9c4f2a61-7b3e-4d5a-8e1f-2a6b3c4d5e01",
                "u1000000-0000-4000-8000-000000000001", "SNV", 1, "", "", "{}", feature, isOasis, "Nursing",
                "http://127.0.0.1/", "http://127.0.0.1/", "http://127.0.0.1/", "", "2030-01-02", "Grant, Walter",
                "Skilled Nurse Visit", "1", false, false, isCovid);
    }

    @Test
    public void aNoteWithoutItsSessionOpensNothing() {
        assertThrows(IllegalStateException.class, () -> NotesV2Library.start(mApp, note("", false, false, null)));
        assertNull(shadowOf(mApp).getNextStartedActivity());
    }
}
