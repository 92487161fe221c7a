/*
 * Dagger members injector for ListFragment that holds one Provider per injected dependency.
 * injectMembers calls get on each provider in turn and writes the result straight into the
 * fragment's field: schedule web service, document DB adapter, notes web service, then OASIS
 * schema web service. The static inject methods each set a single field, so the fields must be
 * visible from this package rather than private.
 */
package com.welrerix.agencycore.schedule;

import dalmefen.com.notesv2library.common.service.api.interfaces.INotesWebService;

import com.welrerix.agencycore.custom.interfac.IScheduleWebService;
import com.welrerix.agencycore.notesV2.service.notes.api.interfaces.IOasisSchemaWebService;
import com.welrerix.agencycore.service.database.adapter.DocumentManagerDBAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Suppresses unused warnings, since not every static helper is called from application code.
 */
@SuppressWarnings("unused")
public final class ListFragment_MembersInjector implements MembersInjector<ListFragment> {
  /**
   * Providers are stored unresolved; nothing is fetched until injectMembers runs.
   */
  private final Provider<IScheduleWebService> mScheduleWebServiceProvider;

  private final Provider<DocumentManagerDBAdapter> mDocumentManagerDBAdapterProvider;

  private final Provider<INotesWebService> mNotesWebServiceProvider;

  private final Provider<IOasisSchemaWebService> mOasisSchemaWebServiceProvider;

  /**
   * Each provider is stored as passed in, and none is checked for null here.
   */
  public ListFragment_MembersInjector(
      Provider<IScheduleWebService> mScheduleWebServiceProvider,
      Provider<DocumentManagerDBAdapter> mDocumentManagerDBAdapterProvider,
      Provider<INotesWebService> mNotesWebServiceProvider,
      Provider<IOasisSchemaWebService> mOasisSchemaWebServiceProvider) {
    this.mScheduleWebServiceProvider = mScheduleWebServiceProvider;
    this.mDocumentManagerDBAdapterProvider = mDocumentManagerDBAdapterProvider;
    this.mNotesWebServiceProvider = mNotesWebServiceProvider;
    this.mOasisSchemaWebServiceProvider = mOasisSchemaWebServiceProvider;
  }

  /**
   * Static factory that builds a new injector over the given providers.
   */
  public static MembersInjector<ListFragment> create(
      Provider<IScheduleWebService> mScheduleWebServiceProvider,
      Provider<DocumentManagerDBAdapter> mDocumentManagerDBAdapterProvider,
      Provider<INotesWebService> mNotesWebServiceProvider,
      Provider<IOasisSchemaWebService> mOasisSchemaWebServiceProvider) {
    return new ListFragment_MembersInjector(mScheduleWebServiceProvider, mDocumentManagerDBAdapterProvider, mNotesWebServiceProvider, mOasisSchemaWebServiceProvider);
  }

  /**
   * Each call fetches fresh values from the providers, so injecting the same fragment twice
   * overwrites its fields. Whether the instances are shared depends on how each provider is bound.
   */
  @Override
  public void injectMembers(ListFragment instance) {
    injectMScheduleWebService(instance, mScheduleWebServiceProvider.get());
    injectMDocumentManagerDBAdapter(instance, mDocumentManagerDBAdapterProvider.get());
    injectMNotesWebService(instance, mNotesWebServiceProvider.get());
    injectMOasisSchemaWebService(instance, mOasisSchemaWebServiceProvider.get());
  }

  /**
   * Assigns the schedule web service field directly, bypassing any setter.
   */
  public static void injectMScheduleWebService(ListFragment instance,
      IScheduleWebService mScheduleWebService) {
    instance.mScheduleWebService = mScheduleWebService;
  }

  /**
   * Assigns the document manager database adapter field directly.
   */
  public static void injectMDocumentManagerDBAdapter(ListFragment instance,
      DocumentManagerDBAdapter mDocumentManagerDBAdapter) {
    instance.mDocumentManagerDBAdapter = mDocumentManagerDBAdapter;
  }

  /**
   * Assigns the notes web service field directly.
   */
  public static void injectMNotesWebService(ListFragment instance,
      INotesWebService mNotesWebService) {
    instance.mNotesWebService = mNotesWebService;
  }

  /**
   * Assigns the OASIS schema web service field directly.
   */
  public static void injectMOasisSchemaWebService(ListFragment instance,
      IOasisSchemaWebService mOasisSchemaWebService) {
    instance.mOasisSchemaWebService = mOasisSchemaWebService;
  }
}
