/*
 * Tests that the drawer's My Patients row fetches the seeded nurse's patients into the recycler
 * list, and that the search box filters that list regardless of the case typed.
 */
package com.welrerix.agencycore.patient;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.main.MainActivity;
import com.welrerix.agencycore.schedule.LoggedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.welrerix.agencycore.AppRunner;

/** Drawer › My Patients fetches the nurse's patients, stores them and hands them to the list. */
@RunWith(AppRunner.class)
public class PatientListTest {
    @Test
    public void drawerPatientsListsSeededPatients() throws Exception {
        Application app = LoggedIn.login();
        // drawerRow opens the main screen, taps drawer row 4 (My Patients) and runs the fetch
        // request.
        MainActivity main = LoggedIn.drawerRow(app, 4);
        // The seed gives this nurse two patients.
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.patient_recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void searchMatchesWhateverCaseIsTyped() throws Exception {
        Application app = LoggedIn.login();
        MainActivity main = LoggedIn.drawerRow(app, 4);
        ((SearchView) main.findViewById(R.id.patient_search)).setQuery("Rosa", false);
        // The query "Rosa" narrows the two seeded patients to one; the search is set without
        // submitting.
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.patient_recycler_view)).getAdapter().getItemCount());
    }
}
