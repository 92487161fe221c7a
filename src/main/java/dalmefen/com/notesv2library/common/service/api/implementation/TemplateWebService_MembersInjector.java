/*
 * Dagger MembersInjector for TemplateWebService: it holds one Provider per injected field, and
 * injectMembers takes a value from each one and writes it straight into the matching field. Those
 * fields have package access, which is why this class sits in the same package as the service.
 * Each Provider is asked again on every injection, so whether instances share a value depends on
 * how that Provider is scoped.
 */
package dalmefen.com.notesv2library.common.service.api.implementation;

import android.content.Context;

import dalmefen.com.notesv2library.common.service.api.BaseApiURLInterceptor;
import dalmefen.com.notesv2library.common.service.api.controllers.ITemplateApiService;
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TemplateWebService_MembersInjector implements MembersInjector<TemplateWebService> {
  /**
   * One Provider per injected field of the service, kept in the same order as the constructor
   * parameters.
   */
  private final Provider<ITemplateApiService> mTemplateApiServiceProvider;

  private final Provider<IVisitDetailsDatabase> mSessionDatabaseProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<BaseApiURLInterceptor> mURLInterceptorProvider;

  public TemplateWebService_MembersInjector(
      Provider<ITemplateApiService> mTemplateApiServiceProvider,
      Provider<IVisitDetailsDatabase> mSessionDatabaseProvider,
      Provider<Context> mContextProvider,
      Provider<BaseApiURLInterceptor> mURLInterceptorProvider) {
    this.mTemplateApiServiceProvider = mTemplateApiServiceProvider;
    this.mSessionDatabaseProvider = mSessionDatabaseProvider;
    this.mContextProvider = mContextProvider;
    this.mURLInterceptorProvider = mURLInterceptorProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the MembersInjector interface
   * type.
   */
  public static MembersInjector<TemplateWebService> create(
      Provider<ITemplateApiService> mTemplateApiServiceProvider,
      Provider<IVisitDetailsDatabase> mSessionDatabaseProvider,
      Provider<Context> mContextProvider,
      Provider<BaseApiURLInterceptor> mURLInterceptorProvider) {
    return new TemplateWebService_MembersInjector(
        mTemplateApiServiceProvider,
        mSessionDatabaseProvider,
        mContextProvider,
        mURLInterceptorProvider);
  }

  /**
   * Fields are set in the order api service, session database, context, interceptor; none of the
   * setters reads another field, so this order carries no dependency.
   */
  @Override
  public void injectMembers(TemplateWebService instance) {
    injectMTemplateApiService(instance, mTemplateApiServiceProvider.get());
    injectMSessionDatabase(instance, mSessionDatabaseProvider.get());
    injectMContext(instance, mContextProvider.get());
    injectMURLInterceptor(instance, mURLInterceptorProvider.get());
  }

  /**
   * Each static setter writes one field directly, with no null check, so a null value is stored as
   * given.
   */
  public static void injectMTemplateApiService(
      TemplateWebService instance, ITemplateApiService mTemplateApiService) {
    instance.mTemplateApiService = mTemplateApiService;
  }

  public static void injectMSessionDatabase(
      TemplateWebService instance, IVisitDetailsDatabase mSessionDatabase) {
    instance.mSessionDatabase = mSessionDatabase;
  }

  public static void injectMContext(
      TemplateWebService instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMURLInterceptor(
      TemplateWebService instance, BaseApiURLInterceptor mURLInterceptor) {
    instance.mURLInterceptor = mURLInterceptor;
  }
}
