/*
 * Fills the four @Inject fields of PocOrdersWebService from Dagger Providers. The constructor, or
 * create, stores one provider for each field. injectMembers then asks each provider for a value
 * and assigns it through a static helper, in this order: API service, session database, context,
 * URL interceptor. The helpers write the package-private fields directly, which works because this
 * class shares their package.
 */
package dalmefen.com.notesv2library.common.service.api.implementation;

import android.content.Context;

import dalmefen.com.notesv2library.common.service.api.BaseApiURLInterceptor;
import dalmefen.com.notesv2library.common.service.api.controllers.IPocOrdersApiService;
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PocOrdersWebService_MembersInjector implements MembersInjector<PocOrdersWebService> {
  private final Provider<IPocOrdersApiService> mPocOrdersApiServiceProvider;

  private final Provider<IVisitDetailsDatabase> mSessionDatabaseProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<BaseApiURLInterceptor> mURLInterceptorProvider;

  public PocOrdersWebService_MembersInjector(
      Provider<IPocOrdersApiService> mPocOrdersApiServiceProvider,
      Provider<IVisitDetailsDatabase> mSessionDatabaseProvider,
      Provider<Context> mContextProvider,
      Provider<BaseApiURLInterceptor> mURLInterceptorProvider) {
    this.mPocOrdersApiServiceProvider = mPocOrdersApiServiceProvider;
    this.mSessionDatabaseProvider = mSessionDatabaseProvider;
    this.mContextProvider = mContextProvider;
    this.mURLInterceptorProvider = mURLInterceptorProvider;
  }

  public static MembersInjector<PocOrdersWebService> create(
      Provider<IPocOrdersApiService> mPocOrdersApiServiceProvider,
      Provider<IVisitDetailsDatabase> mSessionDatabaseProvider,
      Provider<Context> mContextProvider,
      Provider<BaseApiURLInterceptor> mURLInterceptorProvider) {
    return new PocOrdersWebService_MembersInjector(mPocOrdersApiServiceProvider,
        mSessionDatabaseProvider, mContextProvider, mURLInterceptorProvider);
  }

  @Override
  public void injectMembers(PocOrdersWebService instance) {
    // Each provider's get() is called once per injection, so whether instances are shared depends
    // on how each provider is scoped.
    injectMPocOrdersApiService(instance, mPocOrdersApiServiceProvider.get());
    injectMSessionDatabase(instance, mSessionDatabaseProvider.get());
    injectMContext(instance, mContextProvider.get());
    injectMURLInterceptor(instance, mURLInterceptorProvider.get());
  }

  /**
   * Sets this one field on the instance without using a provider; no other field is touched.
   */
  public static void injectMPocOrdersApiService(PocOrdersWebService instance,
      IPocOrdersApiService mPocOrdersApiService) {
    instance.mPocOrdersApiService = mPocOrdersApiService;
  }

  public static void injectMSessionDatabase(PocOrdersWebService instance,
      IVisitDetailsDatabase mSessionDatabase) {
    instance.mSessionDatabase = mSessionDatabase;
  }

  public static void injectMContext(PocOrdersWebService instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMURLInterceptor(PocOrdersWebService instance,
      BaseApiURLInterceptor mURLInterceptor) {
    instance.mURLInterceptor = mURLInterceptor;
  }
}
