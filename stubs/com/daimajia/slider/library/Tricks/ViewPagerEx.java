// Stand-in for com.daimajia.slider.library.Tricks.ViewPagerEx (the served 1.1.5 doesn't fit the
// calls): only the page listener interface is used.
package com.daimajia.slider.library.Tricks;

public final class ViewPagerEx {
    private ViewPagerEx() {
    }

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }
}
