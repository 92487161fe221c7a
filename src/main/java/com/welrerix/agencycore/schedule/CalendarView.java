/*
 * Hosts the calendar screen and receives both CalendarFragment callbacks, forwarding each to the
 * fragment with id ListFragment only when that fragment is present and declared in the layout. A
 * month change passes the grid's dates to reload, and a tapped date passes its tasks to setList. A
 * network observer is registered in onCreate and onResume, removed in onPause, and refreshes the
 * offline banner. The menu either goes back or calls finishWithResult.
 */
package com.welrerix.agencycore.schedule;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import com.welrerix.agencycore.BaseActivity;
import com.welrerix.agencycore.R;
import com.welrerix.agencycore.service.database.data.ScheduleData;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.NetworkConnectionBroadcastReceiver;
import com.welrerix.agencycore.utilities.Utilities;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.joda.time.DateTime;

public class CalendarView extends BaseActivity implements CalendarFragment.OnMonthChangeListener,
        CalendarFragment.OnItemSelectedListener, Observer {

    /**
     * Offline banner found in onCreate and refreshed by update().
     */
    RelativeLayout offlineIndicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.schedule_calendar);

        Utilities.crashlyticsLog(Log.INFO, ConstantUtil.TAG_ACTIVITY, ConstantUtil.TAG_CALENDAR_VIEW);

        getSupportActionBar().setTitle(R.string.my_schedule);

        NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);

        offlineIndicator = findViewById(R.id.header);
        Utilities.showOrHideOfflineIndicator(this, offlineIndicator, false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onDateGridSelected(List<ScheduleData> mTaskList) {
        // When ListFragment is absent or not declared in this layout, the tapped date's tasks are
        // dropped.
        ListFragment listFragment = (ListFragment)
                getFragmentManager().findFragmentById(R.id.ListFragment);
        if (listFragment != null && listFragment.isInLayout()) {
            listFragment.setList(mTaskList);
        }
    }

    @Override
    public void onMonthChanged(List<DateTime> datesInThisMonth, Context context) {
        ListFragment listFragment = (ListFragment)
                getFragmentManager().findFragmentById(R.id.ListFragment);
        if (listFragment != null && listFragment.isInLayout()) {
            // reload receives this activity as its context rather than the context argument.
            listFragment.reload(datesInThisMonth, this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        NetworkConnectionBroadcastReceiver.getObservable().deleteObserver(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-registers after onPause removed the observer.
        NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.calendar_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, so unmatched items also count as handled.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;

            case R.id.calendar_menu_grid:
                finishWithResult();
                break;

            default:
                break;
        }
        return true;
    }

    @Override
    public void update(Observable o, Object arg) {
        // Runs on each network notification, refreshing the banner and posting offline events with
        // the upload tag.
        Utilities.showOrHideOfflineIndicator(this, offlineIndicator, true);
        Utilities.postOfflineEvents(this, ConstantUtil.TAG_UPLOAD_VALUE, null);
    }

}
