/*
 * Declares the library's Dagger graph: the eight listed modules supply bindings, and each inject
 * method fills the @Inject fields and methods of one screen, handler, service, database class,
 * repository, validator or form component from them. The built component is handed to
 * NotesV2InstanceManager by LibraryInjector.init and fetched back through LibraryInjector.get, so
 * code that injects through get depends on init having been called with a built component. Several
 * modules, such as AnalyticsServiceModule and NotesDatabaseServiceModule, take constructor
 * arguments, so Dagger cannot create them and they must be passed to the component's builder.
 */
package dalmefen.com.notesv2library.common.service.dagger.component;

import dalmefen.com.notesv2library.common.base.BaseActivity;
import dalmefen.com.notesv2library.common.handlers.AdvancedCarePlanHandler;
import dalmefen.com.notesv2library.common.handlers.EditPatientInformationHandler;
import dalmefen.com.notesv2library.common.handlers.EmergencyPreparednessHandler;
import dalmefen.com.notesv2library.common.handlers.IncidentLogHandler;
import dalmefen.com.notesv2library.common.handlers.InfectionLogHandler;
import dalmefen.com.notesv2library.common.screen.checkforerror.CheckForErrorModel;
import dalmefen.com.notesv2library.common.screen.checkforerror.hhrgsignaturescreen.HHRGSignatureModel;
import dalmefen.com.notesv2library.common.screen.checkforerror.questioncheckforerror.QuestionCheckForErrorModel;
import dalmefen.com.notesv2library.common.screen.covid.CovidModel;
import dalmefen.com.notesv2library.common.screen.embededpdf.EmbeddedPdfModel;
import dalmefen.com.notesv2library.common.screen.pharmacy.PharmacyModel;
import dalmefen.com.notesv2library.common.screen.pharmacy.newPharmacy.NewPharmacyModel;
import dalmefen.com.notesv2library.common.screen.pharmacy.pharmacyList.PharmacyListModel;
import dalmefen.com.notesv2library.common.screen.pharmacy.pharmacySearch.PharmacySearchModel;
import dalmefen.com.notesv2library.common.screen.physician.NewPhysicianViewModel;
import dalmefen.com.notesv2library.common.screen.plan_of_care.problem_statement.ProblemStatementFragment;
import dalmefen.com.notesv2library.common.screen.plan_of_care.problem_statement.ProblemStatementModel;
import dalmefen.com.notesv2library.common.screen.plan_of_care.profile.PocActivityModel;
import dalmefen.com.notesv2library.common.screen.plan_of_care.profile.PocStatementHolder;
import dalmefen.com.notesv2library.common.screen.plan_of_care.profile.ProfilePocActivity;
import dalmefen.com.notesv2library.common.screen.plan_of_care.profile.ProfilePocModel;
import dalmefen.com.notesv2library.common.screen.sections.SectionListActivity;
import dalmefen.com.notesv2library.common.screen.sections.SectionListModel;
import dalmefen.com.notesv2library.common.screen.subsections.FormFieldObserveHelper;
import dalmefen.com.notesv2library.common.screen.subsections.SubSectionsFragment;
import dalmefen.com.notesv2library.common.screen.subsections.SubSectionsModel;
import dalmefen.com.notesv2library.common.screen.subsections.adapter.FormComponentHolder;
import dalmefen.com.notesv2library.common.screen.supervisoryvisit.SupervisoryVisitModel;
import dalmefen.com.notesv2library.common.screen.validateAddress.ValidateAddressModel;
import dalmefen.com.notesv2library.common.screen.visitnote.VisitNoteActivity;
import dalmefen.com.notesv2library.common.screen.visitnote.VisitNoteModel;
import dalmefen.com.notesv2library.common.service.api.implementation.PocOrdersWebService;
import dalmefen.com.notesv2library.common.service.api.implementation.TemplateWebService;
import dalmefen.com.notesv2library.common.service.api.implementation.WoundQuestionService;
import dalmefen.com.notesv2library.common.service.bg_tasks.AnswerFlusherTask;
import dalmefen.com.notesv2library.common.service.dagger.analytics.AnalyticsService;
import dalmefen.com.notesv2library.common.service.dagger.module.AnalyticsServiceModule;
import dalmefen.com.notesv2library.common.service.dagger.module.AppFeatureServiceModule;
import dalmefen.com.notesv2library.common.service.dagger.module.HookModule;
import dalmefen.com.notesv2library.common.service.dagger.module.NotesDatabaseServiceModule;
import dalmefen.com.notesv2library.common.service.dagger.module.NotesRepositoryServiceModule;
import dalmefen.com.notesv2library.common.service.dagger.module.NotesWebServiceModule;
import dalmefen.com.notesv2library.common.service.dagger.module.ValidationServiceModule;
import dalmefen.com.notesv2library.common.service.dagger.module.WebServiceModule;
import dalmefen.com.notesv2library.common.service.database.implementation.DatabaseInitializer;
import dalmefen.com.notesv2library.common.service.database.implementation.LibraryManagedRealm;
import dalmefen.com.notesv2library.common.service.repository.implementation.NotesRepository;
import dalmefen.com.notesv2library.common.service.validation.implementation.ValidationService;
import dalmefen.com.notesv2library.formbuilder.FormBinder;
import dalmefen.com.notesv2library.formbuilder.FormBuilder;
import dalmefen.com.notesv2library.formbuilder.ui.components.BaseFormComponent;
import dalmefen.com.notesv2library.formbuilder.ui.components.adapter.DiagnosisComponentHolder;
import dalmefen.com.notesv2library.formbuilder.ui.components.adapter.EdemaListComponentHolder;
import dalmefen.com.notesv2library.formbuilder.ui.components.adapter.ListTextComponentHolder;
import dalmefen.com.notesv2library.formbuilder.ui.components.adapter.MultiSelectOptionAdapter;
import dalmefen.com.notesv2library.formbuilder.ui.components.adapter.RadioGroupOptionAdapter;
import dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components.CustomFrequencyCellComponent;
import dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components.TextDiagnosisComponent;
import dalmefen.com.notesv2library.formbuilder.ui.helpers.DropdownAdapterValueHelper;
import dalmefen.com.notesv2library.formbuilder.ui.helpers.PhysicianInfoLookupHelper;
import dalmefen.com.notesv2library.formbuilder.ui.helpers.ZipCodeTextLookupHelper;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        NotesWebServiceModule.class,
        NotesDatabaseServiceModule.class,
        NotesRepositoryServiceModule.class,
        AppFeatureServiceModule.class,
        ValidationServiceModule.class,
        WebServiceModule.class,
        AnalyticsServiceModule.class,
        HookModule.class
})
public interface NotesLibraryComponent {

    /*
     Base Screens
     */
    void inject(BaseActivity baseActivity);

    /*
     Handlers
     */
    void inject(AdvancedCarePlanHandler advancedCarePlanHandler);
    // Dagger picks the overload by the argument's declared type at compile time and fills only
    // members declared on that type and its superclasses, so a subclass's own @Inject members need
    // an overload naming the subclass.
    void inject(EditPatientInformationHandler editPatientInformationHandler);
    void inject(EmergencyPreparednessHandler emergencyPreparednessHandler);
    void inject(IncidentLogHandler incidentLogHandler);
    void inject(InfectionLogHandler infectionLogHandler);

    /*
     Screens
     */
    void inject(CheckForErrorModel checkForErrorViewModel);
    // Members injected through these methods stay null until the call is made, so each model,
    // fragment or activity has to be injected before it touches them.
    void inject(HHRGSignatureModel hhrgSignatureModel);
    void inject(QuestionCheckForErrorModel questionCheckForErrorViewModel);
    void inject(CovidModel covidModel);
    void inject(EmbeddedPdfModel embeddedPdfModel);
    void inject(PharmacyModel pharmacyModel);
    void inject(NewPharmacyModel newPharmacyModel);
    void inject(PharmacyListModel pharmacyListModel);
    void inject(PharmacySearchModel pharmacySearchModel);
    void inject(NewPhysicianViewModel newPhysicianViewModel);
    // The fragment and its model have separate overloads; injecting one does not inject the other.
    void inject(ProblemStatementFragment problemStatementFragment);
    void inject(ProblemStatementModel problemStatementModel);
    void inject(PocActivityModel pocActivityModel);
    // Holders such as PocStatementHolder and FormComponentHolder are injected one instance at a
    // time; each call resolves unscoped bindings again for that holder.
    void inject(PocStatementHolder pocStatementHolder);
    void inject(ProfilePocActivity profilePocActivity);
    void inject(ProfilePocModel profilePocViewModel);
    void inject(SectionListActivity sectionListActivity);
    void inject(SectionListModel sectionListModel);
    void inject(FormFieldObserveHelper formObserverHelper);
    void inject(SubSectionsFragment subSectionsFragment);
    void inject(SubSectionsModel subSectionsModel);
    void inject(FormComponentHolder formComponentHolder);
    void inject(SupervisoryVisitModel supervisoryVisitModel);
    void inject(ValidateAddressModel validateAddressModel);
    void inject(VisitNoteActivity visitNoteActivity);
    void inject(VisitNoteModel visitNoteModel);

    /*
     Services
     */
    void inject(PocOrdersWebService pocOrdersWebService);
    // Services and the background task below receive unscoped bindings as their own instances,
    // separate from those given to screens.
    void inject(TemplateWebService templateWebService);
    void inject(WoundQuestionService woundQuestionService);

    // AnswerFlusherTask is injected like any other object; the component does not start or
    // schedule it.
    void inject(AnswerFlusherTask answerFlusherTask);

    // AnalyticsService instances handed out as IAnalyticsService are constructed by
    // AnalyticsServiceModule with their Context already set, independent of this method.
    void inject(AnalyticsService analyticsService);

    /* Database */
    void inject(DatabaseInitializer databaseInitializer);
    // ILibraryManagedRealm, as bound in NotesDatabaseServiceModule, is obtained from
    // INotesDatabaseProvider; this overload only injects a LibraryManagedRealm object the caller
    // already has.
    void inject(LibraryManagedRealm libraryManagedRealm);

    /*
     Repositories
     */
    void inject(NotesRepository notesRepository);

    /*
     Validation
     */
    void inject(ValidationService notesValidationService);

    /*
     Form Builder
     */
    void inject(FormBinder formBinder);
    // FormBinder and FormBuilder are injected separately; each needs its own call before use.
    void inject(FormBuilder formBuilder);

    /*
     Custom Form Components
     */
    void inject(BaseFormComponent baseFormComponent);
    // Form component overloads follow the same declared-type rule: an object passed as
    // BaseFormComponent only gets members declared on BaseFormComponent and above.
    void inject(DiagnosisComponentHolder diagnosisComponentHolder);
    void inject(EdemaListComponentHolder edemaListComponentHolder);
    void inject(ListTextComponentHolder listTextComponentHolder);
    void inject(MultiSelectOptionAdapter multiSelectOptionAdapter);
    void inject(RadioGroupOptionAdapter radioGroupOptionAdapter);
    void inject(CustomFrequencyCellComponent customFrequencyCell);
    void inject(TextDiagnosisComponent customTextDiagnosisComponent);
    // Helpers are injected per instance like the adapters; each gets unscoped bindings of its own.
    void inject(DropdownAdapterValueHelper dropdownAdapterValueHelper);
    void inject(PhysicianInfoLookupHelper physicianInfoLookupHelper);
    void inject(ZipCodeTextLookupHelper zipCodeTextLookupHelper);
}
