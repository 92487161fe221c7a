/*
 * A passive screen driven by a presenter. onCreate binds the views, builds a
 * WoundFlowSheetPresenter over a new WoundFlowSheetModel and hands it the launch extras. It then
 * starts a fresh load or restores saved state, so setBundle must run before onViewCreated or
 * loadSavedInstance. The presenter calls back through the WoundFlowSheetView methods to fill the
 * wound text, the episode and visit spinners and the chart's week-by-week content description.
 * Choosing an episode rebuilds the visit spinner from that episode's notes and sends its weekly
 * scores back through the presenter's refreshBarChart. Both spinner positions go into the
 * saved-state bundle so a recreated screen can reselect them.
 */
package com.dalmefen.woundcare.screen.wound_flowsheet;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.dalmefen.woundcare.R;
import com.dalmefen.woundcare.models.api.response.WoundFlowSheetResponse;
import com.dalmefen.woundcare.models.data.WoundFlowSheet.WoundFlowSheetInfo;
import com.dalmefen.woundcare.models.data.WoundFlowSheet.WoundFlowSheetNoteInfo;
import com.dalmefen.woundcare.screen.base.BaseActivity;
import com.dalmefen.woundcare.utilities.Utilities;
import com.github.mikephil.charting.charts.BarChart;

import java.util.ArrayList;
import java.util.List;

/** The flow sheet of a wound of the manager's list: the wound, its score by week and its visits, per episode. */
public class WoundFlowSheetActivity extends BaseActivity implements WoundFlowSheetView {
    /**
     * Created once per onCreate and also passed to setBasePresenter.
     */
    private WoundFlowSheetPresenter mPresenter;
    private BarChart mChart;
    private Spinner mEpisodes, mVisits;
    private TextView mInfo;
    private View mFirstVisit;

    /**
     * A null wound number is stored as 0, so the extra is always an int; these extras are the
     * bundle onCreate later passes to setBundle.
     */
    public static Intent getIntent(Context context, String woundId, Integer woundNumber) {
        return new Intent(context, WoundFlowSheetActivity.class).putExtra("woundId", woundId).putExtra("woundNumber", woundNumber == null ? 0 : woundNumber);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wound_flow_sheet);
        mLoadingView = findViewById(R.id.loading);
        mChart = findViewById(R.id.bar_chart);
        mEpisodes = findViewById(R.id.episode_spinner);
        mVisits = findViewById(R.id.visit_spinner);
        mInfo = findViewById(R.id.wound_info_text);
        mFirstVisit = findViewById(R.id.first_visit_button);
        mPresenter = new WoundFlowSheetPresenter(this, new WoundFlowSheetModel());
        setBasePresenter(mPresenter);
        enableUpNavigation();
        // Runs before the load or restore below, so the presenter already has the wound extras
        // when either starts.
        mPresenter.setBundle(getIntent().getExtras());
        // The dialog opens only when the presenter returns a first visit, because
        // initFirstVisitView ignores null.
        mFirstVisit.setOnClickListener(v -> initFirstVisitView(mPresenter.getFirstVisitInfo()));
        findViewById(R.id.wound_score_help).setOnClickListener(v -> mPresenter.onWoundScoreHelpClicked());
        // A first start loads from scratch; after recreation the presenter restores from the
        // bundle that onSaveInstanceState filled.
        if (savedInstanceState == null) mPresenter.onViewCreated();
        else mPresenter.loadSavedInstance(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // getSelectedItemPosition returns -1 when nothing is selected; initEpisodeSpinner turns a
        // -1 episode into 0 and skips a -1 visit.
        mPresenter.onSaveInstance(outState, mEpisodes.getSelectedItemPosition(), mVisits.getSelectedItemPosition());
    }

    @Override public void setupBarChart() { mChart.setContentDescription(""); }
    @Override public void lockOrientation() { lockScreenOrientation(); }
    @Override public void unlockOrientation() { setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED); }
    /**
     * Becomes false as soon as the activity starts finishing.
     */
    @Override public boolean isViewPresent() { return !isFinishing(); }
    @Override public boolean isTablet() { return Utilities.isTablet(this); }
    @Override public void onFlowSheetError() { showToast(getString(R.string.failure_message), "error"); }
    @Override public void initWoundScoreByWeek(List<Float> scoreByWeek) { setBarChartView(scoreByWeek); }
    @Override public void resetBarChartView() { mChart.setContentDescription(""); }
    @Override public void openToolTipScreen() { showDialog("Wound score", "The wound score of each week of the episode."); }

    @Override
    public void initWoundInfo(WoundFlowSheetInfo info, String patientName) {
        // Builds three lines: patient name, then the wound-number resource text with the location,
        // then the type with the onset date; a null field prints as the text null.
        mInfo.setText(String.format("%s\n%s - %s\n%s, onset %s", patientName, getString(R.string.wound_number_d, info.getWoundNumber()),
                info.getWoundLocation(), info.getWoundType(), info.getOnsetDate()));
        // The first-visit button appears only after the wound info arrives.
        mFirstVisit.setVisibility(View.VISIBLE);
    }

    @Override
    public void initFirstVisitView(WoundFlowSheetNoteInfo visitInfo) {
        if (visitInfo != null) FirstVisitDialogFragment.newInstance(visitInfo).show(getSupportFragmentManager(), "FirstVisitDialogFragment");
    }

    @Override
    public void toggleSpinnersView(boolean show) {
        mEpisodes.setVisibility(show ? View.VISIBLE : View.GONE);
        mVisits.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initEpisodeSpinner(List<WoundFlowSheetResponse> responses, int episodeSelection, int visitSelection) {
        List<String> episodes = new ArrayList<>();
        // Adds one label per episode in response order, so a spinner position equals the list
        // index the listener below uses.
        for (WoundFlowSheetResponse r : responses) episodes.add(r.getStartDate() + " - " + r.getEndDate());
        mEpisodes.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, episodes));
        mEpisodes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                List<String> visits = new ArrayList<>();
                // An episode with no notes gets an empty visit spinner.
                if (responses.get(position).getWoundNoteInfo() != null)
                    for (WoundFlowSheetNoteInfo n : responses.get(position).getWoundNoteInfo()) visits.add(n.getVisitDate());
                mVisits.setAdapter(new ArrayAdapter<>(WoundFlowSheetActivity.this, android.R.layout.simple_spinner_dropdown_item, visits));
                // The saved visit is restored only for the saved episode and only when its index
                // fits. For example, a saved pair (1, 3) with two visits keeps the default
                // selection. The check runs each time that episode is selected.
                if (position == episodeSelection && visitSelection >= 0 && visitSelection < visits.size()) mVisits.setSelection(visitSelection);
                // Passes this episode's weekly scores to the presenter instead of drawing them
                // here.
                mPresenter.refreshBarChart(responses.get(position).getWoundScoreByWeek());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // A negative saved position falls back to the first episode.
        mEpisodes.setSelection(Math.max(episodeSelection, 0));
    }

    @Override
    public void setBarChartView(List<Float> score) {
        StringBuilder weeks = new StringBuilder();
        // For example, [3.0, 5.5] gives "Week 1: 3.0\nWeek 2: 5.5". trim drops the last newline,
        // and an empty list gives an empty description.
        for (int i = 0; i < score.size(); i++) weeks.append("Week ").append(i + 1).append(": ").append(score.get(i)).append('\n');
        mChart.setContentDescription(weeks.toString().trim());
    }
}
