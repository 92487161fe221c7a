/*
 * Dialog that shows the recorded details of one WoundFlowSheetNoteInfo. newInstance stores the
 * note in the fragment arguments, onCreate reads it back, and onCreateView inflates the layout and
 * binds the views and strings. onViewCreated then either shows an error toast and dismisses when
 * the note is missing, or fills every label through initDetails. Comment and treatment text can
 * collapse: setViewMoreText shows the view more/less toggle only when the text wraps past
 * Constant.DEFAULT_MAX_LINES, and the toggle's click handlers switch the line limit.
 */
package com.dalmefen.woundcare.screen.wound_flowsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalmefen.woundcare.R;
import com.dalmefen.woundcare.models.data.WoundFlowSheet.WoundFlowSheetNoteInfo;
import com.dalmefen.woundcare.utilities.Constant;
import com.dalmefen.woundcare.utilities.extensions.Strings;
import com.bumptech.glide.Glide;

import es.dmoral.toasty.Toasty;

/**
 * Displays a dialog with the details of the first visit
 *
 *
 */
public class FirstVisitDialogFragment extends DialogFragment {

    /**
     * Shared key linking the argument written in newInstance to the one read in onCreate.
     */
    private static final String FIRST_INFO_KEY = "FIRST_VISIT_INFO";

    /**
     * Bound strings are resolved in ButterKnife.bind, so they can be used only after onCreateView.
     */
    @BindString(R.string.failure_message)
    String mFailureMessage;

    @BindString(R.string.view_less_text)
    String mViewLessText;

    @BindString(R.string.view_more_text)
    String mViewMoreText;

    @BindView(R.id.comment_text_view)
    TextView mFirstCommentLabel;

    @BindView(R.id.drainage_present_text_view)
    TextView mDrainagePresent;

    @BindView(R.id.first_visit_additional_location_label)
    TextView mFirstAdditionalLocationLabel;

    @BindView(R.id.first_visit_clinician_name_label)
    TextView mFirstClinicianNamelabel;

    @BindView(R.id.first_visit_drainage_amount_label)
    TextView mFirstDrainageAmountLabel;

    @BindView(R.id.first_visit_drainage_type_label)
    TextView mFirstDrainageTypeLabel;

    @BindView(R.id.first_visit_measurement_label)
    TextView mFirstMeasurementLabel;

    @BindView(R.id.first_visit_pain_label)
    TextView mFirstPainLabel;

    @BindView(R.id.first_visit_response_to_treatment_label)
    TextView mFirstResponseToTreatmentLabel;

    @BindView(R.id.first_visit_signs_of_infection_label)
    TextView mFirstSignsOfInfectionLabel;

    @BindView(R.id.first_visit_square_area_label)
    TextView mFirstSquareAreaLabel;

    @BindView(R.id.first_visit_surrounding_skin_label)
    TextView mFirstSurroundingSkinLabel;

    @BindView(R.id.first_visit_tissue_amount_label)
    TextView mFirstTissueAmountLabel;

    @BindView(R.id.first_visit_tissue_injury_label)
    TextView mFirstTissueInjuryLabel;

    @BindView(R.id.first_visit_tissue_type_label)
    TextView mFirstTissueTypeLabel;

    @BindView(R.id.first_visit_treatment_performed_label)
    TextView mFirstTreatmentPerformedLabel;

    @BindView(R.id.first_visit_tunneling_label)
    TextView mFirstTunnelingLabel;

    @BindView(R.id.first_visit_undermining_label)
    TextView mFirstUnderminingLabel;

    @BindView(R.id.first_visit_view_more_comment_text)
    TextView mFirstViewMoreCommentLabel;

    @BindView(R.id.first_visit_view_more_treatment_text)
    TextView mFirstViewMoreTreatmentLabel;

    @BindView(R.id.first_visit_date_label)
    TextView mFirstVisitDateLabel;

    @BindView(R.id.first_visit_wound_edge_label)
    TextView mFirstWoundEdgeLabel;

    @BindView(R.id.first_visit_wound_odor_label)
    TextView mFirstWoundOdorLabel;

    @BindView(R.id.first_visit_wound_order_label)
    TextView mFirstWoundOrderLabel;

    @BindView(R.id.first_visit_wound_picture)
    ImageView mFirstWoundPicture;

    @BindView(R.id.first_visit_wound_score_label)
    TextView mFirstWoundScoreLabel;

    @BindView(R.id.first_visit_wound_status_label)
    TextView mFirstWoundStatusLabel;

    @BindView(R.id.no_image_provided_label)
    TextView mNoImageProvidedLabel;

    @BindView(R.id.wound_measure_label)
    TextView mWoundMeasure;

    /**
     * Constructs the first visit details dialog
     *
     * @param firstVisitInfo
     *         the data to be displayed on the dialog
     *
     * @return the dialog
     */
    public static FirstVisitDialogFragment newInstance(WoundFlowSheetNoteInfo firstVisitInfo) {
        Bundle bundle = new Bundle();
        // Stored as a Parcelable argument, so the note is still there when the framework recreates
        // the fragment and rebuilds its arguments.
        bundle.putParcelable(FIRST_INFO_KEY, firstVisitInfo);
        FirstVisitDialogFragment fragment = new FirstVisitDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private WoundFlowSheetNoteInfo mFirstVisitInfo;

    /**
     * Because the framework recreates the fragment through this constructor, the note must reach
     * it through arguments and not constructor parameters.
     */
    public FirstVisitDialogFragment() {
        // Empty constructor required for DialogFragment
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retrieve the data from the fragment arguments
        Bundle bundle = getArguments();
        if ( bundle != null ) {
            // Left null when there are no arguments or the key is absent; onViewCreated handles
            // that case.
            mFirstVisitInfo = bundle.getParcelable(FIRST_INFO_KEY);
        }

        // Style this dialog to be an alert
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_AppCompat_Light_Dialog_Alert);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the dialog places the view itself.
        View view = inflater.inflate(R.layout.wound_flowsheet_first_visit_details, container, false);
        // Must run before any bound view or string is used, since initDetails and the click
        // handlers depend on these fields.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fill in the first visit's details
        if ( mFirstVisitInfo == null ) {
            // The activity can be null once the fragment is detached; the toast is skipped then,
            // but the dialog is still dismissed.
            if ( getActivity() != null ) {
                Toasty.error(getActivity(), mFailureMessage).show();
            }
            dismiss();
        } else {
            initDetails();
        }
    }

    /**
     * Fills out the details of the flow sheet at the first visit
     */
    private void initDetails() {
        // Puts the visit date on one line and the wound type on the next. When getWoundType
        // returns "", the second line is blank.
        mFirstVisitDateLabel.setText(String.format("%s\n%s",
                mFirstVisitInfo.getVisitDate(),
                getWoundType(mFirstVisitInfo)));
        mFirstClinicianNamelabel.setText(mFirstVisitInfo.getClinician());
        mFirstAdditionalLocationLabel.setText(mFirstVisitInfo.getAdditionalLocationDescription());
        // Only some fields fall back to "N/A"; the others pass their value straight to setText,
        // where a null shows as empty text.
        mWoundMeasure.setText(Strings.isNullOrEmpty(mFirstVisitInfo.getWoundMeasurementStatus()) ? "N/A" : mFirstVisitInfo.getWoundMeasurementStatus());
        mFirstMeasurementLabel.setText(mFirstVisitInfo.getMeasurement());
        mFirstSquareAreaLabel.setText(mFirstVisitInfo.getSquareArea());
        // The null check avoids String.valueOf turning a missing score into the text "null"; the
        // label is left empty instead.
        mFirstWoundScoreLabel.setText(mFirstVisitInfo.getWoundScore() != null ? String.valueOf(mFirstVisitInfo.getWoundScore()) : "");
        mFirstTissueTypeLabel.setText(Strings.isNullOrEmpty(mFirstVisitInfo.getTissueType()) ? "N/A" : mFirstVisitInfo.getTissueType());
        mFirstTissueAmountLabel.setText(mFirstVisitInfo.getTissueAmount());
        mFirstSurroundingSkinLabel.setText(mFirstVisitInfo.getSurroundingSkin());
        mFirstWoundEdgeLabel.setText(mFirstVisitInfo.getWoundEdge());
        mDrainagePresent.setText(Strings.isNullOrEmpty(mFirstVisitInfo.getIsDraining()) ? "N/A" : mFirstVisitInfo.getIsDraining());
        mFirstDrainageTypeLabel.setText(mFirstVisitInfo.getDrainageType());
        mFirstDrainageAmountLabel.setText(mFirstVisitInfo.getDrainageAmount());
        mFirstWoundOdorLabel.setText(mFirstVisitInfo.getOdor());
        mFirstUnderminingLabel.setText(mFirstVisitInfo.getUndermining());
        mFirstTunnelingLabel.setText(mFirstVisitInfo.getTunneling());
        mFirstPainLabel.setText(mFirstVisitInfo.getPain());
        mFirstTissueInjuryLabel.setText(mFirstVisitInfo.getChangeInTissueInjuryLevel());
        mFirstSignsOfInfectionLabel.setText(mFirstVisitInfo.getSignsOfInfection());
        mFirstWoundStatusLabel.setText(mFirstVisitInfo.getWoundStatus());
        mFirstWoundOrderLabel.setText(mFirstVisitInfo.getWoundOrder());
        // With no comment, the toggle is hidden and the comment view keeps its layout default.
        if ( !Strings.isNullOrEmpty(mFirstVisitInfo.getComments()) ) {
            setViewMoreText(mFirstCommentLabel, mFirstViewMoreCommentLabel, mFirstVisitInfo.getComments());
        } else {
            mFirstViewMoreCommentLabel.setVisibility(View.GONE);
        }
        if ( !Strings.isNullOrEmpty(mFirstVisitInfo.getTreatmentPerformed()) ) {
            setViewMoreText(mFirstTreatmentPerformedLabel, mFirstViewMoreTreatmentLabel, mFirstVisitInfo.getTreatmentPerformed());
        } else {
            mFirstViewMoreTreatmentLabel.setVisibility(View.GONE);
        }
        mFirstResponseToTreatmentLabel.setText(!Strings.isNullOrEmpty(mFirstVisitInfo.getResponseToTreatment()) ? mFirstVisitInfo.getResponseToTreatment() : "N/A");
        String pictureUrl = mFirstVisitInfo.getPictureUrl();
        // Shows the "no image" label instead of the picture when there is no URL; otherwise the
        // picture view is shown and loaded.
        if ( Strings.isNullOrEmpty(pictureUrl) ) {
            mFirstWoundPicture.setVisibility(View.GONE);
            mNoImageProvidedLabel.setVisibility(View.VISIBLE);
        } else {
            mFirstWoundPicture.setVisibility(View.VISIBLE);
            mNoImageProvidedLabel.setVisibility(View.GONE);
            downloadImage(pictureUrl);
        }
    }

    /**
     * Downloads the image from the server
     *
     * @param imageURL
     *         the url of the image to download
     */
    private void downloadImage(String imageURL) {
        // Guards the load so Glide is never asked to fetch a null or empty URL.
        if ( !Strings.isNullOrEmpty(imageURL) ) {
            // Glide.with(this) ties the request to this fragment's lifecycle. The image is resized
            // to 500 by 300 pixels, with a progress drawable while loading and a fallback drawable
            // on failure.
            Glide.with(this)
                    .load(imageURL)
                    .override(500, 300)
                    .placeholder(R.drawable.wc_progress_animation)
                    .error(R.drawable.wc_img_not_available)
                    .dontAnimate()
                    .into(mFirstWoundPicture);
        }
    }

    /**
     * Generates the type of wound for the visit we are analyzing
     * Possibilities are reactivated, restage, care not performed, and an empty string
     *
     *
     * @return the type of wound visit
     */
    private String getWoundType(WoundFlowSheetNoteInfo woundFlowSheetNoteInfo) {
        // Checks run in priority order. A visit that is both reactivated and restaged shows
        // "Reactivated", and "Care Not Performed" appears only when neither flag is set.
        if ( woundFlowSheetNoteInfo.isReactivatedThisVisit() ) {
            return "Reactivated";
        } else if ( woundFlowSheetNoteInfo.isRestagedThisVisit() ) {
            return "Restage";
        } else if ( !woundFlowSheetNoteInfo.isCarePerformed() ) {
            return "Care Not Performed";
        }

        return "";
    }

    /**
     * Fills in the initial display of a note and determines if we need to show the view more/less button
     *
     * @param textView
     *         the text view to display the note
     * @param viewMoreLess
     *         the text view to display the view more/less text
     * @param text
     *         the text to display in the note view
     */
    private void setViewMoreText(TextView textView, TextView viewMoreLess, String text) {
        textView.setText(text);

        // The line count is known only after layout, so the check is posted to run once the view
        // has been measured; before that, getLineCount returns 0.
        textView.post(() -> {
            int lineCount = textView.getLineCount();
            // The toggle appears only when the full text wraps past the default limit. For
            // example, with a limit of 3, text that wraps to 5 lines shows the toggle and 3 lines
            // hides it.
            int visibility = (lineCount <= Constant.DEFAULT_MAX_LINES) ? View.GONE : View.VISIBLE;
            viewMoreLess.setVisibility(visibility);
        });

        // Chooses the toggle label from the current limit: an expanded view offers "view less",
        // and a collapsed one offers "view more".
        String viewMoreLessText = (textView.getMaxLines() > Constant.DEFAULT_MAX_LINES) ? mViewLessText : mViewMoreText;
        viewMoreLess.setText(viewMoreLessText);
    }

    /**
     * Dismisses this dialog fragment
     */
    @OnClick(R.id.dialog_close_button)
    public void onCloseDialogClicked() {
        dismiss();
    }

    /**
     * Called when the user clicks on the view more/less comments text view
     */
    @OnClick(R.id.first_visit_view_more_comment_text)
    public void onViewMoreCommentTextClicked() {
        handleViewMoreTextClick(mFirstCommentLabel, mFirstViewMoreCommentLabel);
    }

    /**
     * Called when the user clicks on the view more/less treatment text view
     */
    @OnClick(R.id.first_visit_view_more_treatment_text)
    public void onViewMoreTreatmentClicked() {
        handleViewMoreTextClick(mFirstTreatmentPerformedLabel, mFirstViewMoreTreatmentLabel);
    }

    /**
     * Sets the view property of the given views based on whether the displayTextView needs to be expanded or contracted
     *
     * @param displayTextView
     *         the text view to expand or contract
     * @param viewMoreLessView
     *         the view showing the view more/less button text
     */
    private void handleViewMoreTextClick(TextView displayTextView, TextView viewMoreLessView) {
        // Switches between DEFAULT_MAX_LINES and Integer.MAX_VALUE. A collapsed view expands to
        // show every line, and an expanded one collapses back to the default.
        int targetMaxLines = displayTextView.getMaxLines() > Constant.DEFAULT_MAX_LINES ? Constant.DEFAULT_MAX_LINES : Integer.MAX_VALUE;
        displayTextView.setMaxLines(targetMaxLines);
        // Reads the limit back after setting it, so the label matches the new state; right after
        // expanding, it reads as view less.
        String viewMoreText = displayTextView.getMaxLines() > Constant.DEFAULT_MAX_LINES ? mViewLessText : mViewMoreText;
        viewMoreLessView.setText(viewMoreText);
    }
}
