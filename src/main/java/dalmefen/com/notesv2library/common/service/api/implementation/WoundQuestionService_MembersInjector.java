/*
 * Dagger MembersInjector for WoundQuestionService: it keeps one Provider for each of the four
 * injected fields, and injectMembers takes one value from each and writes it straight into the
 * field of the given instance. It can write those package-private fields because it shares the
 * service's package. Providers are consulted on every call rather than cached, so sharing across
 * instances depends on each Provider's scope.
 */
package dalmefen.com.notesv2library.common.service.api.implementation;

import android.content.Context;

import dalmefen.com.notesv2library.common.service.api.BaseApiURLInterceptor;
import dalmefen.com.notesv2library.common.service.api.controllers.IWoundQuestionApiService;
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WoundQuestionService_MembersInjector
    implements MembersInjector<WoundQuestionService> {
  /**
   * Each Provider here matches one injected field of the service and is kept in
   * constructor-parameter order.
   */
  private final Provider<IWoundQuestionApiService> mWoundQuestionApiServiceProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<BaseApiURLInterceptor> mBaseApiURLInterceptorProvider;

  private final Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider;

  public WoundQuestionService_MembersInjector(
      Provider<IWoundQuestionApiService> mWoundQuestionApiServiceProvider,
      Provider<Context> mContextProvider,
      Provider<BaseApiURLInterceptor> mBaseApiURLInterceptorProvider,
      Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider) {
    this.mWoundQuestionApiServiceProvider = mWoundQuestionApiServiceProvider;
    this.mContextProvider = mContextProvider;
    this.mBaseApiURLInterceptorProvider = mBaseApiURLInterceptorProvider;
    this.mVisitDetailsDatabaseProvider = mVisitDetailsDatabaseProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the MembersInjector interface
   * type.
   */
  public static MembersInjector<WoundQuestionService> create(
      Provider<IWoundQuestionApiService> mWoundQuestionApiServiceProvider,
      Provider<Context> mContextProvider,
      Provider<BaseApiURLInterceptor> mBaseApiURLInterceptorProvider,
      Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider) {
    return new WoundQuestionService_MembersInjector(
        mWoundQuestionApiServiceProvider,
        mContextProvider,
        mBaseApiURLInterceptorProvider,
        mVisitDetailsDatabaseProvider);
  }

  /**
   * Fields are set in their declaration order; no setter reads another field, so this order
   * carries no dependency.
   */
  @Override
  public void injectMembers(WoundQuestionService instance) {
    injectMWoundQuestionApiService(instance, mWoundQuestionApiServiceProvider.get());
    injectMContext(instance, mContextProvider.get());
    injectMBaseApiURLInterceptor(instance, mBaseApiURLInterceptorProvider.get());
    injectMVisitDetailsDatabase(instance, mVisitDetailsDatabaseProvider.get());
  }

  /**
   * Each static setter writes one field directly, with no null check, so a null value is stored as
   * given.
   */
  public static void injectMWoundQuestionApiService(
      WoundQuestionService instance,
      IWoundQuestionApiService mWoundQuestionApiService) {
    instance.mWoundQuestionApiService = mWoundQuestionApiService;
  }

  public static void injectMContext(
      WoundQuestionService instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMBaseApiURLInterceptor(
      WoundQuestionService instance,
      BaseApiURLInterceptor mBaseApiURLInterceptor) {
    instance.mBaseApiURLInterceptor = mBaseApiURLInterceptor;
  }

  /**
   * getWoundQuestionStatus reads every request value, including the task id and base API, through
   * the field set here.
   */
  public static void injectMVisitDetailsDatabase(
      WoundQuestionService instance,
      IVisitDetailsDatabase mVisitDetailsDatabase) {
    instance.mVisitDetailsDatabase = mVisitDetailsDatabase;
  }
}
