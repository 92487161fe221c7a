package com.welrerix.agencycore.main.drawer_adapter;

/** One row of the main drawer: its title and icon (0 = no icon, e.g. a spacer). */
public class DrawerItem {
    private final String mItemName;
    private final int mImgResID;

    public DrawerItem(String itemName, int imgResID) {
        mItemName = itemName;
        mImgResID = imgResID;
    }

    public String getItemName() {
        return mItemName;
    }

    public int getImgResID() {
        return mImgResID;
    }
}
