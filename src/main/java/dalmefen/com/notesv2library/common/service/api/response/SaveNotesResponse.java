package dalmefen.com.notesv2library.common.service.api.response;

import com.google.gson.annotations.SerializedName;

/** The notes API's answer to a save: whether the answers were accepted, and a message to show. */
public class SaveNotesResponse {
    @SerializedName(value = "IsValid", alternate = {"isSuccessful"})
    private boolean isValid;
    @SerializedName("GeneralMessage")
    private String generalMessage;
    @SerializedName("ErrorCode")
    private int errorCode;

    public boolean isValid() {
        return isValid;
    }

    public String getGeneralMessage() {
        return generalMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
