package dalmefen.com.notesv2library.common.service.dagger.injector;

import dalmefen.com.notesv2library.common.library.NotesV2InstanceManager;
import dalmefen.com.notesv2library.common.service.dagger.component.NotesLibraryComponent;

/**
 * Class to be used globally throughout the library to provide all dependencies
 */
public class LibraryInjector {

    /**
     * Init the Library Component
     *
     * @param application dagger component of the library
     */
    public static void init(NotesLibraryComponent application) {
        // The component is stored in NotesV2InstanceManager, so init must run before any call to
        // get().
        NotesV2InstanceManager.addNotesLibraryComponent(application);
    }

    /**
     * Gets the library component
     *
     * @return library component
     */
    public static NotesLibraryComponent get() {
        // Returns the component that init registered with NotesV2InstanceManager.
        return NotesV2InstanceManager.getLibraryComponent();
    }
}
