/*
 * Gives a pager one BodyDisplayFragment per body side, in list order, titled with each side's
 * name. Each fragment is created on first request and then cached in mPages, so the same instance
 * is returned afterwards. setWoundsView can be called before or after pages exist: it updates
 * cached pages at once, and later pages take the stored view when they are created.
 */
package com.dalmefen.woundcare.screen.view_wounds;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dalmefen.woundcare.models.data.BodySide;
import com.dalmefen.woundcare.screen.anatomy.WoundsView;
import com.dalmefen.woundcare.screen.view_wounds.fragment.BodyDisplayFragment;

import java.util.List;

/** One body-display page per body side; pages are made once and reused. */
public class BodySectionPageAdapter extends FragmentStatePagerAdapter {
    private final List<BodySide> mBodySides;
    /**
     * Sized once from the body side list, so the list must not change length after construction.
     */
    private final BodyDisplayFragment[] mPages;
    private final boolean mIsAddingWound, mIsEditingWound, mShowAddWoundButton;
    private final String mWoundId;
    private WoundsView mWoundsView;

    public BodySectionPageAdapter(FragmentManager fm, List<BodySide> bodySides, boolean isAddingWound, boolean isEditingWound,
                                  String woundId, boolean showAddWoundButton) {
        // Only the page on screen is resumed. The others stay in a started state.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mBodySides = bodySides;
        mPages = new BodyDisplayFragment[bodySides.size()];
        mIsAddingWound = isAddingWound;
        mIsEditingWound = isEditingWound;
        mWoundId = woundId;
        mShowAddWoundButton = showAddWoundButton;
    }

    /**
     * Pages not yet created are skipped here and take the stored view in getItem.
     */
    public void setWoundsView(WoundsView woundsView) {
        mWoundsView = woundsView;
        for (BodyDisplayFragment page : mPages) if (page != null) page.setWoundsView(woundsView);
    }

    @Override
    public Fragment getItem(int position) {
        // Builds each page lazily. A page created before setWoundsView is called receives a null
        // view until then.
        if (mPages[position] == null) {
            mPages[position] = BodyDisplayFragment.getInstance(mBodySides.get(position).getSide(), mIsAddingWound, mIsEditingWound,
                    mWoundId, mShowAddWoundButton);
            mPages[position].setWoundsView(mWoundsView);
        }
        return mPages[position];
    }

    @Override
    public int getCount() {
        // Must match the length of mPages, since getItem indexes both by the same position.
        return mBodySides.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mBodySides.get(position).getName();
    }
}
