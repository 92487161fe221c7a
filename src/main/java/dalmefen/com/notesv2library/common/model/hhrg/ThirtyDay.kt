/*
 * Holds a thirty-day grouping result deserialized by Gson, each property bound by @SerializedName
 * to its JSON key.
 */
package dalmefen.com.notesv2library.common.model.hhrg

import com.google.gson.annotations.SerializedName

/**
 * Some property names differ from their keys: FunctionalScoreDescription fills
 * functionalImpairmentDescription, HIPPSCode fills hipps, and EpisodePaymentFormat fills
 * expectedPayment, so search by key when mapping JSON. Only episodePayment is numeric, and Gson
 * may leave absent keys null despite non-null types.
 */
data class ThirtyDay(
    @SerializedName(value = "CaseMix")
    val caseMix: String,

    @SerializedName(value = "EpisodeTiming")
    val episodeTiming: String,

    @SerializedName(value = "ClinicalGrouping")
    val clinicalGrouping: String,

    @SerializedName(value = "FunctionalScore")
    val functionalScore: String,

    @SerializedName(value = "FunctionalScoreDescription")
    val functionalImpairmentDescription: String,

    @SerializedName(value = "AdmissionSource")
    val admissionSource: String,

    @SerializedName(value = "ComorbidityAdjustment")
    val comorbidityAdjustment: String,

    @SerializedName(value = "ComorbidityAdjustmentDescription")
    val comorbidityAdjustmentDescription: String,

    @SerializedName(value = "HIPPSCode")
    val hipps: String,

    @SerializedName(value = "LupaThreshold")
    val lupaThreshold: String,

    @SerializedName(value = "EpisodePayment")
    val episodePayment: Double,

    @SerializedName(value = "WageIndex")
    val wageIndex: String,

    @SerializedName(value = "EpisodePaymentFormat")
    val expectedPayment: String
)
