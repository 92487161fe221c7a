/*
 * Dagger MembersInjector that sets PocStatementHolder's visit details database field. The provider
 * is held from construction. On every call, injectMembers fetches a value from it and writes that
 * value into the holder's field directly, so the field must stay visible to this package.
 */
package dalmefen.com.notesv2library.common.screen.plan_of_care.profile;

import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PocStatementHolder_MembersInjector implements MembersInjector<PocStatementHolder> {
  private final Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider;

  public PocStatementHolder_MembersInjector(
      Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider) {
    this.mVisitDetailsDatabaseProvider = mVisitDetailsDatabaseProvider;
  }

  public static MembersInjector<PocStatementHolder> create(
      Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider) {
    return new PocStatementHolder_MembersInjector(mVisitDetailsDatabaseProvider);
  }

  @Override
  public void injectMembers(PocStatementHolder instance) {
    // The provider is asked on every injection, so each holder gets whatever instance the binding
    // supplies.
    injectMVisitDetailsDatabase(instance, mVisitDetailsDatabaseProvider.get());
  }

  public static void injectMVisitDetailsDatabase(PocStatementHolder instance, IVisitDetailsDatabase mVisitDetailsDatabase) {
    instance.mVisitDetailsDatabase = mVisitDetailsDatabase;
  }
}
