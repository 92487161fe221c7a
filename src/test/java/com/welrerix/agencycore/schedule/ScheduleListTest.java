/*
 * Logs in, opens the main screen and taps the drawer row at index 3; once the queued requests run,
 * the content frame must show a seeded visit title.
 */
package com.welrerix.agencycore.schedule;

import com.welrerix.agencycore.Shown;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.ListView;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.welrerix.agencycore.AppRunner;

/** Drawer › My Schedule lists the nurse's seeded visits fetched from the back end. */
@RunWith(AppRunner.class)
public class ScheduleListTest {
    @Test
    public void drawerScheduleListsSeededVisits() throws Exception {
        Application app = LoggedIn.login();
        MainActivity main = LoggedIn.openMain(app);
        Shown.row(LoggedIn.drawer(main), 3);
        // The schedule list fills only after its back-end requests are run here.
        LoggedIn.runRequests(app);
        assertTrue(LoggedIn.shows(main.findViewById(R.id.content_frame), "Skilled Nurse Visit"));
    }
}
