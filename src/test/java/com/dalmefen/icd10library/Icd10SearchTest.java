package com.dalmefen.icd10library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.dalmefen.icd10library.models.CodeData;
import com.dalmefen.icd10library.models.Icd10SearchCriteria;
import com.dalmefen.icd10library.models.callbacks.Icd10ApiCallback;
import com.dalmefen.icd10library.screens.list.Icd10ListAdapter;
import com.dalmefen.icd10library.screens.search.Icd10SearchActivity;
import com.dalmefen.icd10library.services.api.Icd10WebService;
import com.dalmefen.icd10library.ui.SmartListView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welrerix.agencycore.notesV2.service.app.api.controllers.IIcd10WebService;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Job 47: ICD-10 look-up opened from a NotesV2 diagnosis field, against the back-end stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class Icd10SearchTest {
    private static String base, token;
    private Application app;
    private Icd10SearchActivity activity;

    /** The host app's ICD-10 web service, through the app's Retrofit interface to the back end. */
    public static class BackendService implements Icd10WebService {
        public void cancelApiCalls() { }

        public void searchIcd10Code(Context c, String t, String term, boolean isCode, Icd10ApiCallback<List<CodeData>> cb) {
            enqueue(api().getIcd10Results(token, "test", term, isCode), cb);
        }

        public void searchIcd10LowerCodes(Context c, String t, String upper, String term, boolean isCode, Icd10ApiCallback<List<CodeData>> cb) {
            enqueue(api().getIcd10LowerCodeResults(token, "test", upper, term, isCode), cb);
        }

        public void searchIcd10Code(Context c, String t, int chapter, int sub, Icd10ApiCallback<List<CodeData>> cb) {
            enqueue(api().getIcd10SubCategoryResults(token, "test", chapter, sub), cb);
        }

        private static IIcd10WebService api() {
            // On a device Retrofit answers on the main thread; on the JVM it must be told to.
            return new Retrofit.Builder().baseUrl(base + "/").addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post).build()
                    .create(IIcd10WebService.class);
        }

        private static void enqueue(Call<List<CodeData>> call, Icd10ApiCallback<List<CodeData>> cb) {
            call.enqueue(new Callback<List<CodeData>>() {
                public void onResponse(Call<List<CodeData>> call, Response<List<CodeData>> response) {
                    if (response.isSuccessful()) cb.onSuccess(response.body()); else cb.onFailure("call failed");
                }

                public void onFailure(Call<List<CodeData>> call, Throwable t) {
                    cb.onFailure(t.toString());
                }
            });
        }
    }

    @BeforeClass
    public static void startBackend() throws Exception {
        base = backend.Backend.start(8089);
        HttpURLConnection con = (HttpURLConnection) new URL(base + "/api/Auth").openConnection();
        con.setDoOutput(true);
        con.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = con.getOutputStream()) {
            out.write("{\"emailAddress\":\"nurse@example.com\",\"password\":\"Passw0rd!\",\"deviceId\":\"test\"}".getBytes(StandardCharsets.UTF_8));
        }
        token = new Gson().fromJson(new InputStreamReader(con.getInputStream()), JsonObject.class).get("TokenId").getAsString();
    }

    @Before
    public void setUp() throws Exception {
        // ButterKnife's click debouncing is static; a test that ended before it re-enabled would block this one's clicks.
        Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        app = ApplicationProvider.getApplicationContext();
        BackendService service = new BackendService();
        Icd10Library.init(app, () -> () -> service);
        Icd10SearchCriteria criteria = new Icd10SearchCriteria("M1021_PRIMARY_DIAG_ICD", "M1021_PRIMARY_DIAG_DESC");
        criteria.setTaskId("task-1");
        activity = Robolectric.buildActivity(Icd10SearchActivity.class,
                Icd10SearchActivity.newIntent(app, criteria, "icd10SearchResult")).setup().get();
    }

    private void search(String code, String diagnosis) {
        ((EditText) activity.findViewById(R.id.icd10_search_code)).setText(code);
        ((EditText) activity.findViewById(R.id.icd10_search_diagnosis)).setText(diagnosis);
        click(R.id.icd10_search_button);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the fragment under tag to show its list (web calls answer on another thread). */
    private SmartListView list(String tag) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag(tag);
            if (f != null && f.getView() != null) {
                SmartListView list = f.getView().findViewById(R.id.icd10_category_list);
                if (list.getAdapter() != null) return list;
            }
            if (ShadowAlertDialog.getLatestAlertDialog() != null) return null;
            Thread.sleep(20);
        }
        throw new AssertionError("no list for " + tag);
    }

    private void tap(SmartListView list, String key) {
        Icd10ListAdapter adapter = (Icd10ListAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (key.equals(adapter.getItem(i).getKey())) {
                adapter.getView(i, null, list).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError(key + " not listed");
    }

    private Icd10SearchCriteria result() {
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return new Gson().fromJson(shadowOf(activity).getResultIntent().getStringExtra("icd10SearchResult"), Icd10SearchCriteria.class);
    }

    private String dialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void diagnosisSearchOpensLowerCodesAndReturnsThePickedCode() throws Exception {
        search("", "diabetes");
        SmartListView top = list("codeDiagnosisList");
        assertEquals(1, top.getAdapter().getCount());
        tap(top, "E11");
        tap(list("lowerCodes"), "E11.9");

        Icd10SearchCriteria picked = result();
        assertEquals("E11.9", picked.getFormatCode());
        assertEquals("Type 2 diabetes mellitus without complications", picked.getShortDescription());
        assertEquals("M1021_PRIMARY_DIAG_ICD", picked.getDiagnosisCodeQuestionName());
        assertEquals("diabetes", picked.getTerm());
        assertFalse(picked.isCode());
    }

    @Test
    public void browsingChapterAndCodeRangeListsItsBillableCodes() throws Exception {
        click(R.id.icd10_search_category_text);
        SmartListView chapters = list("category");
        assertEquals(22, chapters.getAdapter().getCount());
        tap(chapters, "04");
        tap(list("subcategory"), "E08-E13");
        SmartListView codes = list("results");
        assertEquals(2, codes.getAdapter().getCount());
        tap(codes, "E11.65");
        assertEquals("E11.65", result().getFormatCode());
    }

    @Test
    public void codeSearchTrimsTheDanglingPeriodAndKeepsBillableCodes() throws Exception {
        search("e11.", "");
        SmartListView codes = list("codeDiagnosisList");
        assertEquals(2, codes.getAdapter().getCount());
        tap(codes, "E11.65");
        Icd10SearchCriteria picked = result();
        assertEquals("e11", picked.getTerm());
        assertTrue(picked.isCode());
    }

    @Test
    public void emptyOrMalformedInputShowsAnErrorAndSearchesNothing() {
        search("", "");
        assertTrue(dialogMessage().startsWith("Please enter a diagnosis or code"));
        search("11E.9", "");
        assertTrue(dialogMessage().contains("incorrectly formatted"));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("codeDiagnosisList"));
    }

    @Test
    public void codeWithoutResultsShowsAnErrorAndClosesTheList() throws Exception {
        search("Z99.9", "");
        assertNull(list("codeDiagnosisList"));
        assertEquals("Sorry, No results found for Z99.9. Please try a different term or code.", dialogMessage());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.getSupportFragmentManager().findFragmentByTag("codeDiagnosisList").isAdded());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void questionableCodeOnMedicareRevision4IsNotReturned() throws Exception {
        app.getSharedPreferences("NotesV2Prefs", Context.MODE_PRIVATE).edit()
                .putBoolean("isMedicarePrimaryInsurance", true).putInt("revisionNumber", 4).commit();
        search("I10", "");
        tap(list("codeDiagnosisList"), "I10");
        assertEquals(app.getString(R.string.pdgm_questionable_icd_error), dialogMessage());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void failedLookupShowsAnErrorAndOkClosesTheList() throws Exception {
        String session = token;
        token = "expired";
        try {
            click(R.id.icd10_search_category_text);
            tap(list("category"), "09");
            tap(list("subcategory"), "I10-I1A");
            assertNull(list("results"));
        } finally {
            token = session;
        }
        assertEquals("Failed to search. Please try again later.", dialogMessage());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.getSupportFragmentManager().findFragmentByTag("results").isAdded());
    }
}
