package com.welrerix.agencycore.service.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.welrerix.agencycore.AppRunner;
import com.welrerix.agencycore.schedule.LoggedIn;
import com.welrerix.agencycore.schedule.Server;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The request service's error path: a request started the way ApiServiceInitializerImpl starts it runs
 * in ApiService (foreground IntentService, on its worker looper) against the back-end stand-in; a refused one
 * comes back through ResponseReceiver's error side with the back end's status and message. (The session's
 * requests that succeed are every job's.)
 */
@RunWith(AppRunner.class)
public class RequestServiceTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private final ApiResponse[] answer = new ApiResponse[2];

    private ApiResponse send(String name, RequestType type, String url, String body) throws Exception {
        answer[0] = answer[1] = null;
        new ApiServiceInitializerImpl().startApiService(new ResponseReceiver.Receiver() {
            @Override public void onReceiveSuccess(ApiResponse response) { answer[0] = response; }
            @Override public void onReceiveError(ApiResponse response) { answer[1] = response; }
        }, app, name, type, url, body);
        assertEquals(ApiService.class.getName(), shadowOf(app).peekNextStartedService().getComponent().getClassName());
        LoggedIn.runRequests(app);
        return answer[0] != null ? answer[0] : answer[1];
    }

    @Test
    public void wrongPasswordAndAnEndedSessionComeBackAsErrors() throws Exception {
        LoggedIn.login();
        String login = new JSONObject().put("emailAddress", LoggedIn.EMAIL).put("password", "nope")
                .put("deviceId", "dev1").put("IsMobile", "true").toString();
        ApiResponse wrong = send("getLogin", RequestType.POST, backend.Backend.baseUrl() + "/api/Auth", login);
        assertNull(answer[0]);
        assertEquals("400", wrong.getStatusCode());
        assertEquals("The email address or password is incorrect.", new JSONObject(wrong.getEntityString()).getString("Message"));

        Server.call(app, "DELETE", "/api/Auth", null); // the session ends at the server
        ApiResponse ended = send("getPatients", RequestType.GET, "/api/Patients", null);
        assertNull(answer[0]);
        assertEquals("401", ended.getStatusCode());
    }
}
