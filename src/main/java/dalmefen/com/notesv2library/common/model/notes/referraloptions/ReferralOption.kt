/*
 * Gson models for referral choices. ReferralOption wraps ReferralData under the "Data" key. Each
 * ReferralData key holds a nullable list of id and name Option pairs for one referral field. A key
 * missing from the JSON leaves its list null, so callers must check for null before reading it.
 */
package dalmefen.com.notesv2library.common.model.notes.referraloptions

import com.google.gson.annotations.SerializedName

data class Option(@SerializedName("Id") val id: String = "", @SerializedName("Name") val name: String = "")

data class ReferralData(
    @SerializedName("BranchId") val branchId: List<Option>? = null,
    @SerializedName("ServiceLocation") val serviceLocation: List<Option>? = null,
    @SerializedName("UserId") val userId: List<Option>? = null,
    @SerializedName("ClinicalManager") val clinicalManager: List<Option>? = null,
    @SerializedName("CaseManagerId") val caseManagerId: List<Option>? = null,
    @SerializedName("AuditorId") val auditorId: List<Option>? = null
)

data class ReferralOption(@SerializedName("Data") val data: ReferralData? = null)
