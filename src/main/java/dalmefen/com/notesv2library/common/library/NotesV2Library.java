package dalmefen.com.notesv2library.common.library;

import android.content.Context;
import android.os.Bundle;

import dalmefen.com.notesv2library.common.base.PinBackgroundTrigger;
import dalmefen.com.notesv2library.common.handlers.PharmacyHandler;
import dalmefen.com.notesv2library.common.model.notes.Feature;
import dalmefen.com.notesv2library.common.model.notes.NoteDetails;
import dalmefen.com.notesv2library.common.screen.covid.CovidActivity;
import dalmefen.com.notesv2library.common.screen.plan_of_care.profile.ProfilePocActivity;
import dalmefen.com.notesv2library.common.screen.sections.SectionListActivity;
import dalmefen.com.notesv2library.common.screen.subsections.SubSectionsFragment;
import dalmefen.com.notesv2library.common.screen.visitnote.VisitNoteActivity;
import dalmefen.com.notesv2library.common.service.dagger.component.DaggerNotesLibraryComponent;
import dalmefen.com.notesv2library.common.service.dagger.component.NotesLibraryComponent;
import dalmefen.com.notesv2library.common.service.dagger.injector.LibraryInjector;
import dalmefen.com.notesv2library.common.service.dagger.module.AnalyticsServiceModule;
import dalmefen.com.notesv2library.common.service.dagger.module.AppFeatureServiceModule;
import dalmefen.com.notesv2library.common.service.dagger.module.HookModule;
import dalmefen.com.notesv2library.common.service.dagger.module.NotesDatabaseServiceModule;
import dalmefen.com.notesv2library.common.service.dagger.module.NotesRepositoryServiceModule;
import dalmefen.com.notesv2library.common.service.dagger.module.NotesWebServiceModule;
import dalmefen.com.notesv2library.common.service.dagger.module.ValidationServiceModule;
import dalmefen.com.notesv2library.common.service.dagger.module.WebServiceModule;
import dalmefen.com.notesv2library.common.service.database.implementation.DatabaseInitializer;
import dalmefen.com.notesv2library.common.service.database.implementation.LibraryManagedRealm;
import dalmefen.com.notesv2library.common.service.database.interfaces.ILibraryManagedRealm;
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;
import dalmefen.com.notesv2library.common.service.providers.IBaseNotesProvider;
import dalmefen.com.notesv2library.common.service.providers.INotesServicesProvider;
import dalmefen.com.notesv2library.common.util.HttpRequestHeaderValues;
import dalmefen.com.notesv2library.common.util.NotesV2Log;

import com.google.firebase.FirebaseApp;

import java.io.File;

/**
 * Static entry point. All per-note state lives on the NotesV2InstanceManager stacks.
 */
public class NotesV2Library {
    /**
     * @param context      Pass the Application Context object here.
     * @param baseProvider Pass the implementation of the client app following the interface {@link IBaseNotesProvider}
     */
    public static void init(Context context, IBaseNotesProvider baseProvider) {
        // Builds the component from the client's services, then registers it the same way as the
        // two-argument init.
        INotesServicesProvider notesServiceProvider = baseProvider.getNotesServiceProvider();
        NotesLibraryComponent daggerComponent = createLibraryComponent(context, notesServiceProvider);
        init(notesServiceProvider, daggerComponent);
    }

    /**
     * Initializes the Notes Library with the given provider and an already built component.
     */
    public static void init(INotesServicesProvider provider, NotesLibraryComponent daggerComponent) {
        // Every init pushes another provider. Cleanup never pops the first one, so the earliest
        // provider outlives all cleanups.
        NotesV2InstanceManager.addNotesServicesProvider(provider);
        LibraryInjector.init(daggerComponent);
    }

    private static NotesLibraryComponent createLibraryComponent(Context context, INotesServicesProvider serviceProvider) {
        return DaggerNotesLibraryComponent.builder()
                .webServiceModule(new WebServiceModule(context, serviceProvider))
                .notesWebServiceModule(new NotesWebServiceModule(serviceProvider.getNotesWebService()))
                .notesDatabaseServiceModule(new NotesDatabaseServiceModule(serviceProvider.getDatabaseProvider()))
                .notesRepositoryServiceModule(new NotesRepositoryServiceModule(context, serviceProvider.getRepositoryProvider()))
                .appFeatureServiceModule(new AppFeatureServiceModule(context, serviceProvider.getFeaturesService()))
                .validationServiceModule(new ValidationServiceModule())
                .analyticsServiceModule(new AnalyticsServiceModule(context))
                .hookModule(new HookModule(serviceProvider))
                .build();
    }

    /**
     * Sets the session for the given note details and opens the screen matching the note.
     */
    public static void start(Context context, NoteDetails details) {
        // Throws IllegalStateException before anything is pushed, so a failed start leaves the
        // stacks unchanged and opens no screen.
        IVisitDetailsDatabase database = setSession(details);

        // Add details to stack only if successfully set
        NotesV2InstanceManager.addNoteDetails(details);

        //By default assign the notes wasInBackground -> false : to prevent showing of PIN Screen
        PinBackgroundTrigger.setWasInBackground(false);

        //Initialize FirebaseApp in Android Notes
        FirebaseApp.initializeApp(context);

        // Branch order decides the screen. OASIS comes before the feature checks, physician orders
        // before COVID, and COVID before pharmacy; everything else opens the visit note. For
        // example, an OASIS note whose feature is pharmacy opens the section list.
        if (database.getIsOasis()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("NoteDetails", details);
            navigateToSections(context, bundle);
        } else if(Feature.PHYSICIAN_ORDERS.getLabel().equals(database.getFeature())) {
            // Always false here, because OASIS notes took the first branch.
            navigateToPocOrders(context, database.getIsOasis());
        } else if(database.getIsCovid()) {
            navigateToCovidScreenings(context, database.getUserId());
        } else if(Feature.PHARMACY.getLabel().equals(database.getFeature())) {
            navigateToPharmacy(context, details);
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("NoteDetails", details);
            navigateToVisitNote(context, bundle);
        }
    }

    public static void openSecondaryNote(Context context, NoteDetails details) {
        // The returned database is not needed here; only the session side effects and the
        // exceptions matter.
        setSession(details);

        // Add details to stack only if successfully set
        NotesV2InstanceManager.addNoteDetails(details);

        SubSectionsFragment.setShouldNotSave();

        //By default assign the notes wasInBackground -> false : to prevent showing of PIN Screen
        PinBackgroundTrigger.setWasInBackground(false);

        Bundle bundle = new Bundle();
        bundle.putSerializable("NoteDetails", details);
        // Marks the note as secondary for the screen being opened; start never sets this flag.
        bundle.putBoolean("isSecondaryNote", true);

        // Compared ignoring case. A null note type falls through to the visit note, because
        // equalsIgnoreCase(null) is false.
        if ("EditPatientInfo".equalsIgnoreCase(details.getNoteType())) {
            navigateToEditPatientInfo(context, bundle);
        } else {
            navigateToVisitNote(context, bundle);
        }
    }

    /**
     * Requires a provider with a database provider registered through init. Throws
     * IllegalStateException when either is missing, when the database is null, or when the session
     * did not take.
     */
    public static IVisitDetailsDatabase setSession(NoteDetails details) {
        INotesServicesProvider serviceProvider = NotesV2InstanceManager.getNotesServicesProvider();
        if (serviceProvider == null || serviceProvider.getDatabaseProvider() == null) {
            throw new IllegalStateException("NotesV2Library unable to start w/o service NotesService / Database providers");
        } else {
            IVisitDetailsDatabase database = serviceProvider.getDatabaseProvider().provideVisitDetailsDatabase();
            if (database == null) {
                throw new IllegalStateException("NotesV2Library unable to start w/o VisitDetailsDatabase");
            } else {
                database.setSession(details);

                if (!database.isSessionSet()) {
                    throw new IllegalStateException("NotesV2Library is unable to start without properly initializing the Session (Details) DB.");
                }

                // Headers change only after the session is confirmed, so a failed session leaves
                // the previous note's header values in place.
                updateHttpRequestHeaders(details);

                return database;
            }
        }
    }

    private static void updateHttpRequestHeaders(NoteDetails details) {
        HttpRequestHeaderValues.setAuthToken(details.getAuthToken());
        HttpRequestHeaderValues.setDeviceId(details.getDeviceId());
        HttpRequestHeaderValues.setUserId(details.getUserId());
        HttpRequestHeaderValues.setAgencyId(details.getAgencyId());
    }

    private static void navigateToCovidScreenings(Context context, String userId) {
        context.startActivity(CovidActivity.getIntent(context, userId));
    }

    private static void navigateToPharmacy(Context context, NoteDetails noteDetails) {
        new PharmacyHandler().openPharmacy(context, noteDetails);
    }

    /**
     * Initializes the database with the given name and tells whether the note is POC or not.
     *
     * @param databaseName   name of the database to initialize
     * @param isPocStatement true or false depending if it is a poc or note
     * @param isCovid        true if the database is for covid screenings
     * @return true if the database was initialized, false otherwise
     */
    public static boolean initDatabase(String databaseName, boolean isPocStatement, boolean isCovid) {
        // Any exception is swallowed and reported as false; the message is only logged.
        try {
            new DatabaseInitializer().initDatabase(databaseName, isPocStatement, isCovid);
            return true;
        } catch (Exception e) {
            NotesV2Log.e("ExceptionTag", e.getMessage());
            return false;
        }
    }

    private static void navigateToSections(Context context, Bundle bundle) {
        context.startActivity(SectionListActivity.newIntent(context, bundle));
    }

    private static void navigateToVisitNote(Context context, Bundle bundle) {
        context.startActivity(VisitNoteActivity.newIntent(context, bundle));
    }

    private static void navigateToPocOrders(Context context, boolean isOasis){
        context.startActivity(ProfilePocActivity.newIntent(context, isOasis));
    }

    private static void navigateToEditPatientInfo(Context context, Bundle bundle) {
        // When the caller is the section list, the intent goes through that activity's launcher
        // rather than a plain startActivity.
        if(context instanceof SectionListActivity) {
            SectionListActivity caller = (SectionListActivity) context;
            caller.getActivityLauncher().launch(VisitNoteActivity.newIntent(context, bundle));
        } else {
            context.startActivity(VisitNoteActivity.newIntent(context, bundle));
        }
    }

    public static ILibraryManagedRealm getManagedRealm(Context context) {
        ILibraryManagedRealm managedRealm = NotesV2InstanceManager.getManagedRealm();
        // Creates and pushes a realm only when none exists. Cleanup keeps the bottom realm, so
        // later calls reuse the first one.
        if (managedRealm == null) {
            managedRealm = new LibraryManagedRealm(context);
            NotesV2InstanceManager.addManagedRealm(managedRealm);
        }
        return managedRealm;
    }

    /**
     * Checks whether a local realm DB for the given name exists in the files directory.
     *
     * @param databaseName the name being provided to the library --- "task-id"
     * @param context      context is required to retrieve the files directory
     * @return true if a database is found with this name, false otherwise.
     */
    public static boolean hasDatabase(String databaseName, Context context) {
        // A null context reports no database instead of throwing.
        if (context == null) {
            return false;
        }
        String prefix = "notes_lib_";
        // Example: "task-42" gives "notes_lib_task-42.realm" in the app's files directory. The
        // name is a format argument, so a "%" inside it is copied as is.
        String fullName = String.format(prefix + "%s.realm", databaseName);

        File directory = context.getFilesDir();
        File file = new File(directory, fullName);

        return file.exists();
    }

    /**
     * Returns the notes service provider if available from the instance manager
     */
    public static INotesServicesProvider getNotesServiceProvider() {
        return NotesV2InstanceManager.getNotesServicesProvider();
    }

    public static void cleanup() {
        NotesV2InstanceManager.cleanup();
    }
}
