/*
 * Exposes two schema services: the note-level IOasisSchemaWebService and the agencycore
 * IOasisSchemaAPIService.
 */
package com.welrerix.agencycore.notesV2.service.notes.api.interfaces;

import com.welrerix.agencycore.service.api.controllers.interfaces.IOasisSchemaAPIService;

public interface INotesV2ServicesProvider {
    IOasisSchemaWebService ProvideSchemaAPIService();
    IOasisSchemaAPIService provideSchemaIdWebService();
}
