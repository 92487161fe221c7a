/*
 * Opens a visit screen from an upcoming schedule row and tests two of its features. The first test
 * changes the service location through the Location row's popup and checks that the update menu
 * stores the new code on the back end. The second works the rating dialog, which back does not
 * close: 4 stars lead to a store link and 2 stars to a feedback mail with the error log attached.
 * The star helper turns a star count into a touch point from the bar's layout.
 */
package com.welrerix.agencycore.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.welrerix.agencycore.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.welrerix.agencycore.AppRunner;


/** A schedule row opens AdvancedScheduleDetail with the task, which shows the visit. */
@RunWith(AppRunner.class)
public class VisitDetailTest {
    @Test
    public void scheduleRowOpensVisitDetail() throws Exception {
        Application app = LoggedIn.login();
        // openRow taps the row and returns the started intent without building the screen.
        Intent detail = VisitScreensTest.openRow(app, R.id.upcoming, "Delgado, Rosa");
        assertEquals(AdvancedScheduleDetail.class.getName(), detail.getComponent().getClassName());
        // open builds the screen, runs its requests and answers the rating dialog with "Remind me
        // later".
        AdvancedScheduleDetail screen = VisitScreensTest.open(app, detail);
        assertTrue(LoggedIn.shows(screen.getWindow().getDecorView(), "Skilled Nurse Visit (V2)"));
        assertEquals("the visit's service location", "Q5001 - Patient's home or residence", ((android.widget.TextView) screen.findViewById(R.id.serviceLoc)).getText().toString());
        assertFalse("one location control: the Location row, not also a drop-down", screen.findViewById(R.id.service_location_spinner).isShown());
        com.welrerix.agencycore.Shown.touch(screen.findViewById(R.id.serviceLayout)); // the Location row lists the codes
        // Row 1 of the popup is the second location code.
        com.welrerix.agencycore.Shown.row(LoggedIn.popupList(), 1);
        assertEquals("Q5002 - Assisted living facility", ((android.widget.TextView) screen.findViewById(R.id.serviceLoc)).getText().toString());
        // The update menu item sends the change; running the requests delivers it before the task
        // is read back by the Id from the intent's JSON.
        shadowOf(screen).clickMenuItem(R.id.schedule_menu_update);
        LoggedIn.runRequests(app);
        String id = new org.json.JSONObject(detail.getStringExtra("Object")).getString("Id");
        assertEquals("Q5002", Server.get(app, "/api/Task/" + id).getAsJsonObject().get("ServiceLocation").getAsString());
    }

    /** A finger on the right half of the bar's n-th star. */
    private static void star(android.widget.RatingBar bar, int n) {
        com.welrerix.agencycore.Shown.check(bar);
        int[] at = new int[2];
        bar.getLocationInWindow(at);
        // x lies 80% across the n-th star inside the padding. With 5 stars and a 500 px inner
        // width, n = 4 gives 3.8 / 5 × 500 = 380 px, inside the fourth star's 300–400 span; y is
        // the bar's vertical middle.
        float x = at[0] + bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * (n - 0.2f) / bar.getNumStars(), y = at[1] + bar.getHeight() / 2f;
        // Down and up land at the same window point and are sent through the root view, as a real
        // tap would be.
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP})
            bar.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /** The visit screen asks for a rating (not cancelable); 4 stars lead to the store, 2 stars to a feedback e-mail with the error log. */
    @Test
    public void ratingLeadsToTheStoreOrToFeedback() throws Exception {
        Application app = LoggedIn.login();
        // Location permissions are granted before the screen is built, so its setup already sees
        // them.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        AdvancedScheduleDetail screen = Robolectric.buildActivity(AdvancedScheduleDetail.class, VisitScreensTest.openRow(app, R.id.upcoming, "Delgado, Rosa")).setup().get();
        LoggedIn.runRequests(app);
        // The dialog is found through the fragment holding it, by the fragment's tag.
        android.app.Dialog rate = ((androidx.fragment.app.DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("Rate Dalmefen")).getDialog();
        rate.onBackPressed();
        assertTrue("back doesn't close it", rate.isShowing());
        star(rate.findViewById(R.id.rating_bar), 4);
        rate.findViewById(R.id.get_rating).performClick();
        // The toast shows the star count as a decimal.
        assertEquals("Rated 4.0 stars", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the confirmation's start of the store screen run before it
        // is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.welrerix.agencycore", store.getDataString());
        // The rating dialog is still open after the 4-star path, so it is rated again.
        star(rate.findViewById(R.id.rating_bar), 2);
        rate.findViewById(R.id.get_rating).performClick();
        assertEquals("Rated 2.0 stars", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The started intent carries the mail intent in EXTRA_INTENT, as a chooser does.
        Intent mail = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        // The attachment is the error log, exposed through the app's content provider.
        assertEquals("content://com.welrerix.agencycore.provider/documents/AgencyCoreErrorLog.txt", mail.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        // "Remind me later" is the answer that finally closes the dialog.
        VisitScreensTest.remindMeLater(screen);
        assertFalse(rate.isShowing());
    }
}
