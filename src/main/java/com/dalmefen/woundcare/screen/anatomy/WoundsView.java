package com.dalmefen.woundcare.screen.anatomy;

/** A screen with one tab per body side whose titles show the wound count. */
public interface WoundsView {
    void refreshTabName(int bodySide, int woundCount);
}
