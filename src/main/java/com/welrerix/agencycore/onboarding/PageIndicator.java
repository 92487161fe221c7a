/*
 * A contract for indicators that follow a ViewPager: they listen to its page changes, attach to it
 * (optionally at a start page), move to an item and refresh on demand.
 */
package com.welrerix.agencycore.onboarding;

import androidx.viewpager.widget.ViewPager;

public interface PageIndicator extends ViewPager.OnPageChangeListener {

    void setViewPager(ViewPager pager);

    void setViewPager(ViewPager view, int initialPosition);

    void setCurrentItem(int item);

    void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);

    void notifyDataSetChanged();

}
