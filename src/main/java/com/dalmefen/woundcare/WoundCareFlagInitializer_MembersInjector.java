/*
 * Fills the two @Inject fields of a WoundCareFlagInitializer from the two providers it holds. It
 * calls get on each provider every time it injects, so whether instances are shared depends on how
 * the providers are set up.
 */
package com.dalmefen.woundcare;

import com.dalmefen.woundcare.services.api.interfaces.IWoundWebService;
import com.dalmefen.woundcare.services.database.interfaces.IWoundSessionDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WoundCareFlagInitializer_MembersInjector implements MembersInjector<WoundCareFlagInitializer> {
  private final Provider<IWoundWebService> mWoundWebServiceProvider;

  private final Provider<IWoundSessionDatabase> mWoundSessionDatabaseProvider;

  public WoundCareFlagInitializer_MembersInjector(
      Provider<IWoundWebService> mWoundWebServiceProvider,
      Provider<IWoundSessionDatabase> mWoundSessionDatabaseProvider) {
    this.mWoundWebServiceProvider = mWoundWebServiceProvider;
    this.mWoundSessionDatabaseProvider = mWoundSessionDatabaseProvider;
  }

  /**
   * Static factory that builds an injector from the two providers. It is the same as calling the
   * constructor.
   */
  public static MembersInjector<WoundCareFlagInitializer> create(
      Provider<IWoundWebService> mWoundWebServiceProvider,
      Provider<IWoundSessionDatabase> mWoundSessionDatabaseProvider) {
    return new WoundCareFlagInitializer_MembersInjector(
        mWoundWebServiceProvider, mWoundSessionDatabaseProvider);
  }

  /**
   * Sets the web service first and then the session database. A null instance throws
   * NullPointerException before either provider is asked for a value.
   */
  @Override
  public void injectMembers(WoundCareFlagInitializer instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mWoundWebService = mWoundWebServiceProvider.get();
    instance.mWoundSessionDatabase = mWoundSessionDatabaseProvider.get();
  }

  /**
   * Sets only the web service field, from the given provider, with no null check on the instance.
   */
  public static void injectMWoundWebService(
      WoundCareFlagInitializer instance, Provider<IWoundWebService> mWoundWebServiceProvider) {
    instance.mWoundWebService = mWoundWebServiceProvider.get();
  }

  /**
   * Sets only the session database field, from the given provider, with no null check on the
   * instance.
   */
  public static void injectMWoundSessionDatabase(
      WoundCareFlagInitializer instance,
      Provider<IWoundSessionDatabase> mWoundSessionDatabaseProvider) {
    instance.mWoundSessionDatabase = mWoundSessionDatabaseProvider.get();
  }
}
