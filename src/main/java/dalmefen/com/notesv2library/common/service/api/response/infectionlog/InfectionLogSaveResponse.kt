/*
 * Holds a save result that Gson parses from JSON: an id, a success flag and a list of messages.
 */
package dalmefen.com.notesv2library.common.service.api.response.infectionlog

import com.google.gson.annotations.SerializedName

/**
 * Each field reads a capitalised JSON key set by its annotation, so the Kotlin names can change
 * freely.
 */
data class InfectionLogSaveResponse(
    @SerializedName("Id")
    val id: String,
    @SerializedName("IsSuccessful")
    val isSuccessful: Boolean,
    @SerializedName("Messages")
    val messages: List<String>
)
