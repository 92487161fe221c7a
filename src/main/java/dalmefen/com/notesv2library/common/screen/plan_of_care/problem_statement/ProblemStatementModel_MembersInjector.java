/*
 * Fills the three service fields of a ProblemStatementModel from providers. injectMembers asks
 * each provider for an instance and passes it to the matching static setter, which writes it
 * directly into the model's package-visible field. The providers are fixed at construction, and
 * create simply calls that constructor. Each injectMembers call fetches values from the providers
 * again, so whether the model shares instances with other objects depends on how those providers
 * are scoped.
 */
package dalmefen.com.notesv2library.common.screen.plan_of_care.problem_statement;

import dalmefen.com.notesv2library.common.service.api.interfaces.IPocOrdersWebService;
import dalmefen.com.notesv2library.common.service.database.interfaces.IPocOrdersDatabase;
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProblemStatementModel_MembersInjector implements MembersInjector<ProblemStatementModel> {
  private final Provider<IPocOrdersWebService> mPocOrdersWebServiceProvider;

  private final Provider<IPocOrdersDatabase> mPocOrdersDatabaseProvider;

  private final Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider;

  public ProblemStatementModel_MembersInjector(
      Provider<IPocOrdersWebService> mPocOrdersWebServiceProvider,
      Provider<IPocOrdersDatabase> mPocOrdersDatabaseProvider,
      Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider) {
    this.mPocOrdersWebServiceProvider = mPocOrdersWebServiceProvider;
    this.mPocOrdersDatabaseProvider = mPocOrdersDatabaseProvider;
    this.mVisitDetailsDatabaseProvider = mVisitDetailsDatabaseProvider;
  }

  public static MembersInjector<ProblemStatementModel> create(
      Provider<IPocOrdersWebService> mPocOrdersWebServiceProvider,
      Provider<IPocOrdersDatabase> mPocOrdersDatabaseProvider,
      Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider) {
    return new ProblemStatementModel_MembersInjector(
        mPocOrdersWebServiceProvider, mPocOrdersDatabaseProvider, mVisitDetailsDatabaseProvider);
  }

  /**
   * Fields are assigned in order: web service, POC orders database, then visit-details database.
   * If a provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(ProblemStatementModel instance) {
    injectMPocOrdersWebService(instance, mPocOrdersWebServiceProvider.get());
    injectMPocOrdersDatabase(instance, mPocOrdersDatabaseProvider.get());
    injectMVisitDetailsDatabase(instance, mVisitDetailsDatabaseProvider.get());
  }

  /**
   * These static setters depend on the model's fields staying non-private and in this package;
   * otherwise the assignments no longer compile.
   */
  public static void injectMPocOrdersWebService(
      ProblemStatementModel instance, IPocOrdersWebService mPocOrdersWebService) {
    instance.mPocOrdersWebService = mPocOrdersWebService;
  }

  public static void injectMPocOrdersDatabase(
      ProblemStatementModel instance, IPocOrdersDatabase mPocOrdersDatabase) {
    instance.mPocOrdersDatabase = mPocOrdersDatabase;
  }

  public static void injectMVisitDetailsDatabase(
      ProblemStatementModel instance, IVisitDetailsDatabase mVisitDetailsDatabase) {
    instance.mVisitDetailsDatabase = mVisitDetailsDatabase;
  }
}
