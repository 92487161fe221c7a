/*
 * Gives a DisciplineFrequencyHolder its session database. The provider is stored at construction,
 * and each injectMembers call takes one instance from it and assigns it to the holder's field
 * through the static setter.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.orders.physician_order_detail.adapters;

import com.dalmefen.patientmanagerlibrary.service.database.interfaces.ISessionDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DisciplineFrequencyHolder_MembersInjector implements MembersInjector<DisciplineFrequencyHolder> {
  private final Provider<ISessionDatabase> mSessionDatabaseProvider;

  public DisciplineFrequencyHolder_MembersInjector(
      Provider<ISessionDatabase> mSessionDatabaseProvider) {
    this.mSessionDatabaseProvider = mSessionDatabaseProvider;
  }

  public static MembersInjector<DisciplineFrequencyHolder> create(
      Provider<ISessionDatabase> mSessionDatabaseProvider) {
    return new DisciplineFrequencyHolder_MembersInjector(mSessionDatabaseProvider);
  }

  @Override
  public void injectMembers(DisciplineFrequencyHolder instance) {
    injectMSessionDatabase(instance, mSessionDatabaseProvider.get());
  }

  /**
   * Can be called directly to set the field on a holder without building an injector.
   */
  public static void injectMSessionDatabase(DisciplineFrequencyHolder instance, ISessionDatabase mSessionDatabase) {
    instance.mSessionDatabase = mSessionDatabase;
  }
}
