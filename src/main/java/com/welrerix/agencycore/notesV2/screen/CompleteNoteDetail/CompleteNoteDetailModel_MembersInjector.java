/*
 * Fills the four @Inject fields of CompleteNoteDetailModel from Dagger providers. The constructor,
 * or create, stores one provider per field. injectMembers calls get on each provider every time it
 * runs and assigns the result straight to the model's fields. The static inject methods set a
 * single field without going through the providers.
 */
package com.welrerix.agencycore.notesV2.screen.CompleteNoteDetail;

import android.content.SharedPreferences;

import dalmefen.com.notesv2library.common.service.api.interfaces.INotesWebService;

import com.welrerix.agencycore.notesV2.service.notes.api.interfaces.IOasisSchemaWebService;
import com.welrerix.agencycore.service.database.adapter.OfflineQueueDBAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompleteNoteDetailModel_MembersInjector
    implements MembersInjector<CompleteNoteDetailModel> {
  private final Provider<IOasisSchemaWebService> mOasisSchemaWebServiceProvider;

  private final Provider<OfflineQueueDBAdapter> mOfflineQueueDBAdapterProvider;

  private final Provider<SharedPreferences> mSharedPrefsProvider;

  private final Provider<INotesWebService> mNotesWebServiceProvider;

  public CompleteNoteDetailModel_MembersInjector(
      Provider<IOasisSchemaWebService> mOasisSchemaWebServiceProvider,
      Provider<OfflineQueueDBAdapter> mOfflineQueueDBAdapterProvider,
      Provider<SharedPreferences> mSharedPrefsProvider,
      Provider<INotesWebService> mNotesWebServiceProvider) {
    this.mOasisSchemaWebServiceProvider = mOasisSchemaWebServiceProvider;
    this.mOfflineQueueDBAdapterProvider = mOfflineQueueDBAdapterProvider;
    this.mSharedPrefsProvider = mSharedPrefsProvider;
    this.mNotesWebServiceProvider = mNotesWebServiceProvider;
  }

  public static MembersInjector<CompleteNoteDetailModel> create(
      Provider<IOasisSchemaWebService> mOasisSchemaWebServiceProvider,
      Provider<OfflineQueueDBAdapter> mOfflineQueueDBAdapterProvider,
      Provider<SharedPreferences> mSharedPrefsProvider,
      Provider<INotesWebService> mNotesWebServiceProvider) {
    return new CompleteNoteDetailModel_MembersInjector(
        mOasisSchemaWebServiceProvider,
        mOfflineQueueDBAdapterProvider,
        mSharedPrefsProvider,
        mNotesWebServiceProvider);
  }

  @Override
  public void injectMembers(CompleteNoteDetailModel instance) {
    // Each get runs at injection time, so the provider's scope decides whether the model shares an
    // instance with other objects.
    injectMOasisSchemaWebService(instance, mOasisSchemaWebServiceProvider.get());
    injectMOfflineQueueDBAdapter(instance, mOfflineQueueDBAdapterProvider.get());
    injectMSharedPrefs(instance, mSharedPrefsProvider.get());
    injectMNotesWebService(instance, mNotesWebServiceProvider.get());
  }

  public static void injectMOasisSchemaWebService(
      CompleteNoteDetailModel instance, IOasisSchemaWebService mOasisSchemaWebService) {
    instance.mOasisSchemaWebService = mOasisSchemaWebService;
  }

  public static void injectMOfflineQueueDBAdapter(
      CompleteNoteDetailModel instance,
      OfflineQueueDBAdapter mOfflineQueueDBAdapter) {
    instance.mOfflineQueueDBAdapter = mOfflineQueueDBAdapter;
  }

  public static void injectMSharedPrefs(
      CompleteNoteDetailModel instance, SharedPreferences mSharedPrefs) {
    instance.mSharedPrefs = mSharedPrefs;
  }

  public static void injectMNotesWebService(
      CompleteNoteDetailModel instance, INotesWebService mNotesWebService) {
    instance.mNotesWebService = mNotesWebService;
  }
}
