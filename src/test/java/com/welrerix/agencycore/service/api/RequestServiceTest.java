package com.welrerix.agencycore.service.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 71, the request service: a request started the way ApiServiceInitializerImpl starts it runs
 * in ApiService (foreground IntentService) against the back-end stand-in and comes back through
 * ResponseReceiver; the session token and base URL come from the stored login.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RequestServiceTest {
    private static String auth;
    private final Application app = ApplicationProvider.getApplicationContext();
    private final ApiResponse[] answer = new ApiResponse[2];

    @BeforeClass
    public static void backend() throws Exception {
        auth = backend.Backend.start(0) + "/api/Auth";
    }

    private ApiResponse send(String name, RequestType type, String url, String body) {
        answer[0] = answer[1] = null;
        new ApiServiceInitializerImpl().startApiService(new ResponseReceiver.Receiver() {
            @Override public void onReceiveSuccess(ApiResponse response) { answer[0] = response; }
            @Override public void onReceiveError(ApiResponse response) { answer[1] = response; }
        }, app, name, type, url, body);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ApiService.class.getName(), started.getComponent().getClassName());
        ApiService service = Robolectric.buildService(ApiService.class, started).create().get();
        service.onHandleIntent(started);
        shadowOf(Looper.getMainLooper()).idle();
        return answer[0] != null ? answer[0] : answer[1];
    }

    private String login(String password) throws Exception {
        return new JSONObject().put("emailAddress", "nurse@example.com").put("password", password)
                .put("deviceId", "test-device").put("IsMobile", "true").toString();
    }

    @Test
    public void loginThenSessionRequestUsesStoredTokenAndBaseUrl() throws Exception {
        ApiResponse login = send("getLogin", RequestType.POST, auth, login("Passw0rd!"));
        assertNotNull(answer[0]);
        JSONObject user = new JSONObject(login.getEntityString());
        app.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).edit()
                .putString("Tokenid", user.getString("TokenId")).putString("Deviceid", "test-device")
                .putString("BaseApiUrl", user.getString("BaseApiUrl")).putString("BaseAgencyCoreUrl", user.getString("BaseAgencyCoreUrl"))
                .putString("UserId", user.getString("UserId")).putString("AgencyId", user.getString("AgencyId")).commit();

        ApiResponse patients = send("getPatients", RequestType.GET, "/api/Patients", null);
        assertNotNull("relative URL is prefixed with the stored base URL and sent with the token", answer[0]);
        assertEquals("200", patients.getStatusCode());
        assertTrue(new org.json.JSONArray(patients.getEntityString()).length() > 0);
    }

    @Test
    public void wrongPasswordAndUnknownTokenComeBackAsErrors() throws Exception {
        ApiResponse wrong = send("getLogin", RequestType.POST, auth, login("nope"));
        assertNull(answer[0]);
        assertEquals("400", wrong.getStatusCode());
        assertEquals("The email address or password is incorrect.", new JSONObject(wrong.getEntityString()).getString("Message"));

        String base = backend.Backend.baseUrl();
        app.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).edit().putString("Tokenid", "expired")
                .putString("BaseApiUrl", base).putString("BaseAgencyCoreUrl", base).commit();
        ApiResponse noToken = send("getPatients", RequestType.GET, "/api/Patients", null);
        assertNull(answer[0]);
        assertEquals("401", noToken.getStatusCode());
    }
}
