package com.dalmefen.icd10library.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.dalmefen.icd10library.models.Icd10CategoryItem;
import com.dalmefen.icd10library.models.Record;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/** Paging of the code lists (the library as CoreApplication sets it up): 20 a page, the last page takes the rest and ends the list. */
@RunWith(RobolectricTestRunner.class)
public class Icd10ModelTest {
    private Icd10Model model(int results) {
        Application app = ApplicationProvider.getApplicationContext();
        Icd10Model model = new Icd10Model(app);
        model.mResults = new ArrayList<>();
        for (int i = 0; i < results; i++) model.mResults.add(new Record("A" + i, "code " + i));
        return model;
    }

    @Test
    public void pagesOfTwentyUntilTheLastTakesTheRest() {
        Icd10Model model = model(45);
        AtomicBoolean end = new AtomicBoolean();
        assertEquals(20, model.paginate(0, 20, end::set).size());
        assertEquals(20, model.paginate(1, 20, end::set).size());
        assertFalse(end.get());
        java.util.List<Icd10CategoryItem> last = model.paginate(2, 20, end::set);
        assertEquals(5, last.size());
        assertEquals("A40", last.get(0).getKey());
        assertTrue(end.get());
        // with one more than a page, the first page takes them all
        end.set(false);
        assertEquals(21, model(21).paginate(0, 20, end::set).size());
        assertTrue(end.get());
    }
}
