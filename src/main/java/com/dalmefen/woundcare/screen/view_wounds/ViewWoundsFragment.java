/*
 * Shows the body map as tabs in a view pager, one page per body side, each tab titled with that
 * side's wound count, plus buttons for adding a wound, wound orders and physician orders. The
 * fragment reads its mode flags and wound id from its arguments. It creates a ViewWoundsPresenter
 * in onCreateView and calls its onViewCreated on a later pass of the view's message queue, after
 * which the presenter drives the view methods here. setupTabs builds the adapter and the counts
 * array, refreshTabName later replaces one side's count, and onDestroy releases the presenter.
 */
package com.dalmefen.woundcare.screen.view_wounds;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dalmefen.woundcare.R;
import com.dalmefen.woundcare.models.data.BodySide;
import com.dalmefen.woundcare.screen.add_wounds.AddWoundsActivity;
import com.dalmefen.woundcare.screen.base.BaseFragment;
import com.dalmefen.woundcare.screen.wound_order_profile.WoundOrderProfileActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

/** The body map: one tab per body side (with its wound count); adding a wound, wound orders and physician orders from here. */
public class ViewWoundsFragment extends BaseFragment implements ViewWoundsView {
    /**
     * Argument keys: getInstance writes them, and arg() and setupTabs read them back, so a key
     * changed in one place must change in the other.
     */
    private static final String WOUND_ID = "woundId", ADDING = "isAddingWound", EDITING = "isEditingWound", SHOW_ADD = "showAddWoundButton";
    private ViewWoundsPresenter mPresenter;
    private BodySectionPageAdapter mAdapter;
    private TabLayout mTabs;
    private ViewPager mPager;
    private Button mAddWound, mWoundOrders, mPhysicianOrder;
    private TextView mInstructions;
    private List<BodySide> mBodySides;
    /**
     * Wound count per tab, indexed like mBodySides; rebuilt in setupTabs and patched by
     * refreshTabName.
     */
    private int[] mCounts;

    /**
     * Stores the values in the fragment's argument Bundle so they come back when the fragment is
     * re-created; woundId may be null and is passed on to the adapter unchanged.
     */
    public static ViewWoundsFragment getInstance(String woundId, boolean isAddingWound, boolean isEditingWound, boolean showAddWoundButton) {
        ViewWoundsFragment fragment = new ViewWoundsFragment();
        Bundle args = new Bundle();
        args.putString(WOUND_ID, woundId);
        args.putBoolean(ADDING, isAddingWound);
        args.putBoolean(EDITING, isEditingWound);
        args.putBoolean(SHOW_ADD, showAddWoundButton);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns false when the flag is false or absent, and also when the fragment has no arguments
     * at all, so a bare new ViewWoundsFragment() acts as if every flag were off.
     */
    private boolean arg(String key) {
        return getArguments() != null && getArguments().getBoolean(key);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_view_wounds, container, false);
        mLoadingView = view.findViewById(R.id.loading);
        mTabs = view.findViewById(R.id.tab_layout);
        mPager = view.findViewById(R.id.view_pager);
        mAddWound = view.findViewById(R.id.add_wounds);
        mWoundOrders = view.findViewById(R.id.wound_orders_button);
        mPhysicianOrder = view.findViewById(R.id.physician_order_button);
        mInstructions = view.findViewById(R.id.instructions_text);
        // onCreateView can run again for the same fragment when its view is rebuilt, so the
        // earlier presenter is released before a new one replaces it.
        if (mPresenter != null) mPresenter.onDestroy();
        mPresenter = new ViewWoundsPresenter(this, new ViewWoundsModel());
        // The click handlers read mPresenter at click time, so they always use the presenter this
        // method last created.
        mAddWound.setOnClickListener(v -> mPresenter.navigateToAddWounds());
        mWoundOrders.setOnClickListener(v -> mPresenter.navigateToWoundOrderProfile());
        mPhysicianOrder.setOnClickListener(v -> mPresenter.navigateToPatientManager(getContext()));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.post(mPresenter::onViewCreated); // after the replaced screen's onDestroy, which cancels the pending calls
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
    }

    @Override
    public void showInstructions() {
        // The text depends only on the adding flag: while adding, the user picks a point;
        // otherwise, a side.
        mInstructions.setText(isAddingWoundParam() ? "Touch the body where the wound is." : "Touch a body side to see its wounds.");
    }

    @Override
    public void showPhysicianOrderButton(String visitType) {
        // Visible only for visit type SNV in any letter case; a null visit type hides the button,
        // because equalsIgnoreCase returns false for null.
        mPhysicianOrder.setVisibility("SNV".equalsIgnoreCase(visitType) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setAddWoundButtonVisibility() {
        // Shown only when the caller asked for the button and the screen is not already adding a
        // wound; for example, SHOW_ADD true with ADDING true hides it.
        mAddWound.setVisibility(arg(SHOW_ADD) && !isAddingWoundParam() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void disableButtonsOnWoundCompletion() {
        mAddWound.setEnabled(false);
        mWoundOrders.setEnabled(false);
    }

    @Override
    public void setupTabs(List<BodySide> bodySides) {
        // A repeat call with the same number of sides, while this adapter is still attached, keeps
        // the current pages, titles and counts so the pager is not reset; a different size
        // rebuilds everything below.
        if (mAdapter != null && mPager.getAdapter() == mAdapter && bodySides.size() == mBodySides.size()) return;
        mBodySides = bodySides;
        // A fresh array of zeros sized to the new sides, so old counts never carry over into a
        // different set of tabs.
        mCounts = new int[bodySides.size()];
        mAdapter = new BodySectionPageAdapter(getChildFragmentManager(), bodySides, isAddingWoundParam(), arg(EDITING),
                getArguments() != null ? getArguments().getString(WOUND_ID) : null, arg(SHOW_ADD));
        mAdapter.setWoundsView(this);
        mPager.setAdapter(mAdapter);
        // setupWithViewPager creates the tabs from the adapter, so tabs exist only after this
        // line; updateTab called earlier would find no tab.
        mTabs.setupWithViewPager(mPager);
        // Every count is filled before any title is written; each count comes from the presenter
        // by the side's value, not by the tab position.
        for (int i = 0; i < bodySides.size(); i++) mCounts[i] = mPresenter.getWoundMarkerCount(bodySides.get(i).getSide());
        for (int i = 0; i < bodySides.size(); i++) updateTab(i);
    }

    private void updateTab(int position) {
        TabLayout.Tab tab = mTabs.getTabAt(position);
        // Title plus count: a page titled Front with a count of 3 reads "Front (3)". A missing tab
        // is skipped.
        if (tab != null) tab.setText(String.format("%s (%s)", mAdapter.getPageTitle(position), mCounts[position]));
    }

    @Override
    public void refreshTabName(int bodySide, int woundCount) {
        if (mBodySides == null) return;
        for (int i = 0; i < mBodySides.size(); i++) {
            if (mBodySides.get(i).getSide() == bodySide) {
                mCounts[i] = woundCount;
                updateTab(i);
            }
        }
    }

    @Override
    public boolean isAddingWoundParam() {
        return arg(ADDING);
    }

    @Override
    public void showCanNotAddWoundDialog() {
        showDialog("", "Wounds can't be added: this patient was documented in a later visit.");
    }

    @Override
    public void showNoUnassociatedMessage() {
        showDialog("", "There are no wound orders without a wound. Add a wound order first.");
    }

    @Override
    public void navigateToAddWounds() {
        startActivity(new Intent(getContext(), AddWoundsActivity.class));
    }

    @Override
    public void navigateToWoundOrderProfile() {
        startActivity(WoundOrderProfileActivity.getIntent(getContext(), false, false, false, true));
    }
}
