/*
 * Gson target for one pharmacy from the agency's list. It holds the contact details and the
 * address, both as one full string and in separate parts.
 */
package dalmefen.com.notesv2library.common.service.api.response.pharmacy;

import com.google.gson.annotations.SerializedName;

public class AgencyPharmacy {
    @SerializedName("Id") private String id;
    @SerializedName("Name") private String name;
    @SerializedName("Phone") private String phone;
    /**
     * Starts as an empty string, but an explicit JSON null overwrites it with null, so the getter
     * checks again.
     */
    @SerializedName("AddressFull") private String addressFull = "";
    @SerializedName("AddressLine1") private String addressLine1;
    @SerializedName("AddressLine2") private String addressLine2;
    @SerializedName("AddressCity") private String addressCity;
    @SerializedName("AddressStateCode") private String addressStateCode;
    @SerializedName("AddressZipCode") private String addressZipCode;

    public String getId() { return id; }
    public String getName() { return name; }
    public String getPhone() { return phone; }
    /**
     * Returns an empty string in place of null, so callers can show or compare it directly. The
     * other getters can return null.
     */
    public String getAddressFull() { return addressFull == null ? "" : addressFull; }
    public String getAddressLine1() { return addressLine1; }
    public String getAddressLine2() { return addressLine2; }
    public String getAddressCity() { return addressCity; }
    public String getAddressStateCode() { return addressStateCode; }
    public String getAddressZipCode() { return addressZipCode; }
}
