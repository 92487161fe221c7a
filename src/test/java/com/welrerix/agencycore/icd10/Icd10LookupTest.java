/*
 * Robolectric tests of the ICD-10 screens, each starting from a logged-in MainActivity. One covers
 * typed-code search leading to a list of codes; the other covers category browsing from chapter to
 * code range to codes. Screens are chained by reading the intent the current activity started and
 * building the next activity from it. LoggedIn.runRequests is called wherever a screen's back-end
 * requests must finish before its list is counted.
 */
package com.welrerix.agencycore.icd10;

import com.welrerix.agencycore.Shown;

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
import com.welrerix.agencycore.AppRunner;

/** Drawer › About/Support › ICD-10: a code typed on the app's search screen is looked up on the back end and billable codes are listed. */
@RunWith(AppRunner.class)
public class Icd10LookupTest {
    /**
     * Takes the intent that from started for a result, checks it targets type, and builds and
     * resumes that activity; it throws if from started nothing for a result.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent i = shadowOf(from).getNextStartedActivityForResult().intent;
        assertEquals(type.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(type, i).setup().get();
    }

    /** Logged in, Drawer › About/Support › ICD-10: the search screen. */
    private static ICD10SearchActivity openSearch(Application app) throws Exception {
        MainActivity main = LoggedIn.openMain(app);
        Shown.row(LoggedIn.drawer(main), 5);
        // Lets the requests from the drawer pick finish before the ICD-10 button is pressed.
        LoggedIn.runRequests(app);
        main.findViewById(R.id.icd10Button).performClick();
        return next(main, ICD10SearchActivity.class);
    }

    @Test
    public void codeSearchListsBillableCodesFromBackend() throws Exception {
        Application app = LoggedIn.login();
        ICD10SearchActivity search = openSearch(app);
        EditText code = search.findViewById(R.id.searchICD10code_edt);
        // Focus, text and then the Done action stand for typing the code and pressing the
        // keyboard's Done key, which starts the search.
        code.requestFocus();
        code.setText("E11");
        code.onEditorAction(EditorInfo.IME_ACTION_DONE);
        ICD10CodeDiagnosisListActivity list = next(search, ICD10CodeDiagnosisListActivity.class);
        // The list screen fetches when it is created, so requests are run only after it is built.
        LoggedIn.runRequests(app);
        assertEquals("E11.9 and E11.65 are the billable E11 codes", 2, ((ListView) list.findViewById(R.id.mylist)).getAdapter().getCount());
        ((EditText) list.findViewById(R.id.searchICD10code_edt)).setText("E11.6");
        // Typing E11.6 into the list's field and searching again leaves one match.
        list.findViewById(R.id.ICD10quicksearch_btn).performClick(); // the list's own search button, beside its field
        LoggedIn.runRequests(app);
        assertEquals("E11.65 alone", 1, ((ListView) list.findViewById(R.id.mylist)).getAdapter().getCount());
    }

    @Test
    public void categorySearchLeadsFromAChapterAndItsCodeRangeToTheirCodes() throws Exception {
        Application app = LoggedIn.login();
        ICD10SearchActivity search = openSearch(app);
        search.findViewById(R.id.searchByCategory_txt).performClick();
        // The category screen is started with a plain intent, not for a result, so next() does not
        // apply here.
        ICD10CategoryActivity chapters = Robolectric.buildActivity(ICD10CategoryActivity.class,
                shadowOf(search).getNextStartedActivity()).setup().get();
        ListView chapterList = chapters.findViewById(R.id.icd10category_list);
        // getItem is zero-based, so row 3 is the fourth chapter, whose code range reads Chapter 4;
        // Shown.row then picks that same row.
        assertEquals("Chapter 4", ((Record) chapterList.getAdapter().getItem(3)).getCodeRange());
        Shown.row(chapterList, 3);
        ICD10SubCategoryActivity ranges = Robolectric.buildActivity(ICD10SubCategoryActivity.class,
                shadowOf(chapters).getNextStartedActivity()).setup().get();
        ListView rangeList = ranges.findViewById(R.id.icd10subcategory_list);
        assertEquals("E08-E13", ((Record) rangeList.getAdapter().getItem(1)).getCodeRange());
        Shown.row(rangeList, 1);
        // The code-range row opens ICD10CodeResults, whose list reuses the id
        // icd10subcategory_list.
        Intent codes = shadowOf(ranges).getNextStartedActivity();
        assertEquals(ICD10CodeResults.class.getName(), codes.getComponent().getClassName());
        ICD10CodeResults results = Robolectric.buildActivity(ICD10CodeResults.class, codes).setup().get();
        LoggedIn.runRequests(app);
        ListView rows = results.findViewById(R.id.icd10subcategory_list);
        assertEquals("the billable diabetes codes E11.9 and E11.65", 2, rows.getAdapter().getCount());
    }
}
