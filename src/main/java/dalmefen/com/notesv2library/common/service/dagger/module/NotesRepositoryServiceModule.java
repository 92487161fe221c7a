/*
 * Binds the notes library's repository interfaces for Dagger injection. The notes repository is
 * built here from the app Context, while every other repository is fetched from the
 * IRepositoryProvider passed in, so the caller constructing this module chooses those
 * implementations. Each provide method is reached through its matching factory class, which turns
 * a null result into a NullPointerException. Every binding except the new-physician one is marked
 * @Singleton.
 */
package dalmefen.com.notesv2library.common.service.dagger.module;

import android.content.Context;

import dalmefen.com.notesv2library.common.service.providers.IRepositoryProvider;
import dalmefen.com.notesv2library.common.service.repository.implementation.NotesRepository;
import dalmefen.com.notesv2library.common.service.repository.interfaces.IAdvancedCarePlanRepository;
import dalmefen.com.notesv2library.common.service.repository.interfaces.ICheckForErrorRepository;
import dalmefen.com.notesv2library.common.service.repository.interfaces.IEditPatientInformationRepository;
import dalmefen.com.notesv2library.common.service.repository.interfaces.IEmergencyPreparednessRepository;
import dalmefen.com.notesv2library.common.service.repository.interfaces.IHhrgScreenRepository;
import dalmefen.com.notesv2library.common.service.repository.interfaces.IIncidentLogRepository;
import dalmefen.com.notesv2library.common.service.repository.interfaces.IInfectionLogRepository;
import dalmefen.com.notesv2library.common.service.repository.interfaces.ILookupRepository;
import dalmefen.com.notesv2library.common.service.repository.interfaces.INewPhysicianRepository;
import dalmefen.com.notesv2library.common.service.repository.interfaces.INotesRepository;
import dalmefen.com.notesv2library.common.service.repository.interfaces.IPharmacyRepository;
import dalmefen.com.notesv2library.common.service.repository.interfaces.ISupervisoryVisitRepository;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class NotesRepositoryServiceModule {

  /**
   * Read only when building a NotesRepository; none of the other bindings use it.
   */
  private final Context mAppContext;
  /**
   * Source of every repository except INotesRepository. The constructor stores it unchecked, so a
   * null here fails only when a delegating provide method runs.
   */
  private final IRepositoryProvider mRepositoryProvider;

  /**
   * Constructor for Notes Repository Service Module
   * @param appContext
   */
  public NotesRepositoryServiceModule(Context appContext, IRepositoryProvider repositoryProvider) {
    this.mAppContext = appContext;
    this.mRepositoryProvider = repositoryProvider;
  }

  /**
   * Dagger provision for INotesRepository object
   */
  @Provides
  @Singleton
  public INotesRepository provideNotesRepository() {
    // Creates a new NotesRepository on every call; this method reuses nothing, so keeping one
    // shared copy relies on the @Singleton scope.
    return new NotesRepository(mAppContext);
  }

  /**
   * Dagger provision for ISupervisoryVisitRepository object
   */
  @Provides
  @Singleton
  public ISupervisoryVisitRepository provideSupervisoryVisitRepository() {
    // Passes the provider's object through as is; if it is null, the matching factory throws at
    // injection time.
    return mRepositoryProvider.provideSupervisoryVisitRepository();
  }

  /**
   * Dagger provision for IEmergencyPreparednessRepository object
   */
  @Provides
  @Singleton
  public IEmergencyPreparednessRepository provideEmergencyPreparednessRepository() {
    // Like the other delegating methods below, this adds no caching or checks of its own; the
    // @Singleton scope is what limits how often the provider is asked.
    return mRepositoryProvider.provideEmergencyPreparednessRepository();
  }

  /**
   * Dagger provision for ILookupRepository object
   */
  @Provides
  @Singleton
  public ILookupRepository provideLookupRepository() {
    return mRepositoryProvider.provideLookupRepository();
  }

  /**
   * Dagger provision for IAdvancedCarePlanRepository object
   */
  @Provides
  @Singleton
  public IAdvancedCarePlanRepository provideAdvancedCarePlanRepository() {
    return mRepositoryProvider.provideAdvancedCarePlanRepository();
  }

  /**
   * Dagger provision for IEditPatientInformationRepository object
   */
  @Provides
  @Singleton
  public IEditPatientInformationRepository provideEditPatientInformationRepository() {
    return mRepositoryProvider.provideEditPatientInformationRepository();
  }

  /**
   * Dagger provision for IInfectionLogRepository object
   */
  @Provides
  @Singleton
  public IInfectionLogRepository provideInfectionLogRepository() {
    return mRepositoryProvider.provideInfectionLogRepository();
  }

  /**
   * Dagger provision for IIncidentLogRepository object
   */
  @Provides
  @Singleton
  public IIncidentLogRepository provideIncidentLogRepository() {
    return mRepositoryProvider.provideIncidentLogRepository();
  }

  /**
   * Dagger provision for ICheckForErrorRepository object
   */
  @Provides
  @Singleton
  public ICheckForErrorRepository provideCheckForErrorRepository() {
    return mRepositoryProvider.provideCheckForErrorRepository();
  }

  /**
   * Dagger provision for IPharmacyRepository object
   */
  @Provides
  @Singleton
  public IPharmacyRepository providePharmacyRepository() {
    return mRepositoryProvider.providePharmacyRepository();
  }

  /**
   * Dagger provision for IHhrgScreenRepository object
   */
  @Provides
  @Singleton
  public IHhrgScreenRepository provideHhrgScreenRepository() {
    return mRepositoryProvider.provideHhrgScreenRepository();
  }

  /**
   * Dagger provision for INewPhysicianRepository object
   */
  @Provides
  public INewPhysicianRepository provideNewPhysicianRepository() {
     // With no @Singleton here, each injection calls the provider again, and whether that yields a
     // new object is up to the provider.
     return mRepositoryProvider.provideNewPhysicianRepository();
  }
}
