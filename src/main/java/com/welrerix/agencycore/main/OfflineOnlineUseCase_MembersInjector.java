/*
 * Fills nine fields of an OfflineOnlineUseCase that has already been constructed: the context, the
 * tooltip, schema and notes web services, the notes offline database and four local database
 * adapters. The constructor or create stores one Provider per field. injectMembers asks each
 * provider for its value at that moment and hands it to a static per-field setter, in a fixed
 * order. The setters assign the fields directly, so those fields must be reachable from this
 * package. The static setters can also be called one at a time to set a single field.
 */
package com.welrerix.agencycore.main;

import android.content.Context;
import com.welrerix.agencycore.notesV2.service.notes.api.interfaces.IOasisSchemaWebService;
import com.welrerix.agencycore.service.api.controllers.interfaces.IToolTipWebService;
import com.welrerix.agencycore.service.database.adapter.DocumentManagerDBAdapter;
import com.welrerix.agencycore.service.database.adapter.MasterDBAdapter;
import com.welrerix.agencycore.service.database.adapter.OfflineQueueDBAdapter;
import com.welrerix.agencycore.service.database.adapter.ScheduleDBAdapter;
import dalmefen.com.notesv2library.common.model.offline.interfaces.NotesV2IOfflineDatabase;
import dalmefen.com.notesv2library.common.service.api.interfaces.INotesWebService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfflineOnlineUseCase_MembersInjector implements MembersInjector<OfflineOnlineUseCase> {
  /**
   * Each provider is kept rather than its value, so every injectMembers call runs get() again;
   * whether that returns a new object or a shared one depends on how the provider was bound.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<IToolTipWebService> mTooltipWebServiceProvider;

  private final Provider<NotesV2IOfflineDatabase> mOfflineDatabaseProvider;

  private final Provider<IOasisSchemaWebService> mOasisSchemaWebServiceProvider;

  private final Provider<INotesWebService> mNotesWebServiceProvider;

  private final Provider<DocumentManagerDBAdapter> mDocumentManagerDBAdapterProvider;

  private final Provider<MasterDBAdapter> mMasterDBAdapterProvider;

  private final Provider<ScheduleDBAdapter> mScheduleDbProvider;

  private final Provider<OfflineQueueDBAdapter> mOfflineQueueDBAdapterProvider;

  /**
   * No null check is made on any provider; a null one only fails when injectMembers first calls
   * get() on it.
   */
  public OfflineOnlineUseCase_MembersInjector(Provider<Context> mContextProvider,
      Provider<IToolTipWebService> mTooltipWebServiceProvider,
      Provider<NotesV2IOfflineDatabase> mOfflineDatabaseProvider,
      Provider<IOasisSchemaWebService> mOasisSchemaWebServiceProvider,
      Provider<INotesWebService> mNotesWebServiceProvider,
      Provider<DocumentManagerDBAdapter> mDocumentManagerDBAdapterProvider,
      Provider<MasterDBAdapter> mMasterDBAdapterProvider,
      Provider<ScheduleDBAdapter> mScheduleDbProvider,
      Provider<OfflineQueueDBAdapter> mOfflineQueueDBAdapterProvider) {
    this.mContextProvider = mContextProvider;
    this.mTooltipWebServiceProvider = mTooltipWebServiceProvider;
    this.mOfflineDatabaseProvider = mOfflineDatabaseProvider;
    this.mOasisSchemaWebServiceProvider = mOasisSchemaWebServiceProvider;
    this.mNotesWebServiceProvider = mNotesWebServiceProvider;
    this.mDocumentManagerDBAdapterProvider = mDocumentManagerDBAdapterProvider;
    this.mMasterDBAdapterProvider = mMasterDBAdapterProvider;
    this.mScheduleDbProvider = mScheduleDbProvider;
    this.mOfflineQueueDBAdapterProvider = mOfflineQueueDBAdapterProvider;
  }

  /**
   * Takes the same parameters as the constructor. Each of the nine has a distinct type, so passing
   * them in the wrong order fails to compile.
   */
  public static MembersInjector<OfflineOnlineUseCase> create(Provider<Context> mContextProvider,
      Provider<IToolTipWebService> mTooltipWebServiceProvider,
      Provider<NotesV2IOfflineDatabase> mOfflineDatabaseProvider,
      Provider<IOasisSchemaWebService> mOasisSchemaWebServiceProvider,
      Provider<INotesWebService> mNotesWebServiceProvider,
      Provider<DocumentManagerDBAdapter> mDocumentManagerDBAdapterProvider,
      Provider<MasterDBAdapter> mMasterDBAdapterProvider,
      Provider<ScheduleDBAdapter> mScheduleDbProvider,
      Provider<OfflineQueueDBAdapter> mOfflineQueueDBAdapterProvider) {
    return new OfflineOnlineUseCase_MembersInjector(mContextProvider, mTooltipWebServiceProvider, mOfflineDatabaseProvider, mOasisSchemaWebServiceProvider, mNotesWebServiceProvider, mDocumentManagerDBAdapterProvider, mMasterDBAdapterProvider, mScheduleDbProvider, mOfflineQueueDBAdapterProvider);
  }

  @Override
  public void injectMembers(OfflineOnlineUseCase instance) {
    // The get() calls run in field order, so a provider that throws leaves the earlier fields set
    // and the later ones unchanged.
    injectMContext(instance, mContextProvider.get());
    injectMTooltipWebService(instance, mTooltipWebServiceProvider.get());
    injectMOfflineDatabase(instance, mOfflineDatabaseProvider.get());
    injectMOasisSchemaWebService(instance, mOasisSchemaWebServiceProvider.get());
    injectMNotesWebService(instance, mNotesWebServiceProvider.get());
    injectMDocumentManagerDBAdapter(instance, mDocumentManagerDBAdapterProvider.get());
    injectMMasterDBAdapter(instance, mMasterDBAdapterProvider.get());
    injectMScheduleDb(instance, mScheduleDbProvider.get());
    injectMOfflineQueueDBAdapter(instance, mOfflineQueueDBAdapterProvider.get());
  }

  /**
   * Overwrites any earlier value, and a null argument is stored as it is; the other setters below
   * behave the same way.
   */
  public static void injectMContext(OfflineOnlineUseCase instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMTooltipWebService(OfflineOnlineUseCase instance, IToolTipWebService mTooltipWebService) {
    instance.mTooltipWebService = mTooltipWebService;
  }

  public static void injectMOfflineDatabase(OfflineOnlineUseCase instance, NotesV2IOfflineDatabase mOfflineDatabase) {
    instance.mOfflineDatabase = mOfflineDatabase;
  }

  public static void injectMOasisSchemaWebService(OfflineOnlineUseCase instance, IOasisSchemaWebService mOasisSchemaWebService) {
    instance.mOasisSchemaWebService = mOasisSchemaWebService;
  }

  public static void injectMNotesWebService(OfflineOnlineUseCase instance, INotesWebService mNotesWebService) {
    instance.mNotesWebService = mNotesWebService;
  }

  public static void injectMDocumentManagerDBAdapter(OfflineOnlineUseCase instance, DocumentManagerDBAdapter mDocumentManagerDBAdapter) {
    instance.mDocumentManagerDBAdapter = mDocumentManagerDBAdapter;
  }

  public static void injectMMasterDBAdapter(OfflineOnlineUseCase instance, MasterDBAdapter mMasterDBAdapter) {
    instance.mMasterDBAdapter = mMasterDBAdapter;
  }

  public static void injectMScheduleDb(OfflineOnlineUseCase instance, ScheduleDBAdapter mScheduleDb) {
    instance.mScheduleDb = mScheduleDb;
  }

  public static void injectMOfflineQueueDBAdapter(OfflineOnlineUseCase instance, OfflineQueueDBAdapter mOfflineQueueDBAdapter) {
    instance.mOfflineQueueDBAdapter = mOfflineQueueDBAdapter;
  }
}
