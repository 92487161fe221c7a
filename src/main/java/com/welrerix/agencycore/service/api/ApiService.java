/*
 * Background worker that performs queued API calls and reports each result to the caller's
 * ResultReceiver. A caller stores its request Bundle through the static setPayload, and the Intent
 * carries a PAYLOAD_ID. onHandleIntent uses that id to retrieve the Bundle, run onReceivePayload
 * and clear it. onReceivePayload resolves the URL, builds the param map from the stored session
 * tokens, dispatches on RequestType to ApiHandler and sends a result Bundle back. The payload
 * manager is static and shared by all instances. It is created by the first setPayload, so an
 * intent handled before any setPayload is ignored.
 */
package com.welrerix.agencycore.service.api;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.utilities.HeavyPayloadManager;
import com.welrerix.agencycore.utilities.Logging;
import com.welrerix.agencycore.utilities.Utilities;

import java.util.HashMap;

public class ApiService extends IntentService {

	private static HeavyPayloadManager sPayloadManager;
	
	public ApiService() {
		super("Api Service");
	}

	/**
	 * The Bundle is kept in memory by the manager and linked to the Intent, not put into the
	 * Intent's extras.
	 */
	public static void setPayload(Bundle b, Intent i){
		if(sPayloadManager==null){
			sPayloadManager=HeavyPayloadManager.newInstance();
		}
		sPayloadManager.setPayload(b,i);
	}


	/**
	 * Since Android Oreo, a notification is displayed so that
	 * the service runs in the foreground.
	 */
	@Override
	public void onCreate() {
		super.onCreate();
		// On Android O and later the channel is created or re-created each time, which the
		// platform accepts for an existing id. The service then goes to the foreground under
		// notification id 1.
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) {
			final String CHANNEL_ID = "Background job";
			Context context = getApplicationContext();
			NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_LOW);
			((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE))
					.createNotificationChannel(channel);

			Notification notification = new Notification.Builder(context, CHANNEL_ID)
					.setContentTitle("Running background job")
					.setContentText(context.getPackageName())
					.setSmallIcon(R.drawable.icon_check)
					.build();

			startForeground(1, notification);
		}
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		if (sPayloadManager != null) {
			// A missing id gives -1. A null payload for that id means nothing is run and no result
			// is sent.
			int payloadId = intent.getIntExtra("PAYLOAD_ID", -1);
			Bundle b = sPayloadManager.retrievePayload(payloadId);
			if (b != null) {
				onReceivePayload(b);
				// The payload is cleared only after onReceivePayload returns, so it stays stored
				// while the request is in flight.
				sPayloadManager.clearPayload(payloadId);
			}
		}
	}

    @SuppressWarnings("unchecked")
    protected void onReceivePayload(Bundle b) {
        String url = "";
        Bundle applicationResultBundle = new Bundle();

        ResultReceiver receiver = b.getParcelable("receiver");
        String reqURL = b.getString("url", "");
        String requestName = b.getString("requestName", "");
        String requestEntity = b.getString("requestEntity", "");
        RequestType reqType = (RequestType) b.getSerializable("type");
        HashMap<String, String> authTokens = Utilities.getSessionTokens(this);
        final String deviceId = authTokens.get("deviceId");
        final String authToken = authTokens.get("tokenId");
        String baseApiUrl = authTokens.get("baseApiUrl");
        String baseAgencyCoreUrl = authTokens.get("baseAgencyCoreUrl");
        String userId = authTokens.get("userId");
        String agencyId = authTokens.get("agencyId");

        // URLs that are already absolute are used as they are: Google Maps, the base API or
        // AgencyCore hosts, auth and select endpoints, and the named CheckSession and getLists
        // requests. Any other value, for example "api/Patients", becomes baseApiUrl +
        // "api/Patients".
        if (reqURL != null && (reqURL.contains("maps.googleapis.com") || reqURL.contains(baseApiUrl)
                || ("CheckSession").equalsIgnoreCase(requestName) || ("getLists").equalsIgnoreCase(requestName)
                || reqURL.contains("api/Auth") || reqURL.contains("api/Select")
                || reqURL.contains(baseAgencyCoreUrl))) {
            url = reqURL;
        } else if (reqURL != null && !reqURL.contains("maps.googleapis.com")) {
            url = baseApiUrl + reqURL;
        }

        // The request name is echoed back in every result so the receiver can tell which call
        // answered.
        applicationResultBundle.putString("requestName", requestName);
        try {
            HashMap<String, Object> response = null;
            HashMap<String, String> requestParams = new HashMap<>();
            // Log-in requests are sent without a session token; the log-out DELETE needs it.
            if (reqURL != null && (!reqURL.contains("api/Auth") || reqType == RequestType.DELETE)) {
                requestParams.put("authToken", authToken);
            }
            requestParams.put("deviceId", deviceId);
            requestParams.put("url", url);
            requestParams.put("requestEntity", requestEntity);

            // User and agency ids are added only for calls to the AgencyCore host.
            if (url.contains(baseAgencyCoreUrl)) {
                requestParams.put("userId", userId);
                requestParams.put("agencyId", agencyId);
            }

            // Only getLists and getData carry the version through the param map. DeleteRequest
            // sends the same value as a header regardless.
            if ("getLists".equalsIgnoreCase(requestName) || "getData".equalsIgnoreCase(requestName)) {
                requestParams.put("X-Api-Version", ApiHandler.X_API_VERSION);
            }

            switch (reqType) {
                case GET:
                    response = new ApiHandler(new GetRequest()).makeRequest(requestParams);
                    break;
                case POST:
                    response = new ApiHandler(new PostRequest()).makeRequest(requestParams);
                    break;
                case DELETE:
                    response = new ApiHandler(new DeleteRequest()).makeRequest(requestParams);
                    break;
                case PUT:
                    response = new ApiHandler(new PutRequest()).makeRequest(requestParams);
                    break;
                case DOWNLOAD:
                    // Downloads use the raw reqURL, not the resolved url, and do not send the
                    // param map at all.
                    response = new ApiHandler().downloadFile(reqURL);
                    break;
                case MULTIPART:
                    response = new ApiHandler(new MultipartPost()).makeRequest(requestParams);
                    break;
            }

            applicationResultBundle.putString("statusCode", (String) response.get("statusCode"));
            applicationResultBundle.putByteArray("entity", (byte[]) response.get("data"));
        } catch (Exception e) {
            Utilities.crashlyticsLogException(e);
            Utilities.printLog("ApiService", " Exception while making the API CALL");
            applicationResultBundle.putString("statusCode", "Unknown error");
            applicationResultBundle.putByteArray("entity", "An error has occurred.".getBytes());
        }

        if (receiver != null) {
            // Result code 0 is sent for success and failure alike, so the outcome has to be read
            // from the "statusCode" entry.
            receiver.send(0, applicationResultBundle);
        } else {
            Logging.i("ApiService", "Receiver was null");
        }
    }
}
