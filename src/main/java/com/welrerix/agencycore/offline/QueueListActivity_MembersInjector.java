/*
 * Dagger members injector that sets the activity's mOfflineDatabase field from a provider.
 * injectMembers fetches one instance per call and passes it to the static setter, which writes the
 * package-private field directly.
 */
package com.welrerix.agencycore.offline;

import dalmefen.com.notesv2library.common.model.offline.interfaces.NotesV2IOfflineDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QueueListActivity_MembersInjector implements MembersInjector<QueueListActivity> {
  private final Provider<NotesV2IOfflineDatabase> mOfflineDatabaseProvider;

  public QueueListActivity_MembersInjector(
      Provider<NotesV2IOfflineDatabase> mOfflineDatabaseProvider) {
    this.mOfflineDatabaseProvider = mOfflineDatabaseProvider;
  }

  public static MembersInjector<QueueListActivity> create(
      Provider<NotesV2IOfflineDatabase> mOfflineDatabaseProvider) {
    return new QueueListActivity_MembersInjector(mOfflineDatabaseProvider);
  }

  @Override
  public void injectMembers(QueueListActivity instance) {
    // Provider.get runs on each injection, so whether instances are shared depends on the
    // provider's binding.
    injectMOfflineDatabase(instance, mOfflineDatabaseProvider.get());
  }

  public static void injectMOfflineDatabase(
      QueueListActivity instance, NotesV2IOfflineDatabase mOfflineDatabase) {
    instance.mOfflineDatabase = mOfflineDatabase;
  }
}
