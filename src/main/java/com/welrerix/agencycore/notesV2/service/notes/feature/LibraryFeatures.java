/*
 * Compile-time switches returned by NotesFeatureService's seek-bar and section-error-count
 * queries.
 */
package com.welrerix.agencycore.notesV2.service.notes.feature;

public class LibraryFeatures {
    public final static boolean USE_SEEK_BAR = true;
    public final static boolean HAS_SECTION_ERROR_COUNT = false;
}
