package com.welrerix.agencycore.icd10;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.service.api.ApiService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.welrerix.agencycore.AppRunner;

/** Job 46: a code typed on the app's ICD-10 search screen is looked up on the back end and billable codes are listed. */
@RunWith(AppRunner.class)
public class Icd10LookupTest {
    @Test
    public void codeSearchListsBillableCodesFromBackend() throws Exception {
        Application app = com.welrerix.agencycore.schedule.LoggedIn.login();
        ICD10SearchActivity search = Robolectric.buildActivity(ICD10SearchActivity.class,
                new Intent(app, ICD10SearchActivity.class).putExtra("CALL", "initial")).setup().get();
        EditText code = search.findViewById(R.id.searchICD10code_edt);
        code.requestFocus();
        code.setText("E11");
        code.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(ICD10CodeDiagnosisListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("E11", next.getStringExtra("term"));

        ICD10CodeDiagnosisListActivity list = Robolectric.buildActivity(ICD10CodeDiagnosisListActivity.class, next).setup().get();
        Intent request = shadowOf(app).getNextStartedService();
        java.lang.reflect.Method run = ApiService.class.getDeclaredMethod("onHandleIntent", Intent.class);
        run.setAccessible(true);
        run.invoke(Robolectric.buildService(ApiService.class, request).create().get(), request);
        shadowOf(Looper.getMainLooper()).idle();
        ListView rows = list.findViewById(R.id.mylist);
        assertEquals("E11.9 and E11.65 are the billable E11 codes", 2, rows.getAdapter().getCount());
    }
}
