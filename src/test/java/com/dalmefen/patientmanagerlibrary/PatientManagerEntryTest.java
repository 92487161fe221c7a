package com.dalmefen.patientmanagerlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.dalmefen.patientmanagerlibrary.service.providers.interfaces.IPatientManagerServicesProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.welrerix.agencycore.AppRunner;

/** The library entry the jobs start from: init's provider checks. */
@RunWith(AppRunner.class)
public class PatientManagerEntryTest {

    @After
    public void finish() {
        PatientManagerTestSupport.finish();
    }

    @Test
    public void initRejectsAnIncompleteHostProvider() {
        Application app = ApplicationProvider.getApplicationContext();
        Error noServices = assertThrows(Error.class, () -> PatientManager.init(app, () -> null));
        assertEquals("IPatientManagerServicesProvider cannot be null", noServices.getMessage());
        IPatientManagerServicesProvider services = ((com.welrerix.agencycore.application.CoreApplication) app).getPatientManagerServicesProvider();
        Error noWeb = assertThrows(Error.class, () -> PatientManager.init(app, () -> new IPatientManagerServicesProvider() {
            public com.dalmefen.patientmanagerlibrary.service.providers.interfaces.IPatientManagerWebServiceProvider getWebServiceProvider() { return null; }
            public com.dalmefen.patientmanagerlibrary.service.providers.interfaces.IPatientManagerAnalyticsServiceProvider getAnalyticsProvider() { return null; }
            public com.dalmefen.patientmanagerlibrary.service.providers.interfaces.IPatientManagerDatabaseProvider getDatabaseProvider() { return null; }
            public com.dalmefen.patientmanagerlibrary.service.providers.interfaces.IPatientManagerFeaturesService getFeaturesService() { return services.getFeaturesService(); }
        }));
        assertEquals("IPatientManagerWebServiceProvider cannot be null", noWeb.getMessage());
    }
}
