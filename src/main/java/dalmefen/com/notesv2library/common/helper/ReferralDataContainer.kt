package dalmefen.com.notesv2library.common.helper

import dalmefen.com.notesv2library.common.model.notes.referraloptions.ReferralData

/** Holds the referral options loaded with the edit-patient note, for the dropdowns that list them. */
object ReferralDataContainer {
    private var referralData: ReferralData? = null

    fun getReferralData(): ReferralData? = referralData

    fun setReferralData(data: ReferralData?) {
        referralData = data
    }
}
