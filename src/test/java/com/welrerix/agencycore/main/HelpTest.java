/*
 * Opens the help screen from drawer row 5 of a logged-in MainActivity and checks three things. Its
 * forgot-password control must be hidden. The FAQ button must start FAQActivity, whose expandable
 * list has two groups and a known first question. The e-mail button must start a chooser wrapping
 * an rfc822 send intent whose attached stream is the error log, served through the app's content
 * provider.
 */
package com.welrerix.agencycore.main;

import com.welrerix.agencycore.Shown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.account.FAQActivity;
import com.welrerix.agencycore.schedule.LoggedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.welrerix.agencycore.AppRunner;

/** About/Support (FAQ from faq.json, support e-mail with the error log attached). */
@RunWith(AppRunner.class)
public class HelpTest {
    @Test
    public void supportOpensTheFaqAndMailsTheErrorLog() throws Exception {
        Application app = LoggedIn.login();
        MainActivity main = LoggedIn.openMain(app);
        Shown.row(LoggedIn.drawer(main), 5);
        // Host.idle lets the fragment swap and any work it posts finish before the help views are
        // looked up.
        Host.idle();
        assertEquals(View.GONE, main.findViewById(R.id.forgot_password).getVisibility());

        main.findViewById(R.id.faqButton).performClick();
        Intent faq = shadowOf(main).getNextStartedActivity();
        FAQActivity screen = Robolectric.buildActivity(FAQActivity.class, faq).setup().get();
        ExpandableListView list = screen.findViewById(R.id.faq_expandable_list_view);
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());
        // The adapter is asked for the child row directly, with no convertView and no parent. It
        // builds a fresh row that can be searched without laying out the list.
        assertTrue(LoggedIn.shows(list.getExpandableListAdapter().getChildView(0, 0, false, null, list), "Why don't I see all my visits?"));

        main.findViewById(R.id.emailButton).performClick();
        // The started activity is a chooser, and the real send intent rides in its EXTRA_INTENT.
        Intent mail = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        Uri log = mail.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.welrerix.agencycore.provider/documents/AgencyCoreErrorLog.txt", log.toString());
    }
}
