/*
 * Holds process-wide static strings for the auth token, device id, user id and agency id, read
 * through the getters and replaced through the setters.
 */
package dalmefen.com.notesv2library.common.util;

/** The session values the library's auth header interceptor sends; NotesV2Library sets them from the note details. */
public final class HttpRequestHeaderValues {
    /**
     * Values last for the life of the process until a setter replaces them.
     */
    private static String sAuthToken = "";
    private static String sDeviceId = "";
    private static String sUserId = "";
    private static String sAgencyId = "";

    private HttpRequestHeaderValues() {
    }

    /**
     * Every setter passes through here, so a null argument is stored as an empty string and no
     * getter returns null.
     */
    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    public static String getAuthToken() { return sAuthToken; }

    public static void setAuthToken(String authToken) { sAuthToken = orEmpty(authToken); }

    public static String getDeviceId() { return sDeviceId; }

    public static void setDeviceId(String deviceId) { sDeviceId = orEmpty(deviceId); }

    public static String getUserId() { return sUserId; }

    public static void setUserId(String userId) { sUserId = orEmpty(userId); }

    public static String getAgencyId() { return sAgencyId; }

    public static void setAgencyId(String agencyId) { sAgencyId = orEmpty(agencyId); }
}
