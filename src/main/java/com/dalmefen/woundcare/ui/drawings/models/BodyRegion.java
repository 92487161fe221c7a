package com.dalmefen.woundcare.ui.drawings.models;

import android.graphics.Rect;
import android.graphics.Region;

/** A touchable, named area of a body drawing (named like the anatomic location it stands for). */
public class BodyRegion {
    private final String mName;
    private final Region mRegion = new Region();
    private boolean mSelected;

    public BodyRegion(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }

    public Region getRegion() {
        return mRegion;
    }

    public void setBounds(Rect bounds) {
        mRegion.set(bounds);
    }

    public boolean isSelected() {
        return mSelected;
    }

    public void setSelected(boolean selected) {
        mSelected = selected;
    }
}
