/*
 * Gson request body that carries the physician search text, which may be null.
 */
package dalmefen.com.notesv2library.common.service.api.request

import com.google.gson.annotations.SerializedName

data class LookUpPhysicianRequest(@SerializedName("searchText") val searchText: String?)
