package com.welrerix.agencycore.notesV2;

import static org.junit.Assert.assertEquals;

import com.welrerix.agencycore.notesV2.service.notes.api.BaseApiURLInterceptor;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;

/** Under the host, as the app runs it: OkHttp takes its Android platform there. */
@RunWith(RobolectricTestRunner.class)
public class BaseApiURLInterceptorTest {

    interface Api {
        @GET("api/ICD10Codes")
        Call<okhttp3.ResponseBody> codes();
    }

    private static String sBase;

    @BeforeClass
    public static void startBackend() throws Exception {
        sBase = backend.Backend.start(0);
    }

    @Test
    public void perCallBaseWinsOnceThenDefaultKeepsPort() throws Exception {
        BaseApiURLInterceptor interceptor = new BaseApiURLInterceptor().get();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor).build();
        Api api = new Retrofit.Builder().baseUrl("http://nowhere.invalid/").client(client).build().create(Api.class);
        interceptor.setInterceptor("http://also-nowhere.invalid");
        Call<okhttp3.ResponseBody> call = api.codes();
        interceptor.setInterceptor(call, sBase);
        // the back end answers (401 without a token): scheme, host and port were all taken from sBase
        assertEquals(401, call.execute().code());
        interceptor.setInterceptor(sBase + "/ignored/path");
        Response again = client.newCall(new Request.Builder().url("http://nowhere.invalid/api/ICD10Codes").build()).execute();
        assertEquals(401, again.code());
    }

    /** Patient manager: a call made while the back end is the base URL still goes there when another service sets another host before it is sent. */
    @Test
    public void aPatientManagerCallKeepsTheHostSetWhenItWasMade() throws Exception {
        com.dalmefen.patientmanagerlibrary.service.api.BaseApiURLInterceptor interceptor =
                new com.dalmefen.patientmanagerlibrary.service.api.BaseApiURLInterceptor().get();
        Call<?> call = new com.dalmefen.patientmanagerlibrary.service.dagger.module.WebServiceModule(
                androidx.test.core.app.ApplicationProvider.getApplicationContext(), null, null)
                .provideAllergiesApiService().getAllergies("", "", "none");
        interceptor.setInterceptor(sBase);
        call.request();
        interceptor.setInterceptor("http://nowhere.invalid");
        assertEquals(401, call.execute().code());
    }

    /** Notes: a call made while the back end is the default still goes there when another service sets another host before it is sent. */
    @Test
    public void aNotesCallKeepsTheHostSetWhenItWasMade() throws Exception {
        BaseApiURLInterceptor interceptor = new BaseApiURLInterceptor().get();
        Call<?> call = new com.welrerix.agencycore.service.dagger.module.WebServiceModule(
                androidx.test.core.app.ApplicationProvider.getApplicationContext())
                .provideJobsWebService().getRecentDiagnoses("none", "", "", "", new java.util.HashMap<>());
        interceptor.setInterceptor(sBase);
        call.request();
        interceptor.setInterceptor("http://nowhere.invalid");
        // the back end answers 401 for the unknown token; the other host would not resolve
        org.junit.Assert.assertThrows(com.welrerix.agencycore.custom.exception.AuthenticationException.class, call::execute);
    }
}
