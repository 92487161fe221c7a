/*
 * Shows one body side as a drawing and reports touches on it to a presenter built in onCreateView,
 * which drives the fragment through the BodyDisplayView methods. The arguments bundle carries side
 * id, add and edit flags, wound id and add-button flag, which the param getters read back.
 * setBodySide has to run before addDrawing; when the drawing finishes, the touch listener is
 * attached and the presenter is told which side is ready. mShowWounds and mIsEditingWound pick the
 * mode: if either is true touches open option dialogs, and if both are false markers are painted
 * instead.
 */
package com.dalmefen.woundcare.screen.view_wounds.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.Fragment;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalmefen.woundcare.R;
import com.dalmefen.woundcare.R2;
import com.dalmefen.woundcare.models.data.BodySide;
import com.dalmefen.woundcare.models.data.WoundArea;
import com.dalmefen.woundcare.models.data.WoundMarker;
import com.dalmefen.woundcare.screen.add_wounds.AddWoundsActivity;
import com.dalmefen.woundcare.screen.anatomy.WoundsView;
import com.dalmefen.woundcare.screen.base.BaseFragment;
import com.dalmefen.woundcare.screen.options.WoundOptionsFragment;
import com.dalmefen.woundcare.screen.options.list.WoundOptionListAdapter;
import com.dalmefen.woundcare.ui.drawings.BaseDrawing;
import com.dalmefen.woundcare.ui.listeners.OnDrawingTouchedListener;
import com.dalmefen.woundcare.utilities.extensions.Collections;

import java.util.List;

public class BodyDisplayFragment extends BaseFragment implements BodyDisplayView {

    /**
     * Keys shared by getInstance and the param getters; the bundle outlives view recreation, so
     * these strings must stay in step on both sides.
     */
    private static final String ARG_BODY_SIDE_ID = "bodySideId";
    private static final String ARG_IS_ADDING_NEW_WOUND = "isAddingNewWound";
    private static final String ARG_IS_EDITING_WOUND = "isEditingWound";
    private static final String WOUND_ID = "woundId";
    private static final String ARG_SHOW_ADD_WOUND_BUTTON = "showAddWoundButton";
    /**
     * Views, colour and dimensions are filled by ButterKnife.bind in onCreateView and cleared
     * again on unbind.
     */
    @BindView(R2.id.canvas_container) LinearLayout mContainer;
    @BindView(R2.id.feet_toggle_button) Button mFeetToggleButton;
    @BindView(R2.id.body_toggle_button) Button mBodyToggleButton;
    @BindView(R2.id.body_relative_layout) RelativeLayout mFigureRelativeLayout;
    @BindColor(android.R.color.white) int mWhiteColor;
    @BindDimen(R2.dimen.wc_tab_layout_height) int mTabLayoutHeight;
    @BindDimen(R2.dimen.wc_margin_large) int mLargeMargin;
    private Context mContext;
    private BodySide mBodySide;
    /**
     * Defaults to true, so before setShowWounds runs the fragment is in touch mode and drawWounds
     * and drawPoint do nothing.
     */
    public boolean mShowWounds = true;
    public boolean mIsEditingWound;
    private BodyDisplayPresenter mPresenter;
    private OnDrawingTouchedListener mTouchListener;
    private BaseDrawing mCanvasView;
    private WoundsView mTabView;

    /**
     * woundId may be null; getWoundIdParam then returns null.
     */
    public static BodyDisplayFragment getInstance(
            int bodySideId, boolean isAddingWound, boolean isEditingWound, String woundId, boolean showAddWoundButton) {
        Bundle args = new Bundle();
        args.putInt(ARG_BODY_SIDE_ID, bodySideId);
        args.putBoolean(ARG_IS_ADDING_NEW_WOUND, isAddingWound);
        args.putBoolean(ARG_IS_EDITING_WOUND, isEditingWound);
        args.putString(WOUND_ID, woundId);
        args.putBoolean(ARG_SHOW_ADD_WOUND_BUTTON, showAddWoundButton);

        BodyDisplayFragment fragment = new BodyDisplayFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, since the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_body_view, container, false);
        ButterKnife.bind(this, view);

        // Each view creation builds a fresh presenter and model, after binding so the presenter
        // sees bound views.
        mPresenter = new BodyDisplayPresenter(this, new BodyDisplayModel());

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter.onViewCreated();
    }

    @OnClick(R2.id.feet_toggle_button)
    public void onFeetToggleClick() {
        mPresenter.onFeetToggleClick();
    }

    @OnClick(R2.id.body_toggle_button)
    public void onBodyToggleClick() {
        mPresenter.onBodyToggleClick();
    }

    @Override
    public int getBodySideIdParam() {
        final Bundle args = getArguments();
        if(args != null) {
            System.out.println("================args"+args.getInt(ARG_BODY_SIDE_ID));
            // Missing arguments and a missing key both yield -1.
            return args.getInt(ARG_BODY_SIDE_ID, -1);
        }
        System.out.println("================args returning -1");
        return -1;
    }

    @Override
    public boolean isAddingNewWoundParam() {
        final Bundle args = getArguments();
        return args != null && args.getBoolean(ARG_IS_ADDING_NEW_WOUND, false);
    }

    @Override
    public void setBodySide(BodySide bodySide) {
        mBodySide = bodySide;
    }

    @Override
    public void setShowWounds(boolean showWounds, boolean isEditingWound) {
        this.mShowWounds = showWounds;
        // Editing overrides the first argument: setShowWounds(true, true) leaves mShowWounds false
        // and mIsEditingWound true, and a later call with false does not clear mIsEditingWound.
        if(isEditingWound){
            this.mShowWounds = false;
            this.mIsEditingWound = true;
        }
    }

    @Override
    public void showBodyToggle() {

    }

    @Override
    public void showFeetToggle() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for addDrawing and openAddWoundFlow; it is null until the fragment is attached.
        mContext = context;
    }

    @Override
    public void addDrawing() {
        // setBodySide must be called first, since mBodySide is dereferenced here.
        mCanvasView = mBodySide.getDrawingView(mContext);
        mCanvasView.setPadding(0, 0, 0, mLargeMargin);

        mTouchListener = new OnDrawingTouchedListener(mCanvasView, mPresenter);

        // The touch listener is attached only once the drawing reports it has finished, and only
        // in touch mode, so earlier touches are not handled.
        mCanvasView.setOnDrawFinishedListener(() -> {
            if(mShowWounds || mIsEditingWound){
                mCanvasView.setOnTouchListener(mTouchListener);
            }
            mPresenter.onDrawFinished(mBodySide.getSide());
        });

        // Old content is removed first, so a repeated addDrawing replaces the canvas instead of
        // stacking a second one.
        mContainer.removeAllViews();
        mContainer.addView(mCanvasView);
    }

    @Override
    public void showNumberOfFeetWounds(int numberOfWounds) {
        // For example four wounds give the feet label followed by " (4)".
        mFeetToggleButton.setText(String.format("%s (%s)", getString(R.string.feet), numberOfWounds));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
    }

    @Override
    public void showOptions(WoundOptionListAdapter.OnOptionInteractionListener listener,
                              String type, String subtype, List<WoundArea> woundAreas) {
        if(mShowWounds || mIsEditingWound) {
            WoundOptionsFragment fragment =
                    WoundOptionsFragment.getInstance(type, subtype, getArgs(), isEditingWoundParam(), getWoundIdParam());
            fragment.setOptions(woundAreas);
            fragment.setOnOptionClickListener(listener);
            // The dialog is skipped when the fragment is not attached; it is shown on the child
            // manager so dismissAllDialogs can find it.
            if (getFragmentManager() != null) {
                fragment.show(getChildFragmentManager(), "WoundOptionsFragment");
            }
        }
    }

    @Override
    public void redrawCanvas() {
        if (mCanvasView != null) {
            mCanvasView.invalidate();
        }
    }

    @Override
    public void drawWounds(List<WoundMarker> woundMarkers) {
        // Runs only when both flags are false and dereferences mCanvasView, so addDrawing must
        // have run first.
        if(!mShowWounds && !mIsEditingWound) {
            mCanvasView.paintWounds(woundMarkers);
        }
    }

    @Override
    public void drawPoint(WoundMarker woundMarker) {
        // A null marker is ignored; otherwise the same mode rule as drawWounds applies.
        if(woundMarker != null && !mShowWounds && !mIsEditingWound) {
            mCanvasView.drawPoint(woundMarker);
        }
    }

    @Override
    public void clearBodySelection() {
        if (mTouchListener != null) {
            mTouchListener.clearBodySelection();
        }
    }

    @Override
    public void dismissAllDialogs() {
        List<Fragment> fragments = getChildFragmentManager().getFragments();

        // Every AppCompatDialogFragment held by the child manager is dismissed; other child
        // fragments stay.
        if (!Collections.isNullOrEmpty(fragments)) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof AppCompatDialogFragment) {
                    ((AppCompatDialogFragment)fragment).dismiss();
                }
            }
        }
    }

    @Override
    public Bundle getArgs() {
        // Returns getArguments() as is, null included; showOptions passes it on to the options
        // fragment.
        final Bundle args = getArguments();
        if(args != null) {
            return args;
        } else {
            return null;
        }
    }

    @Override
    public boolean isEditingWoundParam() {
        final Bundle args = getArguments();
        return args != null && args.getBoolean(ARG_IS_EDITING_WOUND, false);
    }

    @Override
    public String getWoundIdParam() {
        final Bundle args = getArguments();
        if(args != null) {
            return args.getString(WOUND_ID, null);
        } else {
            return null;
        }
    }

    @Override
    public void openAddWoundFlow() {
        // Uses the context stored in onAttach, so it needs an attached fragment.
        startActivity(new Intent(mContext, AddWoundsActivity.class));
    }

    @Override
    public void refreshTabName(int bodySide, int woundCount) {
        // No-op until setWoundsView has supplied the tab view.
        if(mTabView != null) {
            mTabView.refreshTabName(bodySide, woundCount);
        }
    }

    public void setWoundsView(WoundsView mTabView) {
        this.mTabView = mTabView;
    }

    public void refresh() {
        // Reruns the presenter's start-up path; before onCreateView there is no presenter and
        // nothing happens.
        if (mPresenter != null) {
            mPresenter.onViewCreated();
        }
    }
}
