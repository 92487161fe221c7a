/*
 * Holds the preference key for the saved ad position and the link each rotating ad opens.
 */
package com.welrerix.agencycore.main.ads

object AdConstants {

    const val CURRENT_AD_INDEX = "current_ad_index"
    const val DALMEFEN_CARE_APP_URL =
        "https://play.google.com/store/apps/details?id=com.example.careapp&hl=en_US"
    const val USER_COMMUNITY_URL =
        "https://community.vendor.example/feed/home-health"
    const val SOFTWARE_UPDATE_URL =
        "https://www.vendor.example/help/product/software-updates/"

}
