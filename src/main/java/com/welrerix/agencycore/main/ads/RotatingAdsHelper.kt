package com.welrerix.agencycore.main.ads

import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.welrerix.agencycore.R

/**
 * Shows one ad per instance from an ordered list; the position is stored in "DalmefenPrefs" so the
 * rotation continues across screens.
 */
class RotatingAdsHelper(context: Context) {

    private val mContext = context
    private var mAds: ArrayList<AdModel> = arrayListOf()
    /**
     * Read from preferences once at construction; it is not updated afterwards.
     */
    private var mCurrentAdIndex: Int = 0

    init {
        sharedPreferences?.let {
            mCurrentAdIndex = it.getInt(AdConstants.CURRENT_AD_INDEX, 0)
        }

        // The order of these adds is the rotation order, and the invite ad is added only for
        // qualifying users, so the list holds two or three ads.
        if (shouldShowDalmefenCareInviteAd()) mAds.add(
            AdModel(
                R.drawable.ad_dalmefen_care,
                AdConstants.DALMEFEN_CARE_APP_URL
            )
        )

        mAds.add(
            AdModel(
                R.drawable.ad_software_update,
                AdConstants.SOFTWARE_UPDATE_URL
            )
        )

        mAds.add(
            AdModel(
                R.drawable.ad_user_community,
                AdConstants.USER_COMMUNITY_URL
            )
        )

        // A stored position from a longer list starts the rotation over
        if (mCurrentAdIndex !in mAds.indices) mCurrentAdIndex = 0
    }

    /**
     * This and url both use the index read at construction, so they always describe the same ad.
     */
    val adImageDrawable: Drawable?
        get() = ContextCompat.getDrawable(
            mContext,
            mAds[mCurrentAdIndex].drawableId
        )

    val url: String
        get() = mAds[mCurrentAdIndex].url

    /**
     * Stores only the next index and leaves mCurrentAdIndex alone, so the new ad appears on the
     * next instance. With three ads, a stored 2 becomes 0 and a stored 0 becomes 1.
     */
    fun changeAd() {
        val index = sharedPreferences?.getInt(AdConstants.CURRENT_AD_INDEX, -1)

        // Wraps back to the first ad after the last one, or when no index is stored yet
        setCurrentAdIndex(if (index == null || index == -1 || index >= mAds.size - 1) 0 else index + 1)
    }

    private fun setCurrentAdIndex(adIndex: Int) {
        sharedPreferences?.edit()
            ?.putInt(AdConstants.CURRENT_AD_INDEX, adIndex)
            ?.apply()
    }

    private val sharedPreferences: SharedPreferences?
        get() = mContext.getSharedPreferences(
            "DalmefenPrefs",
            Context.MODE_PRIVATE
        )

    /**
     * An empty or unlisted credential gives false; therapy credentials also need a listed state
     * code.
     */
    private fun shouldShowDalmefenCareInviteAd(): Boolean {
        sharedPreferences?.apply {
            getString("UserCredentials", "")?.apply {
                val userState = getString("UserAddressStateCode", "")

                when (this) {
                    "OT",
                    "STA",
                    "PTA",
                    "COTA",
                    "PT",
                    "ST" -> {
                        // These credentials only see the ad in states where the service is offered
                        return userState?.isDalmefenCareAvailableInState() ?: return false
                    }

                    "RN",
                    "LPN",
                    "NP",
                    "LVN" -> return true

                    else -> return false
                }
            }
        }

        return false
    }

    /**
     * The receiver is the user's state code as stored under "UserAddressStateCode".
     */
    private fun String.isDalmefenCareAvailableInState(): Boolean {
        return when (this) {
            "AZ",
            "FL",
            "NC",
            "NV",
            "TX",
            "VA",
            "IL",
            "PA",
            "OH",
            "OK",
            "WI",
            "MA",
            "MI",
            "IN",
            "CA" -> true
            else -> false
        }
    }
}
