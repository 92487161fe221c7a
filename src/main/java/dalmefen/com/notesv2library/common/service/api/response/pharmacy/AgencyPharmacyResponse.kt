/*
 * Holds one page of agency pharmacy results as Gson reads them, mapping the server's capitalized
 * keys, such as Items, onto these properties alongside the paging counts.
 */
package dalmefen.com.notesv2library.common.service.api.response.pharmacy

import com.google.gson.annotations.SerializedName

data class AgencyPharmacyResponse(

        @SerializedName("CurrentPage")
        val currentPage: Int,

        @SerializedName("ItemCount")
        val itemCount: Int,

        @SerializedName("PageCount")
        val pageCount: Int,

        @SerializedName("PageLength")
        val pageLength: Int,

        @SerializedName("Items")
        val agencyList: MutableList<AgencyPharmacy>
)
