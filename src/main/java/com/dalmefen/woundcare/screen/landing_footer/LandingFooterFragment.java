/*
 * Runs the footer tab bar of the landing screen and keeps exactly one tab highlighted.
 * onCreateView inflates the layout, binds its views with ButterKnife and creates the presenter,
 * which then receives onViewCreated and onDestroy. A tap on any tab first greys every tab through
 * resetViews, then sets the screen title, colours the tapped tab with the primary colour and its
 * selected icon, and finally tells the host through FooterListener if the host implements it. Two
 * layout variants exist: one has learn, watch and references tabs, the other has documents and
 * resources tabs, and isTablet tells them apart.
 */
package com.dalmefen.woundcare.screen.landing_footer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.dalmefen.woundcare.R;
import com.dalmefen.woundcare.R2;
import com.dalmefen.woundcare.screen.base.BaseFragment;

import javax.annotation.Nullable;

/**
 * The fragment is also the view side of the presenter, through LandingFooterView.
 */
public class LandingFooterFragment extends BaseFragment implements LandingFooterView {

    // ==========================================================================================
    // UI
    // ==========================================================================================

    @BindView(R2.id.learn_container) @Nullable RelativeLayout mLearnContainer;
    @BindView(R2.id.watch_container) @Nullable RelativeLayout mWatchContainer;
    @BindView(R2.id.references_container) @Nullable RelativeLayout mReferencesContainer;
    /**
     * Only the wounds and history containers lack the Nullable mark, so every layout variant must
     * contain them or binding fails; the other Nullable containers may be absent and stay null.
     */
    @BindView(R2.id.wounds_container) RelativeLayout mWoundsContainer;
    @BindView(R2.id.documents_container) @Nullable RelativeLayout mDocumentContainer;
    @BindView(R2.id.history_container) RelativeLayout mHistoryContainer;
    @BindView(R2.id.resources_container) @Nullable RelativeLayout mResourcesContainer;

    /**
     * The image views follow the same split: wounds and history are required, the rest are null
     * when their layout variant lacks them.
     */
    @BindView(R2.id.learn_image) @Nullable ImageView mLearnImageView;
    @BindView(R2.id.watch_image) @Nullable ImageView mWatchImageView;
    @BindView(R2.id.references_image) @Nullable ImageView mReferencesImageView;
    @BindView(R2.id.wounds_image) ImageView mWoundsImageView;
    @BindView(R2.id.document_image) @Nullable ImageView mDocumentImageView;
    @BindView(R2.id.history_image) ImageView mHistoryImageView;
    @BindView(R2.id.resources_image) @Nullable ImageView mResourcesImageView;

    /**
     * The labels follow the same required and optional split as the containers and images.
     */
    @BindView(R2.id.learn_label) @Nullable TextView mLearnTextView;
    @BindView(R2.id.watch_label) @Nullable TextView mWatchTextView;
    @BindView(R2.id.references_label) @Nullable TextView mReferencesTextView;
    @BindView(R2.id.wounds_label) TextView mWoundsTextView;
    @BindView(R2.id.document_label) @Nullable TextView mDocumentTextView;
    @BindView(R2.id.history_label) TextView mHistoryTextView;
    @BindView(R2.id.resources_label) @Nullable TextView mResourcesTextView;

    // ==========================================================================================
    // Fields
    // ==========================================================================================

    private Context mContext;
    /**
     * The presenter is created in onCreateView and is only used from onViewCreated and onDestroy,
     * which run later.
     */
    private LandingFooterPresenter mPresenter;

    /**
     * Grey marks an unselected tab and the primary colour marks the selected one.
     */
    @BindColor(R2.color.wc_grey600) int mGrey;
    @BindColor(R2.color.wc_colorPrimary) int mPrimaryColor;

    @BindString(R2.string.wound_history) String mWoundHistory;
    @BindString(R2.string.wound_manager) String mWoundManager;

    /**
     * Unselected tab icons; resetViews puts these back on every tab of the current layout.
     */
    @BindDrawable(R2.drawable.wc_ic_man) Drawable mWoundDrawable;
    @BindDrawable(R2.drawable.wc_ic_history) Drawable mHistoryDrawable;
    @BindDrawable(R2.drawable.wc_ic_document) Drawable mDocumentDrawable;
    @BindDrawable(R2.drawable.wc_ic_resources) Drawable mResourcesDrawable;

    /**
     * Selected counterparts, set by the click handler of the tapped tab.
     */
    @BindDrawable(R2.drawable.wc_ic_man_selected) Drawable mWoundSelectedDrawable;
    @BindDrawable(R2.drawable.wc_ic_history_selected) Drawable mHistorySelectedDrawable;
    @BindDrawable(R2.drawable.wc_ic_document_selected) Drawable mDocumentSelectedDrawable;
    @BindDrawable(R2.drawable.wc_ic_resources_selected) Drawable mResourcesSelectedDrawable;

    /**
     * Icons for the learn and watch tabs, in plain and selected form.
     */
    @BindDrawable(R2.drawable.wc_ic_question_circle) Drawable mQuestionCircleDrawable;
    @BindDrawable(R2.drawable.wc_ic_question_circle_selected) Drawable mQuestionCircleSelectedDrawable;
    @BindDrawable(R2.drawable.wc_ic_play_circle) Drawable mPlayCircleDrawable;
    @BindDrawable(R2.drawable.wc_ic_play_circle_selected) Drawable mPlayCircleSelectedDrawable;

    /**
     * The listener stays null when the host context does not implement FooterListener, so every
     * click handler checks it before calling.
     */
    private FooterListener mListener;

    /**
     * One callback per tab, called after the footer has updated its own highlight.
     */
    public interface FooterListener {
        void onWoundClick();
        void onDocumentClick();
        void onHistoryClick();
        void onResourcesClick();
        void onLearnClick();
        void onWatchClick();
        void onReferencesClick();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        lockScreenOrientation();

        // attachToRoot is false because the fragment's view is attached to the container by the
        // fragment machinery, not here.
        View parentView = inflater.inflate(R.layout.fragment_landing_footer, container, false);
        // Binding here fills the view fields before onViewCreated, so any view callback the
        // presenter makes from there finds them set.
        ButterKnife.bind(this, parentView);

        // A new presenter is built for each created view.
        mPresenter = new LandingFooterPresenter(this, new LandingFooterModel());

        return parentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter is notified only after super, once the view hierarchy exists.
        mPresenter.onViewCreated();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The presenter is released when the fragment itself is destroyed, not when its view is.
        mPresenter.onDestroy();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        mContext = context;

        // A host that does not implement FooterListener still gets the highlight changes but no
        // callbacks.
        if (context instanceof FooterListener) {
            mListener = (FooterListener) context;
        }
    }

    // ==========================================================================================
    // Impl
    // ==========================================================================================

    @Override public void initUi() {
        // Sets the starting state with the wounds tab shown as selected and all other tabs left as
        // inflated.
        mWoundsTextView.setTextColor(mPrimaryColor);
        mWoundsImageView.setImageDrawable(mWoundSelectedDrawable);
    }

    // ==========================================================================================
    // Listeners
    // ==========================================================================================

    @Optional @OnClick(R2.id.learn_container) void onLearnClick() {
        // Every handler resets first, so the previously selected tab goes grey before the new one
        // is coloured.
        resetViews();

        setTitle("Wound Manager");
        mLearnTextView.setTextColor(mPrimaryColor);
        mLearnImageView.setImageDrawable(mQuestionCircleSelectedDrawable);

        if (mListener != null) {
            mListener.onLearnClick();
        }
    }

    /**
     * Greys the two shared tabs, then only the tabs of the current layout variant, because the
     * other variant's fields are null.
     */
    private void resetViews() {
        mHistoryTextView.setTextColor(mGrey);
        mHistoryImageView.setImageDrawable(mHistoryDrawable);

        mWoundsTextView.setTextColor(mGrey);
        mWoundsImageView.setImageDrawable(mWoundDrawable);

        // For example, with the references container bound, only learn, watch and references are
        // reset, and documents and resources are left alone.
        if (isTablet()) {
            mLearnTextView.setTextColor(mGrey);
            mLearnImageView.setImageDrawable(mQuestionCircleDrawable);

            mWatchTextView.setTextColor(mGrey);
            mWatchImageView.setImageDrawable(mPlayCircleDrawable);

            mReferencesTextView.setTextColor(mGrey);
            // The references tab reuses the resources icon; onReferencesClick likewise uses the
            // selected resources icon.
            mReferencesImageView.setImageDrawable(mResourcesDrawable);
        } else {
            mDocumentTextView.setTextColor(mGrey);
            mDocumentImageView.setImageDrawable(mDocumentDrawable);

            mResourcesTextView.setTextColor(mGrey);
            mResourcesImageView.setImageDrawable(mResourcesDrawable);
        }
    }

    @Optional @OnClick(R2.id.watch_container) void onWatchClick() {
        resetViews();

        setTitle("Wound Manager");
        mWatchTextView.setTextColor(mPrimaryColor);
        mWatchImageView.setImageDrawable(mPlayCircleSelectedDrawable);

        if (mListener != null) {
            mListener.onWatchClick();
        }
    }

    @Optional @OnClick(R2.id.references_container) void onReferencesClick() {
        resetViews();

        setTitle("Wound Manager");
        mReferencesTextView.setTextColor(mPrimaryColor);
        mReferencesImageView.setImageDrawable(mResourcesSelectedDrawable);

        if (mListener != null) {
            mListener.onReferencesClick();
        }
    }

    @OnClick(R2.id.wounds_container) void onWoundsClick() {
        resetViews();

        setTitle("Wound Manager");
        mWoundsTextView.setTextColor(mPrimaryColor);
        mWoundsImageView.setImageDrawable(mWoundSelectedDrawable);

        if (mListener != null) {
            mListener.onWoundClick();
        }
    }

    @Optional @OnClick(R2.id.documents_container) void onDocumentClick() {
        resetViews();

        setTitle("Wound Manager");
        mDocumentTextView.setTextColor(mPrimaryColor);
        mDocumentImageView.setImageDrawable(mDocumentSelectedDrawable);

        if (mListener != null) {
            mListener.onDocumentClick();
        }
    }

    @OnClick(R2.id.history_container) void onHistoryClick() {
        resetViews();

        // Only this tab takes its title from a string resource; the others pass literal text.
        setTitle(mWoundHistory);
        mHistoryTextView.setTextColor(mPrimaryColor);
        mHistoryImageView.setImageDrawable(mHistorySelectedDrawable);

        if (mListener != null) {
            mListener.onHistoryClick();
        }
    }

    @Optional @OnClick(R2.id.resources_container) void onResourcesClick() {
        resetViews();

        // The resources tab shows its own title instead of the shared one.
        setTitle("Resources");
        mResourcesTextView.setTextColor(mPrimaryColor);
        mResourcesImageView.setImageDrawable(mResourcesSelectedDrawable);

        if (mListener != null) {
            mListener.onResourcesClick();
        }
    }

    // ==========================================================================================
    // Helpers
    // ==========================================================================================

    public boolean isTablet() {
        // The layout variant is inferred from whether the references container was found at bind
        // time: bound means true, null means false.
        return mReferencesContainer != null;
    }

}
