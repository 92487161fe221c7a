package com.welrerix.agencycore.woundcarelibrary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.dalmefen.patientmanagerlibrary.PatientManager;
import com.dalmefen.patientmanagerlibrary.features.screen.patientmanager.PatientManagerActivity;
import com.dalmefen.patientmanagerlibrary.service.database.implementation.SessionDatabase;
import com.dalmefen.patientmanagerlibrary.service.database.interfaces.ISessionDatabase;
import com.dalmefen.patientmanagerlibrary.service.providers.interfaces.IPatientManagerAnalyticsServiceProvider;
import com.dalmefen.patientmanagerlibrary.service.providers.interfaces.IPatientManagerDatabaseProvider;
import com.dalmefen.patientmanagerlibrary.service.providers.interfaces.IPatientManagerFeaturesService;
import com.dalmefen.patientmanagerlibrary.service.providers.interfaces.IPatientManagerServicesProvider;
import com.dalmefen.patientmanagerlibrary.service.providers.interfaces.IPatientManagerWebServiceProvider;
import com.dalmefen.woundcare.services.database.implementation.WoundSessionDatabase;
import com.welrerix.agencycore.patientmanagerlibrary.provider.PatientManagerWebServiceProvider;
import com.welrerix.agencycore.woundcarelibrary.provider.WoundCareFeaturesProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import io.realm.Realm;

/** Wound care's call back into the app (job 66 from the wound manager): the app opens the patient manager on the wound session. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WoundCareCallbacksTest {

    @Test
    public void startPatientManagerCarriesTheWoundSession() {
        Application app = ApplicationProvider.getApplicationContext();
        Realm.init(app);
        IPatientManagerWebServiceProvider web = new PatientManagerWebServiceProvider();
        IPatientManagerFeaturesService features = new IPatientManagerFeaturesService() {
            public void startNotesV2(Context c, ISessionDatabase s, String feature) { }
            public void startWoundManager(Context c, ISessionDatabase s) { }
            public void postOfflineCalls() { }
        };
        PatientManager.init(app, () -> new IPatientManagerServicesProvider() {
            public IPatientManagerWebServiceProvider getWebServiceProvider() { return web; }
            public IPatientManagerAnalyticsServiceProvider getAnalyticsProvider() { return null; }
            public IPatientManagerDatabaseProvider getDatabaseProvider() { return null; }
            public IPatientManagerFeaturesService getFeaturesService() { return features; }
        });
        WoundSessionDatabase wounds = new WoundSessionDatabase(app);
        wounds.setUserId("u1");
        wounds.setAgencyId("a1");
        wounds.setPatientId("p1");
        wounds.setEpisodeId("e1");
        wounds.setPatientName("Grant, Walter");
        wounds.setVisitDate("03/02/2026");
        wounds.setAuthToken("token-1");
        wounds.setMedicareWeek(3);
        wounds.setEpisodeStartDate("01/01/2026");
        wounds.setEpisodeEndDate("03/01/2026");
        wounds.setDeviceId("dev1");
        wounds.setDiscipline("nursing");
        wounds.setBaseApiUrl("http://api.base");
        wounds.setBaseAgencyCoreUrl("http://core.base");
        wounds.setBaseNotesApiUrl("http://notes.base");
        wounds.setAssessmentType("StartOfCare");
        wounds.setDisciplineTaskId("3");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        new WoundCareFeaturesProvider().getWoundCareFeaturesService().startPatientManager(host, wounds, "physicianorder");

        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(PatientManagerActivity.class.getName(), next.getComponent().getClassName());
        SessionDatabase session = new SessionDatabase(app);
        assertEquals("p1", session.getPatientId());
        assertEquals("e1", session.getEpisodeId());
        assertEquals("Grant, Walter", session.getPatientName());
        assertEquals("03/02/2026", session.getVisitDate());
        assertEquals("token-1", session.getAuthToken());
        assertEquals("physicianorder", session.getFeature());
        assertEquals(3, session.getMedicareWeek());
        assertEquals("http://api.base", session.getBaseApiUrl());
        assertEquals("http://core.base", session.getBaseAgencyCoreUrl());
        assertEquals("http://notes.base", session.getBaseNotesApiUrl());
        assertEquals("StartOfCare", session.getAssessmentType());
        assertEquals("3", session.getDisciplineTaskId());
    }
}
