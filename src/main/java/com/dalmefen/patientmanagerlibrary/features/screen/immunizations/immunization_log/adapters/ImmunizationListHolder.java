/*
 * Shows one immunization in a log row and lets the user collapse or expand its reason text by
 * tapping the card. bind fills every view from the immunization and resets the expanded flag.
 * onReasonLayoutClick then toggles the reason's visibility and arrow based on that flag and the
 * stored immunization. Views, arrows and the fallback string are injected by ButterKnife in the
 * constructor.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.immunizations.immunization_log.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalmefen.patientmanagerlibrary.R2;
import com.dalmefen.patientmanagerlibrary.models.Immunization;
import com.dalmefen.patientmanagerlibrary.utilities.DateTimeUtil;
import com.dalmefen.patientmanagerlibrary.utilities.Strings;

public class ImmunizationListHolder extends RecyclerView.ViewHolder {

    @BindView(R2.id.immunization_label)
    TextView mImmunizationLabel;

    @BindView(R2.id.immunization_lot_number)
    TextView mLotNumber;

    @BindView(R2.id.immunization_date_administered)
    TextView mDateAdministered;

    @BindView(R2.id.immunization_administered_by)
    TextView mAdministeredBy;

    @BindView(R2.id.immunization_reason_label)
    TextView mReasonLabel;

   @BindView(R2.id.immunization_reason_expand)
    ImageView mReasonExpand;

    @BindView(R2.id.immunization_reason_text)
    TextView mReasonText;

    @BindDrawable(R2.drawable.ic_arrow_drop_down)
    Drawable mExpandArrow;

    @BindDrawable(R2.drawable.ic_arrow_drop_up)
    Drawable mCollapseArrow;

    @BindString(R2.string.na)
    String mNa;

    /**
     * True while the reason text is shown. bind sets it to true, so a recycled holder never keeps
     * the previous row's collapsed state.
     */
    private boolean mIsExpanded;
    private Immunization mImmunization;

    public ImmunizationListHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(Immunization immunization) {
        mIsExpanded = true;
        mImmunization = immunization;

        mImmunizationLabel.setText(immunization.getImmunizationType());
        mLotNumber.setVisibility(!Strings.isNullOrEmpty(immunization.getLotNoDetail()) ? View.VISIBLE : View.GONE);
        // The text is set even when the lot number is hidden, so an empty or null value never
        // becomes visible.
        mLotNumber.setText(String.format("Lot# %s, ", immunization.getLotNoDetail()));
        mDateAdministered.setText(DateTimeUtil.toString(DateTimeUtil.toCalendarFromMillis(immunization.getImmunizationDate())));
        // An empty or null administrator falls back to the mNa string.
        mAdministeredBy.setText(String.format(" by %s", !Strings.isNullOrEmpty(immunization.getAdministeredBy()) ? immunization.getAdministeredBy() : mNa));
        mReasonText.setText(immunization.getReason());
        // With no reason, the label, arrow and text are all hidden. With a reason, all three show
        // and the text starts expanded with the collapse arrow.
        mReasonLabel.setVisibility(Strings.isNullOrEmpty(immunization.getReason()) ? View.GONE : View.VISIBLE);
        mReasonExpand.setVisibility(Strings.isNullOrEmpty(immunization.getReason()) ? View.GONE : View.VISIBLE);
        mReasonText.setVisibility(!Strings.isNullOrEmpty(immunization.getReason()) ? View.VISIBLE : View.GONE);
        mReasonExpand.setBackground(mIsExpanded ? mCollapseArrow : mExpandArrow);
    }

    @OnClick(R2.id.immunization_card_view)
    public void onReasonLayoutClick() {
        // Taps on rows without a reason do nothing, since there is no text to reveal or hide.
        if(!Strings.isNullOrEmpty(mImmunization.getReason())) {
            if(!mIsExpanded) {
                mIsExpanded = true;
                mReasonText.setVisibility(View.VISIBLE);
                mReasonExpand.setBackground(mCollapseArrow);
            }  else {
                mIsExpanded = false;
                mReasonText.setVisibility(View.GONE);
                mReasonExpand.setBackground(mExpandArrow);
            }
        }
    }
}
