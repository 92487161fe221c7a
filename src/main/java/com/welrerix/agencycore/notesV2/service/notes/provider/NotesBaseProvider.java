/*
 * Hands the notes library everything it needs: the web service, the database provider, the feature
 * service, the PoC orders web service, the visit note hook and a repository provider. Each getter
 * builds a new object on every call, and nothing is cached. Each repository wraps a freshly built
 * service that gets its base URLs in one of two ways. Four services take the injected
 * IBaseUrlProvider. The others read user shared preferences under "BaseAgencyCoreUrl" or
 * "BaseNotesApiUrl" each time the service asks. The only state is the context and URL provider
 * captured by the constructor.
 */
package com.welrerix.agencycore.notesV2.service.notes.provider;

import android.content.Context;

import dalmefen.com.notesv2library.common.service.api.implementation.AdvancedCarePlanService;
import dalmefen.com.notesv2library.common.service.api.implementation.CheckForErrorService;
import dalmefen.com.notesv2library.common.service.api.implementation.EditPatientInformationService;
import dalmefen.com.notesv2library.common.service.api.implementation.EmergencyPreparednessService;
import dalmefen.com.notesv2library.common.service.api.implementation.HhrgScreenService;
import dalmefen.com.notesv2library.common.service.api.implementation.IncidentLogService;
import dalmefen.com.notesv2library.common.service.api.implementation.InfectionLogService;
import dalmefen.com.notesv2library.common.service.api.implementation.LookupService;
import dalmefen.com.notesv2library.common.service.api.implementation.NewPhysicianService;
import dalmefen.com.notesv2library.common.service.api.implementation.PharmacyService;
import dalmefen.com.notesv2library.common.service.api.implementation.PocOrdersWebService;
import dalmefen.com.notesv2library.common.service.api.implementation.SupervisoryVisitService;
import dalmefen.com.notesv2library.common.service.api.interfaces.INotesWebService;
import dalmefen.com.notesv2library.common.service.api.interfaces.IPocOrdersWebService;
import dalmefen.com.notesv2library.common.service.hook.IVisitNoteHook;
import dalmefen.com.notesv2library.common.service.providers.IBaseUrlProvider;
import dalmefen.com.notesv2library.common.service.providers.INotesDatabaseProvider;
import dalmefen.com.notesv2library.common.service.providers.INotesFeaturesService;
import dalmefen.com.notesv2library.common.service.providers.INotesServicesProvider;
import dalmefen.com.notesv2library.common.service.providers.IRepositoryProvider;
import dalmefen.com.notesv2library.common.service.repository.implementation.AdvancedCarePlanRepository;
import dalmefen.com.notesv2library.common.service.repository.implementation.CheckForErrorRepository;
import dalmefen.com.notesv2library.common.service.repository.implementation.EditPatientInformationRepository;
import dalmefen.com.notesv2library.common.service.repository.implementation.EmergencyPreparednessRepository;
import dalmefen.com.notesv2library.common.service.repository.implementation.HhrgScreenRepository;
import dalmefen.com.notesv2library.common.service.repository.implementation.IncidentLogRepository;
import dalmefen.com.notesv2library.common.service.repository.implementation.InfectionLogRepository;
import dalmefen.com.notesv2library.common.service.repository.implementation.LookupRepository;
import dalmefen.com.notesv2library.common.service.repository.implementation.NewPhysicianRepository;
import dalmefen.com.notesv2library.common.service.repository.implementation.PharmacyRepository;
import dalmefen.com.notesv2library.common.service.repository.implementation.SupervisoryVisitRepository;
import dalmefen.com.notesv2library.common.service.repository.interfaces.IAdvancedCarePlanRepository;
import dalmefen.com.notesv2library.common.service.repository.interfaces.ICheckForErrorRepository;
import dalmefen.com.notesv2library.common.service.repository.interfaces.IEditPatientInformationRepository;
import dalmefen.com.notesv2library.common.service.repository.interfaces.IEmergencyPreparednessRepository;
import dalmefen.com.notesv2library.common.service.repository.interfaces.IHhrgScreenRepository;
import dalmefen.com.notesv2library.common.service.repository.interfaces.IIncidentLogRepository;
import dalmefen.com.notesv2library.common.service.repository.interfaces.IInfectionLogRepository;
import dalmefen.com.notesv2library.common.service.repository.interfaces.ILookupRepository;
import dalmefen.com.notesv2library.common.service.repository.interfaces.INewPhysicianRepository;
import dalmefen.com.notesv2library.common.service.repository.interfaces.IPharmacyRepository;
import dalmefen.com.notesv2library.common.service.repository.interfaces.ISupervisoryVisitRepository;

import com.welrerix.agencycore.notesV2.service.notes.api.implementation.NotesWebService;
import com.welrerix.agencycore.notesV2.service.notes.database.provider.NotesDatabaseProvider;
import com.welrerix.agencycore.notesV2.service.notes.feature.NotesFeatureService;
import com.welrerix.agencycore.notesV2.service.notes.provider.implementation.NotesV2VisitNoteHook;
import com.welrerix.agencycore.utilities.Utilities;

public class NotesBaseProvider implements INotesServicesProvider {

    /**
     * Passed to the web service, database provider and feature service, and used for every
     * shared-preference URL lookup below.
     */
    private Context mContext;
    /**
     * Used only by the HhrgScreen, CheckForError, Lookup and SupervisoryVisit services; the other
     * repositories ignore it and read preferences instead.
     */
    private IBaseUrlProvider mBaseUrlProvider;

    /**
     * Both arguments are stored as given; the getters and the anonymous repository provider use
     * them later, not here.
     */
    public NotesBaseProvider(Context context, IBaseUrlProvider baseUrlProvider) {
        this.mContext = context;
        this.mBaseUrlProvider = baseUrlProvider;
    }

    @Override
    public INotesWebService getNotesWebService() {
        // A new NotesWebService per call, so callers that need one shared instance must keep the
        // result themselves.
        return new NotesWebService(mContext);
    }

    @Override
    public INotesDatabaseProvider getDatabaseProvider() {
        // Like the web service, a fresh database provider is built around the stored context on
        // every call.
        return new NotesDatabaseProvider(mContext);
    }

    @Override
    public IRepositoryProvider getRepositoryProvider() {
        // Anonymous class capturing the outer fields, so every repository it builds shares this
        // provider's context and base URL provider; each provide method returns a new repository
        // and service pair.
        return new IRepositoryProvider() {
            @Override
            public IHhrgScreenRepository provideHhrgScreenRepository() {
                // The repository gets its base URL from the injected provider, not from
                // preferences.
                return new HhrgScreenRepository(new HhrgScreenService(mBaseUrlProvider));
            }

            @Override
            public ICheckForErrorRepository provideCheckForErrorRepository() {
                return new CheckForErrorRepository(new CheckForErrorService(mBaseUrlProvider));
            }

            @Override
            public INewPhysicianRepository provideNewPhysicianRepository() {
                // The lambda runs when the service requests its URL, so a preference value changed
                // after this call is still seen.
                return new NewPhysicianRepository(new NewPhysicianService(() -> Utilities.getUserSharePref(mContext, "BaseAgencyCoreUrl")));
            }

            @Override
            public IIncidentLogRepository provideIncidentLogRepository() {
                // This service needs two roots: the note API root from "BaseNotesApiUrl" and the
                // core API root from "BaseAgencyCoreUrl".
                return new IncidentLogRepository(new IncidentLogService(new IncidentLogService.IBaseUrlProvider() {
                    @Override
                    public String provideNoteApiUrl() {
                        return Utilities.getUserSharePref(mContext, "BaseNotesApiUrl");
                    }

                    @Override
                    public String provideCoreApiUrl() {
                        return Utilities.getUserSharePref(mContext, "BaseAgencyCoreUrl");
                    }
                }));
            }

            @Override
            public IEditPatientInformationRepository provideEditPatientInformationRepository() {
                // The schema API URL comes from the same "BaseNotesApiUrl" key that other services
                // use for the note API, and the core URL comes from "BaseAgencyCoreUrl".
                return new EditPatientInformationRepository(new EditPatientInformationService(new EditPatientInformationService.IBaseUrlProvider() {
                    @Override
                    public String provideSchemaApiUrl() {
                        return Utilities.getUserSharePref(mContext, "BaseNotesApiUrl");
                    }

                    @Override
                    public String provideCoreApiUrl() {
                        return Utilities.getUserSharePref(mContext, "BaseAgencyCoreUrl");
                    }
                }));
            }

            @Override
            public IPharmacyRepository providePharmacyRepository() {
                // Single-URL service like the physician one: only the core URL, read lazily from
                // preferences.
                return new PharmacyRepository(new PharmacyService(() -> Utilities.getUserSharePref(mContext, "BaseAgencyCoreUrl")));
            }

            @Override
            public IInfectionLogRepository provideInfectionLogRepository() {
                // Same two-key mapping as the incident log service: the note API from
                // "BaseNotesApiUrl" and the core API from "BaseAgencyCoreUrl".
                return new InfectionLogRepository(new InfectionLogService(new InfectionLogService.IBaseUrlProvider() {
                    @Override
                    public String provideNoteApiUrl() {
                        return Utilities.getUserSharePref(mContext, "BaseNotesApiUrl");
                    }

                    @Override
                    public String provideCoreApiUrl() {
                        return Utilities.getUserSharePref(mContext, "BaseAgencyCoreUrl");
                    }
                }));
            }

            @Override
            public ILookupRepository provideLookupRepository() {
                return new LookupRepository(new LookupService(mBaseUrlProvider));
            }

            @Override
            public IEmergencyPreparednessRepository provideEmergencyPreparednessRepository() {
                // Here the patient API URL comes from "BaseAgencyCoreUrl" and the schema API URL
                // from "BaseNotesApiUrl".
                return new EmergencyPreparednessRepository(new EmergencyPreparednessService(new EmergencyPreparednessService.IBaseUrlProvider() {
                    @Override
                    public String providePatientApiUrl() {
                        return Utilities.getUserSharePref(mContext, "BaseAgencyCoreUrl");
                    }

                    @Override
                    public String provideSchemaApiUrl() {
                        return Utilities.getUserSharePref(mContext, "BaseNotesApiUrl");
                    }
                }));
            }

            @Override
            public IAdvancedCarePlanRepository provideAdvancedCarePlanRepository() {
                // Uses the same patient/schema key mapping as the emergency preparedness service.
                return new AdvancedCarePlanRepository(new AdvancedCarePlanService(new AdvancedCarePlanService.IBaseUrlProvider() {
                    @Override
                    public String providePatientApiUrl() {
                        return Utilities.getUserSharePref(mContext, "BaseAgencyCoreUrl");
                    }

                    @Override
                    public String provideSchemaApiUrl() {
                        return Utilities.getUserSharePref(mContext, "BaseNotesApiUrl");
                    }
                }));
            }

            @Override
            public ISupervisoryVisitRepository provideSupervisoryVisitRepository() {
                // Back to the injected base URL provider, like HhrgScreen, CheckForError and
                // Lookup.
                return new SupervisoryVisitRepository(new SupervisoryVisitService(mBaseUrlProvider));
            }
        };
    }

    @Override
    public INotesFeaturesService getFeaturesService() {
        return new NotesFeatureService(mContext);
    }

    @Override
    public IPocOrdersWebService getPocOrdersWebService() {
        // Unlike the other getters, this one passes neither the context nor a URL provider to the
        // service.
        return new PocOrdersWebService();
    }

    @Override
    public IVisitNoteHook getVisitNoteHook() {
        // A new hook per call, built with no arguments.
        return new NotesV2VisitNoteHook();
    }
}
