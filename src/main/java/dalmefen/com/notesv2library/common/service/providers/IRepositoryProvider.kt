/*
 * Declares one accessor per repository interface, so callers can get each repository while
 * depending only on its interface rather than on a concrete class. The provider holds no state
 * here. Whether an accessor builds a fresh instance or returns a shared one is up to the
 * implementing class, so callers should not assume either.
 */
package dalmefen.com.notesv2library.common.service.providers

import dalmefen.com.notesv2library.common.service.repository.interfaces.IAdvancedCarePlanRepository
import dalmefen.com.notesv2library.common.service.repository.interfaces.ICheckForErrorRepository
import dalmefen.com.notesv2library.common.service.repository.interfaces.IEditPatientInformationRepository
import dalmefen.com.notesv2library.common.service.repository.interfaces.IEmergencyPreparednessRepository
import dalmefen.com.notesv2library.common.service.repository.interfaces.IHhrgScreenRepository
import dalmefen.com.notesv2library.common.service.repository.interfaces.IIncidentLogRepository
import dalmefen.com.notesv2library.common.service.repository.interfaces.IInfectionLogRepository
import dalmefen.com.notesv2library.common.service.repository.interfaces.ILookupRepository
import dalmefen.com.notesv2library.common.service.repository.interfaces.INewPhysicianRepository
import dalmefen.com.notesv2library.common.service.repository.interfaces.IPharmacyRepository
import dalmefen.com.notesv2library.common.service.repository.interfaces.ISupervisoryVisitRepository

/**
 * Provider that supplies instances of the repositories.
 */
interface IRepositoryProvider {

     /**
      * None of these accessors has a default body and all of them return non-null types, so an
      * implementing class must supply a real repository for every one of them.
      */
     fun provideHhrgScreenRepository(): IHhrgScreenRepository
     fun provideIncidentLogRepository(): IIncidentLogRepository
     fun provideInfectionLogRepository(): IInfectionLogRepository
     fun providePharmacyRepository(): IPharmacyRepository
     fun provideAdvancedCarePlanRepository(): IAdvancedCarePlanRepository
     fun provideLookupRepository(): ILookupRepository
     fun provideEditPatientInformationRepository(): IEditPatientInformationRepository

     fun provideNewPhysicianRepository(): INewPhysicianRepository

     fun provideEmergencyPreparednessRepository(): IEmergencyPreparednessRepository

     fun provideCheckForErrorRepository(): ICheckForErrorRepository

     fun provideSupervisoryVisitRepository(): ISupervisoryVisitRepository
}
