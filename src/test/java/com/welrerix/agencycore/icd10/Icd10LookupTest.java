package com.welrerix.agencycore.icd10;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.main.MainActivity;
import com.welrerix.agencycore.schedule.LoggedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 46: Drawer › About/Support › ICD-10: a code typed on the app's search screen is looked up on the back end and billable codes are listed. */
@RunWith(RobolectricTestRunner.class)
public class Icd10LookupTest {
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent i = shadowOf(from).getNextStartedActivityForResult().intent;
        assertEquals(type.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(type, i).setup().get();
    }

    @Test
    public void codeSearchListsBillableCodesFromBackend() throws Exception {
        Application app = LoggedIn.login();
        MainActivity main = LoggedIn.openMain(app);
        ((ListView) main.findViewById(R.id.left_drawer)).performItemClick(null, 5, 5);
        LoggedIn.runRequests(app);
        main.findViewById(R.id.icd10Button).performClick();
        ICD10SearchActivity search = next(main, ICD10SearchActivity.class);
        EditText code = search.findViewById(R.id.searchICD10code_edt);
        code.requestFocus();
        code.setText("E11");
        code.onEditorAction(EditorInfo.IME_ACTION_DONE);
        ICD10CodeDiagnosisListActivity list = next(search, ICD10CodeDiagnosisListActivity.class);
        LoggedIn.runRequests(app);
        assertEquals("E11.9 and E11.65 are the billable E11 codes", 2, ((ListView) list.findViewById(R.id.mylist)).getAdapter().getCount());
    }
}
