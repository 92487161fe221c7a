package com.welrerix.agencycore.message;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.ListView;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.main.MainActivity;
import com.welrerix.agencycore.schedule.LoggedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.welrerix.agencycore.AppRunner;

/** Job 23: Drawer › Messages lists the inbox fetched from the back end. */
@RunWith(AppRunner.class)
public class MessageListTest {
    @Test
    public void drawerMessagesListsInbox() throws Exception {
        Application app = LoggedIn.login();
        MainActivity main = LoggedIn.openMain(app);
        ((ListView) main.findViewById(R.id.left_drawer)).performItemClick(null, 2, 2);
        LoggedIn.runRequests(app);
        assertTrue(LoggedIn.shows(main.findViewById(R.id.content_frame), "Schedule change"));
    }
}
