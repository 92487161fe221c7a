/*
 * Fills the four injected fields of OfflineRealmEventHandler for Dagger. The constructor, or
 * create, stores one provider per field. injectMembers then asks each provider for a value and
 * passes it to a static setter that assigns the package-private field directly. Whether each get
 * returns a new or a shared object is decided by the provider, not here.
 */
package com.welrerix.agencycore.offline;

import dalmefen.com.notesv2library.common.model.offline.interfaces.NotesV2IOfflineDatabase;
import dalmefen.com.notesv2library.common.service.api.interfaces.INotesWebService;
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;

import com.welrerix.agencycore.notesV2.service.notes.api.interfaces.IOasisSchemaWebService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfflineRealmEventHandler_MembersInjector implements MembersInjector<OfflineRealmEventHandler> {
  /**
   * One provider per injected field, held for the injector's lifetime and queried on every
   * injectMembers call.
   */
  private final Provider<NotesV2IOfflineDatabase> mOfflineDatabaseProvider;

  private final Provider<INotesWebService> mNotesWebServiceProvider;

  private final Provider<IOasisSchemaWebService> mOasisSchemaWebServiceProvider;

  private final Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider;

  public OfflineRealmEventHandler_MembersInjector(
      Provider<NotesV2IOfflineDatabase> mOfflineDatabaseProvider,
      Provider<INotesWebService> mNotesWebServiceProvider,
      Provider<IOasisSchemaWebService> mOasisSchemaWebServiceProvider,
      Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider) {
    this.mOfflineDatabaseProvider = mOfflineDatabaseProvider;
    this.mNotesWebServiceProvider = mNotesWebServiceProvider;
    this.mOasisSchemaWebServiceProvider = mOasisSchemaWebServiceProvider;
    this.mVisitDetailsDatabaseProvider = mVisitDetailsDatabaseProvider;
  }

  /**
   * Static factory that wraps the constructor, passing the same four providers in the same order.
   */
  public static MembersInjector<OfflineRealmEventHandler> create(
      Provider<NotesV2IOfflineDatabase> mOfflineDatabaseProvider,
      Provider<INotesWebService> mNotesWebServiceProvider,
      Provider<IOasisSchemaWebService> mOasisSchemaWebServiceProvider,
      Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider) {
    return new OfflineRealmEventHandler_MembersInjector(
        mOfflineDatabaseProvider,
        mNotesWebServiceProvider,
        mOasisSchemaWebServiceProvider,
        mVisitDetailsDatabaseProvider);
  }

  /**
   * Each call pulls values from all four providers in field order, so injecting the same handler
   * twice reassigns every field.
   */
  @Override
  public void injectMembers(OfflineRealmEventHandler instance) {
    injectMOfflineDatabase(instance, mOfflineDatabaseProvider.get());
    injectMNotesWebService(instance, mNotesWebServiceProvider.get());
    injectMOasisSchemaWebService(instance, mOasisSchemaWebServiceProvider.get());
    injectMVisitDetailsDatabase(instance, mVisitDetailsDatabaseProvider.get());
  }

  /**
   * The static setters write the field straight from outside the handler, which works only because
   * the target fields are not private and share this package.
   */
  public static void injectMOfflineDatabase(
      OfflineRealmEventHandler instance, NotesV2IOfflineDatabase mOfflineDatabase) {
    instance.mOfflineDatabase = mOfflineDatabase;
  }

  public static void injectMNotesWebService(
      OfflineRealmEventHandler instance, INotesWebService mNotesWebService) {
    instance.mNotesWebService = mNotesWebService;
  }

  public static void injectMOasisSchemaWebService(
      OfflineRealmEventHandler instance, IOasisSchemaWebService mOasisSchemaWebService) {
    instance.mOasisSchemaWebService = mOasisSchemaWebService;
  }

  public static void injectMVisitDetailsDatabase(
      OfflineRealmEventHandler instance, IVisitDetailsDatabase mVisitDetailsDatabase) {
    instance.mVisitDetailsDatabase = mVisitDetailsDatabase;
  }
}
