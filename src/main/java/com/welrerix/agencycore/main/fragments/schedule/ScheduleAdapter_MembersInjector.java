/*
 * A Dagger MembersInjector that fills three fields of a ScheduleAdapter: a document manager
 * database adapter, a notes web service and an Oasis schema web service. The providers are given
 * once through the constructor or create. Each injectMembers call then asks every provider for a
 * value and assigns it with the matching static method. The fields are set directly, so the
 * adapter must keep them visible to this package.
 */
package com.welrerix.agencycore.main.fragments.schedule;

import dalmefen.com.notesv2library.common.service.api.interfaces.INotesWebService;

import com.welrerix.agencycore.notesV2.service.notes.api.interfaces.IOasisSchemaWebService;
import com.welrerix.agencycore.service.database.adapter.DocumentManagerDBAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleAdapter_MembersInjector implements MembersInjector<ScheduleAdapter> {
  /**
   * One provider per injected field; they are held unchanged for the injector's lifetime.
   */
  private final Provider<DocumentManagerDBAdapter> mDocumentManagerDBAdapterProvider;

  private final Provider<INotesWebService> mNotesWebServiceProvider;

  private final Provider<IOasisSchemaWebService> mOasisSchemaWebServiceProvider;

  public ScheduleAdapter_MembersInjector(
      Provider<DocumentManagerDBAdapter> mDocumentManagerDBAdapterProvider,
      Provider<INotesWebService> mNotesWebServiceProvider,
      Provider<IOasisSchemaWebService> mOasisSchemaWebServiceProvider) {
    this.mDocumentManagerDBAdapterProvider = mDocumentManagerDBAdapterProvider;
    this.mNotesWebServiceProvider = mNotesWebServiceProvider;
    this.mOasisSchemaWebServiceProvider = mOasisSchemaWebServiceProvider;
  }

  public static MembersInjector<ScheduleAdapter> create(
      Provider<DocumentManagerDBAdapter> mDocumentManagerDBAdapterProvider,
      Provider<INotesWebService> mNotesWebServiceProvider,
      Provider<IOasisSchemaWebService> mOasisSchemaWebServiceProvider) {
    // Static factory equal to the constructor, with the providers kept in the same order.
    return new ScheduleAdapter_MembersInjector(
        mDocumentManagerDBAdapterProvider, mNotesWebServiceProvider, mOasisSchemaWebServiceProvider);
  }

  @Override
  public void injectMembers(ScheduleAdapter instance) {
    // Each call runs get() again, so whether instances are shared across adapters is up to the
    // providers. The three fields are set in this order.
    injectMDocumentManagerDBAdapter(instance, mDocumentManagerDBAdapterProvider.get());
    injectMNotesWebService(instance, mNotesWebServiceProvider.get());
    injectMOasisSchemaWebService(instance, mOasisSchemaWebServiceProvider.get());
  }

  /**
   * The static setters can be used alone to set one field, for example in a test, without the
   * providers.
   */
  public static void injectMDocumentManagerDBAdapter(ScheduleAdapter instance,
      DocumentManagerDBAdapter mDocumentManagerDBAdapter) {
    instance.mDocumentManagerDBAdapter = mDocumentManagerDBAdapter;
  }

  public static void injectMNotesWebService(ScheduleAdapter instance,
      INotesWebService mNotesWebService) {
    instance.mNotesWebService = mNotesWebService;
  }

  public static void injectMOasisSchemaWebService(ScheduleAdapter instance,
      IOasisSchemaWebService mOasisSchemaWebService) {
    instance.mOasisSchemaWebService = mOasisSchemaWebService;
  }
}
