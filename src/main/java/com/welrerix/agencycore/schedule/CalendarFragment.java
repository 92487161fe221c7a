/*
 * Shows a month calendar whose day cells are shaded by how many schedule tasks fall on each date,
 * read from ScheduleDBAdapter for the agent and agency saved in shared preferences. The view
 * starts on the current month, and the previous and next buttons step mMonth and mYear and rebuild
 * GridCellAdapter. That adapter's constructor runs printMonth, which encodes every grid cell as a
 * string and refills mListOfDatesInTheCalendarView. The list is then handed to the host activity
 * through OnMonthChangeListener, and tapping a day with tasks hands that day's ScheduleData list
 * to OnItemSelectedListener.
 */
package com.welrerix.agencycore.schedule;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.custom.ui.Progress;
import com.welrerix.agencycore.main.fragments.BaseFragment;
import com.welrerix.agencycore.service.database.adapter.ScheduleDBAdapter;
import com.welrerix.agencycore.service.database.data.ScheduleData;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.Logging;
import com.welrerix.agencycore.utilities.NetworkConnectionBroadcastReceiver;
import com.welrerix.agencycore.utilities.Utilities;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import org.joda.time.DateTime;

public class CalendarFragment extends BaseFragment implements Observer {
    private String TAG = "Main";

    @BindView(R.id.current_month)
    Button mCurrentMonth;
    /**
     * Index 0 is a blank so that a month number from 1 to 12 indexes its name directly. Only the
     * arrow handlers read it, while onCreateView takes the name from Joda-Time in the default
     * locale.
     */
    private String[] mMonths = {" ", "January", "February", "March",
            "April", "May", "June", "July", "August", "September",
            "October", "November", "December"};

    @BindView(R.id.header)
    RelativeLayout mOfflineIndicator;

    @BindView(R.id.schedule_display_date)
    GridView mDateGridView;

    @BindView(R.id.schedule_gridview)
    GridView mCalendarView;
    private int mYear;
    /**
     * Displayed month, 1 to 12 as Joda-Time numbers it, so it can be passed straight to
     * GridCellAdapter and used to index mMonths.
     */
    private int mMonth;
    private String mMonthName;

    private OnMonthChangeListener mOnMonthChangeListener;
    private GridCellAdapter mGridCellAdapter;
    private DateAdapter mDateAdapter;
    private OnItemSelectedListener mItemSelectedListener;
    private ScheduleDBAdapter mScheduleDBAdapter;
    /**
     * Dates of every cell of the current grid in display order, grey neighbouring-month days
     * included. printMonth replaces it each time a GridCellAdapter is built, and the arrow
     * handlers pass it on.
     */
    private List<DateTime> mListOfDatesInTheCalendarView;
    /**
     * Name of the shared preferences file, also used as the fallback agent name when DisplayName
     * is not stored.
     */
    private String mDalmefenPrefs = "DalmefenPrefs";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {

        View view = inflater.inflate(R.layout.schedule_grid_view, container, false);
        ButterKnife.bind(this, view);

        // Phones are held in portrait; tablets keep their current orientation.
        if(!Utilities.isTablet(getActivity())) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        mScheduleDBAdapter = new ScheduleDBAdapter(getActivity());
        // Network changes call update() below; onPause removes this observer and onResume adds it
        // again.
        NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);

        DateTime dateTime = new DateTime();

        Utilities.crashlyticsLog(Log.INFO, ConstantUtil.TAG_ACTIVITY, ConstantUtil.TAG_CALENDAR_FRAGMENT);

        mMonth = dateTime.getMonthOfYear();
        mMonthName = dateTime.monthOfYear().getAsText();
        mYear = dateTime.getYear();

        Utilities.showOrHideOfflineIndicator(getActivity(), mOfflineIndicator, false);
        mCurrentMonth.setText(mMonthName + " " + dateTime.toString("yyyy"));

        mDateAdapter = new DateAdapter(getActivity(), R.id.day_gridcell);
        mDateAdapter.notifyDataSetChanged();
        mDateGridView.setAdapter(mDateAdapter);

        // The constructor queries the database and runs printMonth, so
        // mListOfDatesInTheCalendarView is filled from here on.
        mGridCellAdapter = new GridCellAdapter(getActivity(), R.id.day_gridcell, mMonth, mYear);
        mGridCellAdapter.notifyDataSetChanged();
        mCalendarView.setAdapter(mGridCellAdapter);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        Utilities.logAnalyticEvent("Calendar Schedule", getActivity());

        // A new database adapter is made on each resume, replacing the one made in onCreateView.
        mScheduleDBAdapter = new ScheduleDBAdapter(getActivity());
        NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        NetworkConnectionBroadcastReceiver.getObservable().deleteObserver(this);
    }

    /**
     * Steps back one month, wrapping January to December of the previous year: mMonth 1 with mYear
     * 2024 becomes mMonth 12 with mYear 2023.
     */
    @OnClick(R.id.prev_month) public void onPrevMonthClicked() {

        //Move the calendar back to the previous month
        if (mMonth <= 1) {
            mMonth = 12;
            mMonthName = mMonths[12];
            mYear--;
        } else {
            mMonth--;
            mMonthName = mMonths[mMonth];
        }

        // The adapter must be built before the listener call below, because its constructor is
        // what refills mListOfDatesInTheCalendarView with the new month's dates.
        mGridCellAdapter = new GridCellAdapter(getActivity(), R.id.day_gridcell, mMonth, mYear);
        mCurrentMonth.setText(String.format("%s %s", mMonthName, mYear));
        mGridCellAdapter.notifyDataSetChanged();
        mCalendarView.setAdapter(mGridCellAdapter);

        // A loading indicator is shown before the host is told the new grid's dates.
        Progress.showLoading(getActivity());
        mOnMonthChangeListener.onMonthChanged(mListOfDatesInTheCalendarView, getActivity());
    }

    /**
     * Mirrors onPrevMonthClicked: December wraps to January of the next year, so mMonth 12 with
     * mYear 2024 becomes mMonth 1 with mYear 2025.
     */
    @OnClick(R.id.next_month) public void onNextMonthClicked() {

        if (mMonth >= 12) {
            mMonth = 1;
            mMonthName = mMonths[1];
            mYear++;
        } else {
            mMonth++;
            mMonthName = mMonths[mMonth];
        }

        mGridCellAdapter = new GridCellAdapter(getActivity(), R.id.day_gridcell, mMonth, mYear);
        mCurrentMonth.setText(String.format("%s %s", mMonthName, mYear));
        mGridCellAdapter.notifyDataSetChanged();
        mCalendarView.setAdapter(mGridCellAdapter);

        Progress.showLoading(getActivity());
        mOnMonthChangeListener.onMonthChanged(mListOfDatesInTheCalendarView, getActivity());
    }

    @Override
    public void onAttach(Activity activity){
        super.onAttach(activity);

        // Only OnItemSelectedListener is checked here. The cast to OnMonthChangeListener below
        // throws a plain ClassCastException if the activity lacks it, so a host must implement
        // both.
        if(!(activity instanceof CalendarFragment.OnItemSelectedListener)) {
            throw new ClassCastException(activity.toString()
                    + " must implement CalendarFragment.OnItemSelectedListener");
        }
        mItemSelectedListener = (CalendarFragment.OnItemSelectedListener) activity;
        mOnMonthChangeListener = (CalendarFragment.OnMonthChangeListener) activity;
    }

    /**
     * Task counts for the stored agent and agency between the two dates. printMonth looks them up
     * with yyyy-MM-dd keys, so a missing agent name falls back to the preferences file name.
     */
    protected Map<String, Integer> getTaskNumberByDuration(String startDate, String endDate) {
        String agentName = getActivity().getSharedPreferences(mDalmefenPrefs, Context.MODE_PRIVATE)
                .getString("DisplayName", mDalmefenPrefs);
        String agencyName = getActivity().getSharedPreferences(mDalmefenPrefs, Context.MODE_PRIVATE)
                .getString("AgencyName", "");

        return mScheduleDBAdapter.getTaskCountByDuration(agentName, agencyName, startDate, endDate);
    }

    /**
     * Same filters as getTaskNumberByDuration, but returns the task records per date, which
     * GridCellAdapter.onClick looks up with yyyy-MM-dd keys.
     */
    protected Map<String, List<ScheduleData>> getTaskListByDuration(String startDate, String endDate) {
        String agentName = getActivity().getSharedPreferences(mDalmefenPrefs, Context.MODE_PRIVATE)
                .getString("DisplayName", mDalmefenPrefs);
        String agencyName = getActivity().getSharedPreferences(mDalmefenPrefs, Context.MODE_PRIVATE)
                .getString("AgencyName", "");

        return mScheduleDBAdapter.getTaskMaps(agentName, agencyName, startDate, endDate);
    }

    @Override
    public void update(Observable observable, Object arg) {
        Utilities.showOrHideOfflineIndicator(getActivity(), mOfflineIndicator, false);
        Utilities.postOfflineEvents(getActivity(), ConstantUtil.TAG_UPLOAD_VALUE, null);
    }

    /**
     * A <code>GridCellAdapter</code> is responsible for displaying the days of the month.
     */
    public class GridCellAdapter extends BaseAdapter implements View.OnClickListener {
        private static final String tag = "GridCellAdapter";
        private final Context mContext;

        /**
         * One entry per grid cell, encoded as day-CATEGORY-MM-yyyy-count with CATEGORY GREY, WHITE
         * or TODAY. For example, "7-WHITE-03-2024-2" is 7 March with two tasks.
         */
        private List<String> list;

        private String mCurrentDate;

        private String[] mMonths = {"", "January", "February", "March",
                "April", "May", "June", "July", "August", "September",
                "October", "November", "December"};

        /**
         * Non-leap day counts indexed by month minus one; printMonth asks Joda-Time wherever
         * February of a leap year matters.
         */
        private int[] mDaysOfMonth = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};

        /**
         * Task records by yyyy-MM-dd date, fetched once per adapter and read by onClick.
         */
        private Map<String, List<ScheduleData>> mMapTaskList;

        private Button mGridcell;
        private int mDaysInMonth;

        public GridCellAdapter(Context context, int textViewResourceId, int month, int year) {
            mContext = context;
            list = new ArrayList<>();

            DateTime dateTime = new DateTime();
            mCurrentDate = dateTime.toString("yyyy-MM-dd");

            DateTime startTime = new DateTime(year, month, 1, 0, 0, 0, 0);
            // One month before the 1st through six weeks after it covers every grey day the grid
            // can show, since a grid spans at most six days before and 35 after the 1st.
            mMapTaskList = getTaskListByDuration(
                    startTime.minusMonths(1).toString("yyyy-MM-dd"), startTime.plusWeeks(6).toString("yyyy-MM-dd"));
            Logging.d(tag, "Month: " + month + " Year: " + year);
            printMonth(mCurrentDate, month, year);
        }

        @Override
        public String getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        /**
         * Builds the grid in three passes: leading grey days of the previous month, every day of
         * month mm, then trailing grey days. Each pass appends to list and, in step, to
         * mListOfDatesInTheCalendarView, so both hold the same cells in the same order.
         */
        private void printMonth(String date, int mm, int yy) {

            int prevYear = 0;
            int nextYear = 0;
            int prevMonth = 0;
            int nextMonth = 0;
            int daysInPrevMonth = 0;

            mListOfDatesInTheCalendarView = new ArrayList<>();

            // Provisional count; it is replaced from Joda-Time once the first day of the month is
            // built below.
            mDaysInMonth = mDaysOfMonth[mm-1];

            // December and January wrap the neighbouring year, and their previous months, November
            // and December, have fixed lengths, so the table is enough there.
            if (mm == 12) {
                prevMonth = 11;
                daysInPrevMonth = mDaysOfMonth[prevMonth - 1];
                nextMonth = 1;
                nextYear = yy + 1;
                prevYear = yy;
            } else if (mm == 1) {
                prevMonth = 12;
                daysInPrevMonth = mDaysOfMonth[11];
                nextMonth = 2;
                nextYear = yy;
                prevYear = yy - 1;
            } else {
                prevMonth = mm - 1;
                // Taken from the calendar so that a leap-year February has 29 days
                daysInPrevMonth = new DateTime(yy, prevMonth, 1, 0, 0, 0, 0).dayOfMonth().getMaximumValue();
                nextMonth = mm + 1;
                nextYear = yy;
                prevYear = yy;
            }

            DateTime dateTime = new DateTime(yy, mm, 1, 0, 0, 0, 0);
            // Joda-Time numbers Monday 1 through Sunday 7, so startDay % 7 is the number of
            // leading cells in a Sunday-first grid: 0 for Sunday, 3 for Wednesday.
            int startDay = dateTime.getDayOfWeek();
            // Taken from the calendar, so February of a leap year gets 29 cells.
            mDaysInMonth = dateTime.dayOfMonth().getMaximumValue();

            // Counts are fetched from a week before the 1st to six weeks after, covering the grey
            // days on both sides.
            String startDate = dateTime.minusWeeks(1).toString("yyyy-MM-dd");
            String endDate = dateTime.plusWeeks(6).toString("yyyy-MM-dd");
            Map<String, Integer> mMapTaskCount = getTaskNumberByDuration(startDate, endDate);

            //Leading month days for calendar for first week
            for (int i = 0; i < startDay % 7; i++) {
                String month = "" + (prevMonth);
                String mMonth =  (prevMonth) < 10 ? "0" + month : month;
                // For a month starting on Wednesday (startDay 3) after a 30-day month,
                // daysInPrevMonth - startDay + i + 1 gives 28, 29 and 30 for i from 0 to 2.
                String day = String.valueOf((daysInPrevMonth - startDay) + i + 1);
                String dDay = Integer.parseInt(day) < 10 ? "0" + day : day;
                String dKey = prevYear + "-" + mMonth + "-" + dDay;
                // Dates absent from the count map get "0", which getView renders as a
                // non-clickable cell.
                String mCount = mMapTaskCount.containsKey(dKey) ? Integer.toString(mMapTaskCount.get(dKey)) : "0";
                list.add(String.valueOf(((daysInPrevMonth - startDay) + i + 1) + "-GREY" + "-" + mMonth + "-" + prevYear + "-" + mCount));

                // withDate on the current DateTime keeps the present time of day, so stored dates
                // are not at midnight.
                DateTime mDateTime = new DateTime();
                mDateTime = mDateTime.withDate(prevYear, Integer.parseInt(mMonth), ((daysInPrevMonth - startDay) + i + 1));
                mListOfDatesInTheCalendarView.add(mDateTime);
            }

            //Current month days
            for (int i = 1; i <= mDaysInMonth; i++) {

                String unpaddedMonth = "" + (mm);
                String month = mm < 10 ? "0" + unpaddedMonth : unpaddedMonth;
                String day = String.valueOf(i);
                String dDay = Integer.parseInt(day) < 10 ? "0" + day : day;
                String dKey = yy + "-" + month + "-" + dDay;
                String mCount = mMapTaskCount.containsKey(dKey) ? Integer.toString(mMapTaskCount.get(dKey)) : "0";
                DateTime mDateTime;
                // Only the current-month cell equal to today's yyyy-MM-dd becomes TODAY;
                // neighbouring-month days stay GREY even when one is today.
                if(((yy) + "-" + (month) + "-" + dDay).equals(date)) {
                    list.add(String.valueOf(i) + "-TODAY" + "-" + month + "-" + (yy) + "-" + mCount);
                    mDateTime = new DateTime();
                    mDateTime = mDateTime.withDate(yy, Integer.parseInt(month), i);
                } else {
                    list.add(String.valueOf(i) + "-WHITE" + "-" + month + "-" + (yy) + "-" + mCount);
                    mDateTime = new DateTime();
                    mDateTime = mDateTime.withDate(yy, Integer.parseInt(month), i);
                }
                mListOfDatesInTheCalendarView.add(mDateTime); //Populate the date list according to the calendar view
            }

            //Trailing month days for calendar for last week
            for (int i = 0; i < list.size() % 7; i++) {
                // The loop condition re-reads list.size(), which grows by one each pass, so
                // padding stops exactly at a multiple of seven. With 31 cells it adds 4 to reach
                // 35, and with 35 it adds none.
                String month = String.valueOf((nextMonth));
                String mMonth = (nextMonth) < 10 ? "0" + month : month;

                String day = String.valueOf(i+1);
                String dDay  = Integer.parseInt(day) < 10 ? "0" + day : day;
                Logging.d(tag, "NEXT MONTH:= " + mMonths[nextMonth]);
                String key = nextYear + "-" + mMonth + "-" + dDay;
                String mCount = mMapTaskCount.containsKey(key) ? Integer.toString(mMapTaskCount.get(key)) : "0";
                list.add(String.valueOf(i+1) + "-GREY" + "-" + mMonth + "-" + nextYear + "-" + mCount);

                DateTime mDateTime = new DateTime();
                mDateTime = mDateTime.withDate(nextYear, Integer.parseInt(mMonth), (i+1));
                mListOfDatesInTheCalendarView.add(mDateTime);
            }
        }

        /**
         * Renders one cell from its encoded entry. The category sets the text colour, and the task
         * count sets the background and clickability, with one colour for a count of 1 and another
         * for 2 or more.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Logging.d(tag, "getView ...");
            View row = convertView;
            if (row == null) {
                Logging.d(tag, "Starting XML Row Inflation ... ");
                LayoutInflater inflater;
                inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                row = inflater.inflate(R.layout.day_gridcell, parent, false);
                Logging.d(tag, "Successfully completed XML Row Inflation!");
            }

            // Get a reference to the Day gridcell
            mGridcell = row.findViewById(R.id.day_gridcell);
            // Rows are reused through convertView, so the background is reset to white before
            // being coloured by count.
            mGridcell.setBackgroundResource(R.drawable.textview_white);

            Logging.d(tag, "Current Day: " + mCurrentDate);

            // Indices are 0 day, 1 category, 2 zero-padded month, 3 year and 4 task count; the tag
            // keeps day-MM-yyyy for onClick.
            String[] day_color = list.get(position).split("-");
            mGridcell.setText(day_color[0]);
            mGridcell.setTag(day_color[0] + "-" + day_color[2] + "-" + day_color[3]);

            if (day_color[1].equals("GREY")) {
                mGridcell.setTextColor(Color.LTGRAY);
                switch (day_color[4]) {
                    case "0":
                        mGridcell.setClickable(false);
                        break;
                    case "1":
                        mGridcell.setBackgroundColor(Color.parseColor("#71A6C6"));
                        mGridcell.setOnClickListener(this);
                        break;
                    default:
                        mGridcell.setBackgroundColor(Color.parseColor("#AA9BDB"));
                        mGridcell.setOnClickListener(this);
                        break;
                }
            }
            if (day_color[1].equals("WHITE")) {
                mGridcell.setTextColor(Color.BLACK);
                switch (day_color[4]) {
                    case "0":
                        mGridcell.setClickable(false);
                        break;
                    case "1":
                        mGridcell.setBackgroundColor(Color.parseColor("#71A6C6"));
                        mGridcell.setOnClickListener(this);
                        break;
                    default:
                        mGridcell.setBackgroundColor(Color.parseColor("#AA9BDB"));
                        mGridcell.setOnClickListener(this);
                        break;
                }
            }
            if (day_color[1].equals("TODAY")) {
                mGridcell.setTextColor(Color.BLUE);
                switch (day_color[4]) {
                    case "0":
                        mGridcell.setClickable(false);
                        break;
                    case "1":
                        mGridcell.setBackgroundColor(Color.parseColor("#71A6C6"));
                        mGridcell.setOnClickListener(this);
                        break;
                    default:
                        mGridcell.setBackgroundColor(Color.parseColor("#AA9BDB"));
                        mGridcell.setOnClickListener(this);
                        break;
                }
            }
            return row;
        }

        /**
         * Rebuilds the date key from the tag: "7-03-2024" pads the day to give "2024-03-07", and
         * that date's list goes to the host. A date missing from mMapTaskList sends nothing.
         */
        @Override
        public void onClick(View view) {
            String tmpDay = (String) view.getTag();
            String[] arrDay = tmpDay.split("-");
            String dd = Integer.parseInt(arrDay[0]) < 10 ? "0" + arrDay[0] : arrDay[0];
            List<ScheduleData> mTaskList = mMapTaskList.get(arrDay[2] + "-" + arrDay[1] + "-" + dd);
            if(mTaskList != null) {
                mItemSelectedListener.onDateGridSelected(mTaskList);
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

    }

    /**
     * A <code>DateAdapter</code> is responsible for displaying the names of the days of the week
     * which are used as headers for the monthly calendar.
     */
    public class DateAdapter extends BaseAdapter implements View.OnClickListener {
        private final Context mContext;
        private Button mGridCell;

        /**
         * Sunday first, matching the startDay % 7 leading-cell count in printMonth.
         */
        ArrayList<String> mDatelist = new ArrayList<String>() {{
            add("Sun");
            add("Mon");
            add("Tue");
            add("Wed");
            add("Thu");
            add("Fri");
            add("Sat");
        }};

        public DateAdapter(Context context, int textViewResourceId) {
            this.mContext = context;
        }

        @Override
        public int getCount() {
            return mDatelist.size();
        }

        @Override
        public Object getItem(int position) {
            return mDatelist.get(position);
        }

        /**
         * Each header cell reuses the day_gridcell layout with dark grey text; getView sets no
         * click listener.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = convertView;
            if (row == null) {
                Logging.d(TAG, "Starting XML Row Inflation ... ");
                LayoutInflater inflater;
                inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                row = inflater.inflate(R.layout.day_gridcell, parent, false);
                Logging.d(TAG, "Successfully completed XML Row Inflation!");
            }

            // Get a reference to the Day gridcell
            mGridCell = row.findViewById(R.id.day_gridcell);

            mGridCell.setText(mDatelist.get(position));

            mGridCell.setTextColor(Color.DKGRAY);
            return row;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public void onClick(View v) {

        }
    }

    /**
     * Receives the dates of every cell of the newly shown grid, neighbouring-month days included.
     */
    public interface OnMonthChangeListener {
        public void onMonthChanged(List<DateTime> datesInThisMonth, Context context);
    }

    public interface OnItemSelectedListener {
        public void onDateGridSelected(List<ScheduleData> mTaskList);
    }

}
