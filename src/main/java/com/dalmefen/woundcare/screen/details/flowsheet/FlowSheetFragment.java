/*
 * Shows the flow sheet of one wound: a spinner of visit dates, the chosen visit's details and
 * notes in cards, and weekly scores. getInstance stores the wound id in the arguments,
 * onCreateView binds the views, creates a presenter with a new model and forwards spinner picks to
 * it by position, and onViewCreated loads locations first and starts the presenter from that
 * load's callback. The presenter, given this fragment as its view, writes back through the
 * FlowSheetView methods, which switch between loading, no-data and card states and fill the views;
 * onDestroy is forwarded to it.
 */
package com.dalmefen.woundcare.screen.details.flowsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.dalmefen.woundcare.R;
import com.dalmefen.woundcare.models.callbacks.SimpleCallback;
import com.dalmefen.woundcare.models.data.Score;
import com.dalmefen.woundcare.models.data.ScoreChart;
import com.dalmefen.woundcare.models.data.WoundDetails;
import com.dalmefen.woundcare.screen.base.BaseFragment;
import com.dalmefen.woundcare.screen.wound_history_details.WoundHistoryDetailsModel;
import com.dalmefen.woundcare.utilities.Constant;
import com.github.mikephil.charting.charts.BarChart;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import at.blogc.android.views.ExpandableTextView;
import butterknife.ButterKnife;

/** The flow sheet of one wound: pick a visit date to see that visit's measurements and notes, plus the score by week. */
public class FlowSheetFragment extends BaseFragment implements FlowSheetView {
    /**
     * Bundle key shared by getInstance and getWoundIdParam; if they differed the id would read
     * back as null.
     */
    private static final String WOUND_ID = "woundId";
    View mFlowSheetInfoLayout, mFlowSheetContentLayout;
    /**
     * These views, the colour and the two format strings are not assigned anywhere in this class,
     * so they rely on the binding step in onCreateView and must be in place before any setter
     * runs.
     */
    TextView mNoFlowSheetText, mClinicianNameText, mPatientLastVisitedText, mCurrentEpisodeDateText, mLocationText, mWoundTypeText,
            mAdmissionDetailsText, mWoundOnDateSetText, mWoundDimensionsText, mWoundAreaCmSqr, mWoundScoreText, mTissueTypeText,
            mTissueAmountText, mSurroundingSkinText, mDrainageTypeText, mDrainageAmountText, mMacerationText, mWoundOdorText,
            mUnderminingText, mTunnelingText, mWoundPainText, mWorseningOfWoundText, mSSOfInfectionText;
    ProgressBar mPageLoadingProgressBar;
    Spinner mDateSpinner;
    BarChart mBarChart;
    ExpandableTextView mWoundCareOrderText, mTreatmentPerformedText, mCommentsText, mResponseToTreatmentText;
    Button mOrderMoreLessBtn, mTreatmentPerformedMoreLessBtn, mCommentsMoreLessBtn, mResponseMoreLessBtn;
    CardView mInfoCard, mWoundScoreCard, mWoundDetailsCard, mWoundOrderCard, mTreatmentPerformedCard, mCommentsCard, mResponseToTreatmentCard;
    int mColorPrimary;
    /**
     * mPatientLastVisitString is formatted with one argument, the date text; mTissueAmountFormat
     * with two, the tissue name then its amount.
     */
    String mPatientLastVisitString, mTissueAmountFormat;
    private FlowSheetPresenter mPresenter;

    /**
     * The id goes into the arguments bundle, which Android keeps when it recreates the fragment,
     * rather than into a field.
     */
    public static FlowSheetFragment getInstance(String woundId) {
        FlowSheetFragment fragment = new FlowSheetFragment();
        Bundle args = new Bundle();
        args.putString(WOUND_ID, woundId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_flow_sheet, container, false);
        ButterKnife.bind(this, view);
        // The listener passes only the position; labels are built in the same order as the dates
        // given to setDateList, so position i means the i-th of those dates.
        mPresenter = new FlowSheetPresenter(this, new FlowSheetModel());
        mDateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                mPresenter.onFlowSheetDateSelected(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter's onViewCreated is handed to loadLocations as its callback, so the
        // presenter starts only after that load reports back.
        new WoundHistoryDetailsModel().loadLocations(mPresenter::onViewCreated);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
    }

    @Override
    public String getWoundIdParam() {
        // Null when the fragment was built without arguments, as with the plain constructor
        // instead of getInstance.
        return getArguments() != null ? getArguments().getString(WOUND_ID) : null;
    }

    @Override
    public void showPageLoading(boolean show) {
        mPageLoadingProgressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showCards(boolean show) {
        mFlowSheetContentLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showRetryRequest(SimpleCallback retry) {
        showSnackBar(getString(R.string.failure_message), Constant.RETRY, 5000, mFlowSheetInfoLayout, retry);
    }

    @Override
    public void showNoFlowSheetAvailable(boolean show) {
        // Either way loading ends, and the cards always get the opposite visibility of the
        // message, so the two never show together.
        showPageLoading(false);
        mNoFlowSheetText.setVisibility(show ? View.VISIBLE : View.GONE);
        showCards(!show);
    }

    private static String format(Calendar date) {
        // A null date gives an empty string; Locale.US keeps a two-digit month, two-digit day and
        // four-digit year in that order regardless of device locale, and each call builds its own
        // formatter so none is shared.
        return date == null ? "" : new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(date.getTime());
    }

    @Override
    public void setDateList(List<Calendar> dates) {
        List<String> labels = new ArrayList<>();
        for (Calendar date : dates) labels.add(format(date));
        // Any date list, even an empty one, hides the no-flow-sheet message and shows the cards.
        showNoFlowSheetAvailable(false);
        // requireContext throws if the fragment is detached when the dates arrive; a non-empty
        // adapter gives the spinner a first selection, which reaches onFlowSheetDateSelected
        // through the listener.
        mDateSpinner.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, labels));
    }

    @Override
    public void setClinicianName(String name) {
        mClinicianNameText.setText(name);
    }

    @Override
    public void setLastVisitDate(Calendar date) {
        mPatientLastVisitedText.setText(String.format(mPatientLastVisitString, format(date)));
    }

    @Override
    public void setWoundDetails(WoundDetails details) {
        // A null details object leaves the previous visit's values in place and does not touch
        // card visibility.
        if (details == null) return;
        showCards(true);
        mLocationText.setText(details.getLocation());
        // The stored wound type is looked up through NestedWoundTypeModel for its label; a null
        // type or a null lookup result shows an empty field.
        com.dalmefen.woundcare.screen.wound_documentation.WoundDocumentationLookupObject type = details.getWoundType() == null ? null
                : new com.dalmefen.woundcare.screen.wound_location.nested_wound_type.NestedWoundTypeModel().getWoundType(details.getWoundType());
        mWoundTypeText.setText(type != null ? type.getLabel() : "");
        mAdmissionDetailsText.setText(details.isPresentOnAdmission() ? Constant.YES : Constant.NO);
        mWoundOnDateSetText.setText(format(details.getOnsetDate()));
        // One decimal each with Locale.US so the separator is a dot; length 3.26, width 2.0, depth
        // 0.5 gives 3.3 x 2.0 x 0.5 cm.
        mWoundDimensionsText.setText(String.format(Locale.US, "%.1f x %.1f x %.1f cm", details.getWoundLength(), details.getWoundWidth(), details.getWoundDepth()));
        // Area is length times width to two decimals, with depth left out: 3.26 by 2.0 gives 6.52
        // cm².
        mWoundAreaCmSqr.setText(String.format(Locale.US, "%.2f cm²", details.getWoundLength() * details.getWoundWidth()));
        mWoundScoreText.setText(details.getWoundScore());
        mTissueTypeText.setText(details.getTissueType());
        // Only granulation is shown, labelled with the literal word Granulation; a null
        // granulation amount leaves the text empty.
        mTissueAmountText.setText(details.getGranulation() == null ? "" : String.format(mTissueAmountFormat, "Granulation", details.getGranulation()));
        mSurroundingSkinText.setText(details.getSurroundingSkin());
        mDrainageTypeText.setText(details.getDrainageType());
        mDrainageAmountText.setText(details.getDrainageAmount());
        mMacerationText.setText(details.getMaceration());
        mWoundOdorText.setText(details.getWoundOdor());
        mUnderminingText.setText(details.getUnderminingMeasurements());
        mTunnelingText.setText(details.getTunnelingMeasurements());
        mWoundPainText.setText(details.getWoundPain());
        mWorseningOfWoundText.setText(details.getWorseningOfWound());
        mSSOfInfectionText.setText(details.getSignSymptomInfection());
    }

    @Override
    public void setComments(String comments) {
        mCommentsText.setText(comments);
    }

    @Override
    public void setWoundScoreData(ScoreChart scoreChart) {
        StringBuilder scores = new StringBuilder();
        if (scoreChart != null && scoreChart.getScores() != null) {
            // Each score adds a week: value line and trim drops the last newline; a null chart or
            // score list leaves the description empty. Only the chart's content description is set
            // here.
            for (Score score : scoreChart.getScores()) scores.append(score.getWeek()).append(": ").append(score.getValue()).append('\n');
        }
        mBarChart.setContentDescription(scores.toString().trim());
    }

    private static void toggle(ExpandableTextView text, Button button) {
        // One helper for all four expandable sections; the label is picked from isExpanded() as
        // read after toggle().
        text.toggle();
        button.setText(text.isExpanded() ? R.string.view_more_text : R.string.view_less_text);
    }

    void onOrderViewMoreLessClick() {
        toggle(mWoundCareOrderText, mOrderMoreLessBtn);
    }

    void onTreatmentViewMoreLessClick() {
        toggle(mTreatmentPerformedText, mTreatmentPerformedMoreLessBtn);
    }

    void onCommentsViewMoreLessClick() {
        toggle(mCommentsText, mCommentsMoreLessBtn);
    }

    void onResponseViewMoreLessClick() {
        toggle(mResponseToTreatmentText, mResponseMoreLessBtn);
    }

    void onWoundScoreHelpClick() {
        showDialog("Wound score", "The wound score of each week of the episode.");
    }
}
