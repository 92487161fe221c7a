/*
 * Holds one home health resource group result that Gson fills from JSON, each field bound by
 * @SerializedName to its PascalCase key.
 */
package dalmefen.com.notesv2library.common.model.hhrg

import com.google.gson.annotations.SerializedName

/**
 * CaseMixWeight is an Int and EpisodePayment a Double; the rest are strings, and Gson may leave
 * absent keys null despite non-null types.
 */
data class HomeHealthResourceGroup(
    @SerializedName(value = "CaseMixWeight")
    val CaseMixWeight: Int,

    @SerializedName(value = "EpisodeTiming")
    val episodeTiming: String,

    @SerializedName(value = "ClinicalSeverityDescription")
    val clinicalSeverityDescription: String,

    @SerializedName(value = "FunctionalSeverityDescription")
    val functionalSeverityDescription: String,

    @SerializedName(value = "TherapyVisits")
    val therapyVisits: String,

    @SerializedName(value = "Hhrg")
    val hhrg: String,

    @SerializedName(value = "HippsCode")
    val hippsCode: String,

    @SerializedName(value = "EpisodePayment")
    val EpisodePayment: Double
)
