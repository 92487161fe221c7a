package dalmefen.com.notesv2library.common.library;

import dalmefen.com.notesv2library.common.model.notes.NoteDetails;
import dalmefen.com.notesv2library.common.service.dagger.component.NotesLibraryComponent;
import dalmefen.com.notesv2library.common.service.database.interfaces.ILibraryManagedRealm;
import dalmefen.com.notesv2library.common.service.providers.INotesServicesProvider;
import dalmefen.com.notesv2library.common.util.NotesV2Log;

import com.google.gson.internal.LinkedHashTreeMap;

import java.util.Stack;

/**
 * Each library dependency sits on its own stack, so a nested note can push its state and cleanup
 * brings back the entry below it. Getters return null on an empty stack instead of throwing.
 */
public class NotesV2InstanceManager {
    private static final String TAG = "NotesV2InstanceManager";

    private static final Stack<INotesServicesProvider> sNotesProviderStack = new Stack<>();
    private static final Stack<ILibraryManagedRealm> sManagedRealmStack = new Stack<>();
    private static final Stack<NotesLibraryComponent> sNotesLibraryComponentStack = new Stack<>();
    private static final Stack<NoteDetails> sNoteDetailsStack = new Stack<>();
    private static final Stack<LinkedHashTreeMap> sFormDataStack = new Stack<>();

    // ADD INSTANCE TO STACK: adds a new entry to the stack
    public static void addNoteDetails(NoteDetails noteDetails) {
        sNoteDetailsStack.push(noteDetails);
        NotesV2Log.d(TAG, "addNoteDetails, count now: " + sNoteDetailsStack.size());
    }

    // ADD INSTANCE TO STACK: adds a new entry to the stack
    public static void addNotesServicesProvider(INotesServicesProvider provider) {
        sNotesProviderStack.push(provider);
        NotesV2Log.d(TAG, "addNotesServiceProvider, count now: " + sNotesProviderStack.size());
    }

    // ADD INSTANCE TO STACK: adds a new entry to the stack
    public static void addManagedRealm(ILibraryManagedRealm realm) {
        sManagedRealmStack.push(realm);
        NotesV2Log.d(TAG, "addManagedRealm, count now: " + sManagedRealmStack.size());
    }

    // ADD INSTANCE TO STACK: adds a new entry to the stack
    public static void addNotesLibraryComponent(NotesLibraryComponent libraryComponent) {
        sNotesLibraryComponentStack.push(libraryComponent);
        NotesV2Log.d(TAG, "addNotesLibraryComponent, count now: " + sNotesLibraryComponentStack.size());
    }

    // ADD INSTANCE TO STACK: adds a new entry to the stack
    public static void addFormData(LinkedHashTreeMap formData) {
        sFormDataStack.push(formData);
        NotesV2Log.d(TAG, "addFormData, count now: " + sFormDataStack.size());
    }

    // GETTER/WRAPPER: gets the latest (top) element off the stack - but does not pop it
    public static INotesServicesProvider getNotesServicesProvider() {
        return sNotesProviderStack.isEmpty() ? null : sNotesProviderStack.peek();
    }

    // GETTER/WRAPPER: gets the latest (top) element off the stack - but does not pop it
    public static ILibraryManagedRealm getManagedRealm() {
        return sManagedRealmStack.isEmpty() ? null : sManagedRealmStack.peek();
    }

    // GETTER/WRAPPER: gets the latest (top) element off the stack - but does not pop it
    public static NotesLibraryComponent getLibraryComponent() {
        return sNotesLibraryComponentStack.isEmpty() ? null : sNotesLibraryComponentStack.peek();
    }

    // GETTER/WRAPPER: gets the latest (top) element off the stack - but does not pop it
    public static NoteDetails getNoteDetails() {
        return sNoteDetailsStack.isEmpty() ? null : sNoteDetailsStack.peek();
    }

    // GETTER/WRAPPER: gets the latest (top) element off the stack - but does not pop it
    public static LinkedHashTreeMap getFormData() {
        return sFormDataStack.isEmpty() ? null : sFormDataStack.peek();
    }

    public static void cleanup() {
        NotesV2Log.d(TAG, "cleanup");

        // The provider, realm and component stacks never pop their bottom entry, so the instances
        // from the first setup survive every cleanup. Note details and form data are popped down
        // to empty.
        if (sNotesProviderStack.size() > 1) {
            sNotesProviderStack.pop();
            NotesV2Log.d(TAG, "popped provider, size now: " + sNotesProviderStack.size());
        }

        if (sManagedRealmStack.size() > 1) {
            sManagedRealmStack.pop();
            NotesV2Log.d(TAG, "popped realm, size now: " + sManagedRealmStack.size());
        }

        if (sNotesLibraryComponentStack.size() > 1) {
            sNotesLibraryComponentStack.pop();
            NotesV2Log.d(TAG, "popped libraryComponent, size now: " + sNotesLibraryComponentStack.size());
        }

        if (sNoteDetailsStack.size() > 0) {
            sNoteDetailsStack.pop();
            NotesV2Log.d(TAG, "popped noteDetailsStack, size now: " + sNoteDetailsStack.size());
        }

        if (sFormDataStack.size() > 0) {
            sFormDataStack.pop();
            NotesV2Log.d(TAG, "popped formDataStack, size now: " + sFormDataStack.size());
        }

        // Any note details left after the pop belong to the enclosing note, so its database and
        // session are rebuilt for the outer screen. Example: details stack [A, B] pops B, then
        // reinitializes with A. With [A] it pops A and rebuilds nothing.
        if (getNoteDetails() != null) {
            initDatabaseWithPreviousNoteDetails(getNoteDetails());
        }
    }

    /**
     * Always rebuilds with isPocStatement set to false. Failures are only logged, so cleanup never
     * throws. initDatabase already returns false instead of throwing, so the catch covers
     * setSession's IllegalStateException.
     */
    private static void initDatabaseWithPreviousNoteDetails(NoteDetails previousNoteDetails) {
        try {
            NotesV2Library.initDatabase(previousNoteDetails.getTaskId(), false, previousNoteDetails.getIsCovid());
            NotesV2Library.setSession(previousNoteDetails);
        } catch (Exception e) {
            NotesV2Log.e(TAG, "Error initializing database w/ previous note details: " + e.getMessage());
        }
    }
}
