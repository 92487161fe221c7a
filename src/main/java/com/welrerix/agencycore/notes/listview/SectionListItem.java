package com.welrerix.agencycore.notes.listview;

/**
 * One row of the sections list. State: 0 empty, 1 has an answer, 2 completed.
 */
public class SectionListItem {

    private String mTitle;
    private int mState;
    private boolean mSelected;

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public int getState() {
        return mState;
    }

    public void setState(int state) {
        mState = state;
    }

    public void setSelected(boolean selected) {
        mSelected = selected;
    }
}
