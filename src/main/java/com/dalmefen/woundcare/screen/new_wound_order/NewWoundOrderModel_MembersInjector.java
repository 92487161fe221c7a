/*
 * Fills a NewWoundOrderModel's injected fields from providers. injectMembers sets the two
 * BaseModel fields first, through BaseModel's injector, then the model's own repository. A static
 * helper sets only the repository.
 */
package com.dalmefen.woundcare.screen.new_wound_order;

import android.content.Context;
import com.dalmefen.woundcare.services.database.interfaces.IWoundSessionDatabase;
import com.dalmefen.woundcare.services.repository.interfaces.IWoundRepository;
import com.dalmefen.woundcare.screen.base.BaseModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewWoundOrderModel_MembersInjector implements MembersInjector<NewWoundOrderModel> {
  /**
   * Supplies BaseModel's session database field.
   */
  private final Provider<IWoundSessionDatabase> mSessionDatabaseProvider;

  /**
   * Supplies BaseModel's context field.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<IWoundRepository> mRepositoryProvider;

  public NewWoundOrderModel_MembersInjector(
      Provider<IWoundSessionDatabase> mSessionDatabaseProvider,
      Provider<Context> mContextProvider,
      Provider<IWoundRepository> mRepositoryProvider) {
    this.mSessionDatabaseProvider = mSessionDatabaseProvider;
    this.mContextProvider = mContextProvider;
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<NewWoundOrderModel> create(
      Provider<IWoundSessionDatabase> mSessionDatabaseProvider,
      Provider<Context> mContextProvider,
      Provider<IWoundRepository> mRepositoryProvider) {
    return new NewWoundOrderModel_MembersInjector(mSessionDatabaseProvider, mContextProvider, mRepositoryProvider);
  }

  /**
   * Calls get() on each provider at injection time, so what each instance receives depends on each
   * provider's scoping.
   */
  @Override
  public void injectMembers(NewWoundOrderModel instance) {
    // A null instance fails at once, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseModel_MembersInjector.injectMSessionDatabase(instance, mSessionDatabaseProvider);
    BaseModel_MembersInjector.injectMContext(instance, mContextProvider);
    instance.mRepository = mRepositoryProvider.get();
  }

  /**
   * Sets only mRepository and leaves the BaseModel fields untouched.
   */
  public static void injectMRepository(NewWoundOrderModel instance, Provider<IWoundRepository> mRepositoryProvider) {
    instance.mRepository = mRepositoryProvider.get();
  }
}
