/*
 * Declares a single accessor for obtaining the notes V2 web service provider.
 */
package com.welrerix.agencycore.notesV2.service.notes.provider.interfaces;

import com.welrerix.agencycore.notesV2.service.notes.api.interfaces.INotesV2ServicesProvider;

public interface INotesV2ServiceProvider {
    INotesV2ServicesProvider getNotesV2WebServiceProvider();
}
