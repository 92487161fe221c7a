package dalmefen.com.notesv2library.common.model.notes.referraloptions

import com.google.gson.annotations.SerializedName

data class Option(@SerializedName("Text") val text: String = "", @SerializedName("Value") val value: String = "")

data class ReferralData(
    @SerializedName("BranchId") val branchId: List<Option>? = null,
    @SerializedName("ServiceLocation") val serviceLocation: List<Option>? = null,
    @SerializedName("UserId") val userId: List<Option>? = null,
    @SerializedName("ClinicalManager") val clinicalManager: List<Option>? = null,
    @SerializedName("CaseManagerId") val caseManagerId: List<Option>? = null,
    @SerializedName("AuditorId") val auditorId: List<Option>? = null
)

data class ReferralOption(@SerializedName("Data") val data: ReferralData? = null)
