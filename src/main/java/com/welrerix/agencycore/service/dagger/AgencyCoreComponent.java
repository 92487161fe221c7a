/*
 * Declares the application-wide Dagger component that fills the @Inject members of screens,
 * models, use cases and web services from five modules. Dagger generates the implementation at
 * build time. A class gets its dependencies only when one of these inject methods is called with
 * the instance, and until then its injected fields stay unset. Singleton-scoped bindings are
 * shared only within one component instance, so the app needs a single instance for them to be
 * shared.
 */
package com.welrerix.agencycore.service.dagger;

import com.welrerix.agencycore.account.login.LoginActivity;
import com.welrerix.agencycore.account.login.LoginModel;
import com.welrerix.agencycore.account.login.LoginUseCase;
import com.welrerix.agencycore.account.pin.PinModel;
import com.welrerix.agencycore.idbadge.IdBadgeModel;
import com.welrerix.agencycore.main.MainActivity;
import com.welrerix.agencycore.main.MainModel;
import com.welrerix.agencycore.main.OfflineOnlineUseCase;
import com.welrerix.agencycore.main.fragments.AccountFragment;
import com.welrerix.agencycore.main.fragments.DashboardFragment;
import com.welrerix.agencycore.main.fragments.MessageFragment;
import com.welrerix.agencycore.main.fragments.mypatients.PatientFragment;
import com.welrerix.agencycore.main.fragments.mypatients.PatientModel;
import com.welrerix.agencycore.main.fragments.schedule.ScheduleAdapter;
import com.welrerix.agencycore.main.fragments.schedule.ScheduleFragment;
import com.welrerix.agencycore.message.ComposeMessageActivity;
import com.welrerix.agencycore.message.ForwardMessageActivity;
import com.welrerix.agencycore.message.ReplyMessageActivity;
import com.welrerix.agencycore.notesV2.screen.CompleteNoteDetail.CompleteNoteDetailModel;
import com.welrerix.agencycore.notesV2.service.icd10.Icd10LookUpWebService;
import com.welrerix.agencycore.notesV2.service.notes.api.implementation.NotesWebService;
import com.welrerix.agencycore.offline.OfflineRealmEventHandler;
import com.welrerix.agencycore.offline.QueueListActivity;
import com.welrerix.agencycore.offline.QueueListAdapter;
import com.welrerix.agencycore.patient.AddAllergy;
import com.welrerix.agencycore.patientfragments.AllergiesFragment;
import com.welrerix.agencycore.patientfragments.CommunicationFragment;
import com.welrerix.agencycore.patientfragments.MedicationDetailFragment;
import com.welrerix.agencycore.patientfragments.MedicationsFragment;
import com.welrerix.agencycore.patientfragments.OrderDetailFragmentTimeline;
import com.welrerix.agencycore.patientfragments.OrdersFragment;
import com.welrerix.agencycore.patientfragments.PatientInfoFragment;
import com.welrerix.agencycore.patientfragments.PatientProfileFragment;
import com.welrerix.agencycore.patientfragments.VisitHistoryModel;
import com.welrerix.agencycore.patientmanagerlibrary.service.PatientManagerFeatureService;
import com.welrerix.agencycore.schedule.AddNewSchedule;
import com.welrerix.agencycore.schedule.AdvancedCompleteDetailActivity;
import com.welrerix.agencycore.schedule.AdvancedScheduleDetail;
import com.welrerix.agencycore.schedule.CalendarFragment;
import com.welrerix.agencycore.schedule.ListFragment;
import com.welrerix.agencycore.schedule.PatientLookupActivity;
import com.welrerix.agencycore.schedule.VisitHistoryActivity;
import com.welrerix.agencycore.schedule.verify_visit.VerificationUseCase;
import com.welrerix.agencycore.schedule.verify_visit.VisitVerificationModel;
import com.welrerix.agencycore.service.api.ApiServiceHandler;
import com.welrerix.agencycore.service.api.controllers.HomeHealthWebService;
import com.welrerix.agencycore.service.api.controllers.OasisSchemaWebService;
import com.welrerix.agencycore.service.api.controllers.PdfWebService;
import com.welrerix.agencycore.service.api.controllers.ToolTipWebService;
import com.welrerix.agencycore.service.api.controllers.UserRoleWebService;
import com.welrerix.agencycore.service.dagger.module.AppContextModule;
import com.welrerix.agencycore.service.dagger.module.DatabaseServiceModule;
import com.welrerix.agencycore.service.dagger.module.RealmModule;
import com.welrerix.agencycore.service.dagger.module.ServiceModule;
import com.welrerix.agencycore.service.dagger.module.WebServiceModule;
import com.welrerix.agencycore.signature.AdvancedVerifySignature;
import com.welrerix.agencycore.signature.AdvancedVerifySignatureLocationNotMet;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(
        modules = {
                DatabaseServiceModule.class,
                WebServiceModule.class,
                AppContextModule.class,
                RealmModule.class,
                ServiceModule.class
        }
)
public interface AgencyCoreComponent {
    // Each overload injects members for exactly its declared type. Dagger picks the overload by
    // the argument's static type, so a subclass passed here gets only the fields of this class and
    // its supertypes, not its own.
    void inject(LoginActivity loginActivity);

    // Non-UI classes such as this model are listed next to activities; any of them gets its
    // members filled only when passed here, whoever created it.
    void inject(LoginModel loginModel);

    void inject(LoginUseCase loginUseCase);

    void inject(PinModel pinModel);

    void inject(IdBadgeModel idBadgeModel);

    void inject(MainActivity mainActivity);

    void inject(MainModel mainModel);

    void inject(OfflineOnlineUseCase offlineOnlineUseCase);

    void inject(AccountFragment accountFragment);

    void inject(DashboardFragment dashboardFragment);

    void inject(MessageFragment messageFragment);

    void inject(PatientFragment patientFragment);

    void inject(PatientModel patientModel);

    // Adapters are injection targets too, so an adapter instance must be passed in before it uses
    // any injected field.
    void inject(ScheduleAdapter scheduleAdapter);

    void inject(ScheduleFragment scheduleFragment);

    void inject(ComposeMessageActivity composeMessageActivity);

    void inject(ForwardMessageActivity forwardMessageActivity);

    void inject(ReplyMessageActivity replyMessageActivity);

    void inject(CompleteNoteDetailModel completeNoteDetailModel);

    // The notes feature's web services are injected here as concrete classes, so they share this
    // component's singleton bindings with the rest of the app.
    void inject(Icd10LookUpWebService icd10LookUpWebService);

    void inject(NotesWebService notesWebService);

    void inject(OfflineRealmEventHandler offlineRealmEventHandler);

    void inject(QueueListActivity queueListActivity);

    void inject(QueueListAdapter queueListAdapter);


    void inject(AddAllergy addAllergy);

    void inject(AllergiesFragment allergiesFragment);

    void inject(CommunicationFragment communicationFragment);

    void inject(MedicationDetailFragment medicationDetailFragment);

    void inject(MedicationsFragment medicationsFragment);

    void inject(OrderDetailFragmentTimeline orderDetailFragmentTimeline);

    void inject(OrdersFragment ordersFragment);

    void inject(PatientInfoFragment patientInfoFragment);

    void inject(PatientProfileFragment patientProfileFragment);

    void inject(VisitHistoryModel visitHistoryModel);

    // Classes from other packages, such as this feature service, are injected through the same
    // component and draw on the same modules.
    void inject(PatientManagerFeatureService patientManagerFeatureService);


    void inject(AddNewSchedule addNewSchedule);

    void inject(AdvancedCompleteDetailActivity advancedCompleteDetailActivity);

    void inject(AdvancedScheduleDetail advancedScheduleDetail);

    void inject(CalendarFragment calendarFragment);

    void inject(ListFragment listFragment);

    void inject(PatientLookupActivity patientLookupActivity);

    void inject(VisitHistoryActivity visitHistoryActivity);


    void inject(VerificationUseCase verificationUseCase);

    void inject(VisitVerificationModel visitVerificationModel);


    // The API controllers below are listed by their concrete classes, not by the interfaces in the
    // controllers package, so an instance must be passed as its concrete type for its fields to be
    // filled.
    void inject(ApiServiceHandler handler);

    void inject(HomeHealthWebService homeHealthWebService);

    void inject(OasisSchemaWebService oasisSchemaWebService);

    void inject(PdfWebService pdfWebService);

    void inject(ToolTipWebService toolTipWebService);

    void inject(UserRoleWebService userRoleWebService);

    // A new class that needs injection needs its own overload here; without one, calling inject
    // with that type does not compile.
    void inject(AdvancedVerifySignature advancedVerifySignature);

    void inject(AdvancedVerifySignatureLocationNotMet advancedVerifySignatureLocationNotMet);

}
