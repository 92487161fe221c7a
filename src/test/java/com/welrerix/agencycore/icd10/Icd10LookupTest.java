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

    @Test
    public void categorySearchLeadsFromAChapterAndItsCodeRangeToTheirCodes() throws Exception {
        Application app = com.welrerix.agencycore.schedule.LoggedIn.login();
        ICD10SearchActivity search = Robolectric.buildActivity(ICD10SearchActivity.class,
                new Intent(app, ICD10SearchActivity.class).putExtra("CALL", "initial")).setup().get();
        search.findViewById(R.id.searchByCategory_txt).performClick();
        ICD10CategoryActivity chapters = Robolectric.buildActivity(ICD10CategoryActivity.class,
                shadowOf(search).getNextStartedActivity()).setup().get();
        ListView chapterList = chapters.findViewById(R.id.icd10category_list);
        Record endocrine = (Record) chapterList.getAdapter().getItem(3);
        assertEquals("Chapter 4", endocrine.getCodeRange());
        chapterList.performItemClick(null, 3, 3);
        ICD10SubCategoryActivity ranges = Robolectric.buildActivity(ICD10SubCategoryActivity.class,
                shadowOf(chapters).getNextStartedActivity()).setup().get();
        ListView rangeList = ranges.findViewById(R.id.icd10subcategory_list);
        assertEquals("E08-E13", ((Record) rangeList.getAdapter().getItem(1)).getCodeRange());
        rangeList.performItemClick(null, 1, 1);
        Intent codes = shadowOf(ranges).getNextStartedActivity();
        assertEquals(ICD10CodeResults.class.getName(), codes.getComponent().getClassName());
        ICD10CodeResults results = Robolectric.buildActivity(ICD10CodeResults.class, codes).setup().get();
        Intent request = shadowOf(app).getNextStartedService();
        java.lang.reflect.Method run = ApiService.class.getDeclaredMethod("onHandleIntent", Intent.class);
        run.setAccessible(true);
        run.invoke(Robolectric.buildService(ApiService.class, request).create().get(), request);
        shadowOf(Looper.getMainLooper()).idle();
        ListView rows = results.findViewById(R.id.icd10subcategory_list);
        assertEquals("the billable diabetes codes E11.9 and E11.65", 2, rows.getAdapter().getCount());
    }
}
