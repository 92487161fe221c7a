package com.dalmefen.woundcare.screen.anatomy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalmefen.woundcare.R;
import com.dalmefen.woundcare.models.data.BodySide;
import com.dalmefen.woundcare.screen.add_wounds.AddWoundsActivity;
import com.dalmefen.woundcare.screen.base.BaseFragment;
import com.dalmefen.woundcare.screen.view_wounds.BodySectionPageAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

/**
 * Responsible for presenting the wound anatomy screen of the application.
 */

public class WoundAnatomyFragment extends BaseFragment implements WoundAnatomyView
{
    /**
     * The static id for the feet anatomy view.
     */
    private final static int FEET_SIDE_ID = 4;

    /**
     * The view pager view that will handle switching between the different anatomy views (front, back, feet).
     */
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    /**
     * Loading indicator to notify user when the class is waiting on information to load.
     */
    @BindView(R.id.loading)
    ProgressBar mLoading;

    /**
     * Button that will navigate the user to the add wounds process when clicked.
     */
    @BindView(R.id.addNewBtn)
    Button mAddNewWound;

    /**
     * Grey color used when displaying certain elements within the class with grey as the desired color.
     */
    @BindColor(R.color.wc_grey400)
    int mGreyColor;

    /**
     * Primary color used when displaying certain elements within the class with primary color as the desired color.
     */
    @BindColor(R.color.wc_colorPrimary)
    int mPrimaryColor;

    /**
     * Primary text color used when displaying certain elements within the class with primary text color
     * as the desired color.
     */
    @BindColor(R.color.wc_textPrimary)
    int mPrimaryTextColor;

    /**
     * The Presenter for this class.
     */
    private WoundAnatomyPresenter mPresenter;

    /**
     * The adapter that will be used to configure the {@link #mViewPager} and display the wound body side information
     * like tab name and wound count.
     */
    private BodySectionPageAdapter mTabAdapter;

    /**
     * An array that will hold the different wound counts for each side of body.
     */
    private int[] mTabCounts;

    /**
     * The context for the activity that this fragment is being used in.
     */
    private Context mContext;

    /**
     * A boolean array that is used to determine if a tab is currently showing the feet anatomy view.
     */
    private boolean[] mIsTabShowingFeetView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        lockScreenOrientation();
        View view = inflater.inflate(R.layout.activity_wound_anatomy, container, false);

        ButterKnife.bind(this, view);
        // Built after binding, because the presenter drives view methods that touch the bound
        // widgets. onViewCreated relies on it already existing.
        mPresenter = new WoundAnatomyPresenter(this, new WoundAnatomyModel());

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        mPresenter.onViewCreated();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Ends the model's repository subscriptions so their callbacks stop reaching this
        // fragment.
        mPresenter.onDestroy();
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // Kept for building the navigation Intent.
        mContext = context;
    }

    @Override
    public void setupTabs(List<BodySide> bodySides)
    {
        // Both arrays are sized to the body-side list, and tab positions index them directly. A
        // position at or past the list size throws.
        mTabCounts = new int[bodySides.size()];
        mIsTabShowingFeetView = new boolean[bodySides.size()];

        mTabLayout.setVisibility(View.VISIBLE);

        // Uses the activity's fragment manager, the same one refreshBodyDisplay commits its
        // transactions to.
        mTabAdapter = new BodySectionPageAdapter(getActivity().getSupportFragmentManager(), bodySides, false, false, "", false);
        mTabAdapter.setWoundsView(this);
        mViewPager.setAdapter(mTabAdapter);
        // Keeps up to five pages on each side of the current one alive instead of destroying them
        // while swiping.
        mViewPager.setOffscreenPageLimit(5);

        // This creates the tabs from the adapter. updateTabs must run after it, or getTabAt
        // returns null and the titles are skipped.
        mTabLayout.setupWithViewPager(mViewPager);
        updateTabs();

        // Each call adds another page listener and another tab listener.
        setViewPagerListener();
    }

    @Override
    public void navigateToAddNewWoundActivity()
    {
        startActivity(new Intent(mContext, AddWoundsActivity.class));
    }

    @Override
    public void refreshTabName(int tabPosition, int size)
    {
        // Counts are only stored and shown once setupTabs has created the arrays.
        if(mTabCounts != null)
        {
            mTabCounts[tabPosition] = size;
            updateTab(tabPosition);
        }
    }

    /**
     * Bound to the {@link #mAddNewWound} button. Notifies {@link #mPresenter} when the button is clicked.
     *
     * @param view The view that has been clicked.
     */
    @OnClick(R.id.addNewBtn)
    public void onAddNewWoundClick(View view)
    {
        mPresenter.onAddNewWoundBtnClicked();
    }

    /**
     * Sets listeners on the {@link #mViewPager} and {@link #mTabLayout} so the UI can update and
     * reflect the change in body anatomy displayed to the user.
     */
    private void setViewPagerListener()
    {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {
                // If a feet anatomy body view is showing then do not show an indicator on the tab layout.
                if (mIsTabShowingFeetView[position])
                {
                    // An indicator height of 0 hides the indicator, and every colour is grey.
                    setTabLayout(0, mGreyColor, mGreyColor, mGreyColor);
                } else
                {
                    // The indicator height is in pixels.
                    setTabLayout(10, mPrimaryColor, mGreyColor, mPrimaryTextColor);
                }
                refreshBodyDisplay(position);
            }

            @Override
            public void onPageSelected(int position)
            {
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {
            }
        });

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener()
        {
            @Override
            public void onTabSelected(TabLayout.Tab tab)
            {
                //Not Implemented
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab)
            {
                //Not Implemented
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab)
            {
                // Reselecting a tab leaves the feet view: the flag is cleared and the normal
                // indicator comes back.
                mIsTabShowingFeetView[tab.getPosition()] = false;
                setTabLayout(10, mPrimaryColor, mGreyColor, mPrimaryTextColor);
                refreshBodyDisplay(tab.getPosition());
            }
        });
    }

    /**
     * Refresh the active body side fragment by detaching and re-attaching it so it shows the correct information.
     *
     * @param currentItem Index for the body side currently being viewed.
     */
    private void refreshBodyDisplay(int currentItem)
    {
        Fragment active = mTabAdapter.getItem(currentItem);
        FragmentManager manager = getActivity().getSupportFragmentManager();

        FragmentTransaction transaction = manager.beginTransaction();
        // Detaching and then attaching in one transaction makes the fragment rebuild its view.
        transaction.detach(active);
        transaction.attach(active);
        // commit is asynchronous, so the refresh happens when the manager runs its pending
        // transactions.
        transaction.commit();
    }

    /**
     * Updates the theme of the current fragment tab based on the parameters that are passed in.
     *
     * @param height Height of the selected tab indicator.
     * @param tabLayoutColor Color of tab layout.
     * @param titleColor Color of tab title.
     * @param textColor Color of tab text.
     */
    private void setTabLayout(int height, int tabLayoutColor, int titleColor, int textColor)
    {
        mTabLayout.setSelectedTabIndicatorHeight(height);
        mTabLayout.setSelectedTabIndicatorColor(tabLayoutColor);
        // The first colour is for unselected tabs and the second for the selected tab.
        mTabLayout.setTabTextColors(titleColor, textColor);
    }

    /**
     * Goes through all tabs and will update the text that will be used to display the tab title.
     *
     */
    private void updateTabs()
    {
        for(int i = 0; i < mTabCounts.length; i++)
            updateTab(i);
    }

    /**
     * Updates the single tab that is specified by parameter {@code tabNumber} to set the text that will show the tab title.
     *
     */
    private void updateTab(int tabNumber)
    {
        TabLayout.Tab tab = mTabLayout.getTabAt(tabNumber);
        if(tab != null)
            tab.setText(String.format("%s (%s)", mTabAdapter.getPageTitle(tabNumber), String.valueOf(mTabCounts[tabNumber])));
        // Tab 4 is the fifth tab. When it is updated, the flag is set on the currently selected
        // tab, not on tab 4.
        if(tabNumber == FEET_SIDE_ID)
        {
            mIsTabShowingFeetView[mTabLayout.getSelectedTabPosition()] = true;
            setTabLayout(0, mGreyColor, mGreyColor, mGreyColor);
        }
        else
        {
            // Because updateTabs walks every tab, the last tab updated decides the final indicator
            // style.
            mIsTabShowingFeetView[tabNumber] = false;
            setTabLayout(10, mPrimaryColor, mGreyColor, mPrimaryTextColor);
        }
    }
}
