/*
 * Fills every @Inject field of an AssessmentModel from providers fixed when the injector is made,
 * either by the constructor or by the static create factory. injectMembers hands the two BaseModel
 * fields to BaseModel_MembersInjector and then assigns the four fields declared in AssessmentModel
 * directly, calling each provider's get() once per injection, so whether instances are shared
 * depends on how each provider is scoped. The static inject methods set a single field each,
 * leaving the others untouched.
 */
package com.dalmefen.woundcare.screen.details.assessment;

import android.content.Context;
import com.dalmefen.woundcare.services.database.interfaces.IDocumentDatabase;
import com.dalmefen.woundcare.services.database.interfaces.IManagedRealm;
import com.dalmefen.woundcare.services.database.interfaces.IWoundDatabase;
import com.dalmefen.woundcare.services.database.interfaces.IWoundSessionDatabase;
import com.dalmefen.woundcare.services.repository.interfaces.IWoundRepository;
import com.dalmefen.woundcare.screen.base.BaseModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssessmentModel_MembersInjector implements MembersInjector<AssessmentModel> {
  /**
   * The first two providers feed fields declared in BaseModel and are only passed on to
   * BaseModel_MembersInjector, never assigned here.
   */
  private final Provider<IWoundSessionDatabase> mSessionDatabaseProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<IDocumentDatabase> mDocumentDatabaseProvider;

  private final Provider<IManagedRealm> mManagedRealmProvider;

  private final Provider<IWoundDatabase> mDatabaseProvider;

  private final Provider<IWoundRepository> mRepositoryProvider;

  public AssessmentModel_MembersInjector(
      Provider<IWoundSessionDatabase> mSessionDatabaseProvider,
      Provider<Context> mContextProvider,
      Provider<IDocumentDatabase> mDocumentDatabaseProvider,
      Provider<IManagedRealm> mManagedRealmProvider,
      Provider<IWoundDatabase> mDatabaseProvider,
      Provider<IWoundRepository> mRepositoryProvider) {
    this.mSessionDatabaseProvider = mSessionDatabaseProvider;
    this.mContextProvider = mContextProvider;
    this.mDocumentDatabaseProvider = mDocumentDatabaseProvider;
    this.mManagedRealmProvider = mManagedRealmProvider;
    this.mDatabaseProvider = mDatabaseProvider;
    this.mRepositoryProvider = mRepositoryProvider;
  }

  /**
   * Same result as the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<AssessmentModel> create(
      Provider<IWoundSessionDatabase> mSessionDatabaseProvider,
      Provider<Context> mContextProvider,
      Provider<IDocumentDatabase> mDocumentDatabaseProvider,
      Provider<IManagedRealm> mManagedRealmProvider,
      Provider<IWoundDatabase> mDatabaseProvider,
      Provider<IWoundRepository> mRepositoryProvider) {
    return new AssessmentModel_MembersInjector(mSessionDatabaseProvider, mContextProvider, mDocumentDatabaseProvider, mManagedRealmProvider, mDatabaseProvider, mRepositoryProvider);
  }

  @Override
  public void injectMembers(AssessmentModel instance) {
    // A null target fails here with a named cause, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled before subclass fields; no field is read while injecting, so
    // the order only decides which provider is called first.
    BaseModel_MembersInjector.injectMSessionDatabase(instance, mSessionDatabaseProvider);
    BaseModel_MembersInjector.injectMContext(instance, mContextProvider);
    instance.mDocumentDatabase = mDocumentDatabaseProvider.get();
    instance.mManagedRealm = mManagedRealmProvider.get();
    instance.mDatabase = mDatabaseProvider.get();
    instance.mRepository = mRepositoryProvider.get();
  }

  /**
   * Sets mDocumentDatabase alone from a fresh get(); the other fields keep their current values.
   */
  public static void injectMDocumentDatabase(AssessmentModel instance, Provider<IDocumentDatabase> mDocumentDatabaseProvider) {
    instance.mDocumentDatabase = mDocumentDatabaseProvider.get();
  }

  public static void injectMManagedRealm(AssessmentModel instance, Provider<IManagedRealm> mManagedRealmProvider) {
    instance.mManagedRealm = mManagedRealmProvider.get();
  }

  public static void injectMDatabase(AssessmentModel instance, Provider<IWoundDatabase> mDatabaseProvider) {
    instance.mDatabase = mDatabaseProvider.get();
  }

  public static void injectMRepository(AssessmentModel instance, Provider<IWoundRepository> mRepositoryProvider) {
    instance.mRepository = mRepositoryProvider.get();
  }
}
