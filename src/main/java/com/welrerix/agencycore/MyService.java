/*
 * Background service that refreshes the stored message list from the server, using credentials
 * kept in shared preferences. It then saves a new load time, but only when a previous load time
 * exists.
 */
package com.welrerix.agencycore;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.welrerix.agencycore.service.database.adapter.MessageDBAdapter;
import com.welrerix.agencycore.utilities.Logging;

import org.joda.time.DateTime;

public class MyService extends IntentService {

	private static final String PREFS = "DalmefenPrefs";
	
	   public MyService()
	    {
	        super("MyServiceName");
	    }

	@Override
	protected void onHandleIntent(Intent intent) {
	    // Runs on the IntentService worker thread, so the network refresh stays off the main
	    // thread.
	    updatemessages();
	}

	protected void updatemessages()
	{
        // Every value comes from the DalmefenPrefs file. The token, device id and base URL fall
        // back to the file's own name when missing.
        String mDisplayId = getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("DisplayId", "");
        String mAccessToken = getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("Tokenid", "DalmefenPrefs");
        String mDeviceId = getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("Deviceid", "DalmefenPrefs");

        String lastDate = getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("MsgListLoaded", "");
        String baseApiUrl = getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("BaseApiUrl", "DalmefenPrefs");

        // With no stored load time the refresh is skipped and no time is written.
        if(!lastDate.equals(""))
        {
			Logging.d("MyService", "About to execute MyTask");
		  	MessageDBAdapter messageAdapter = new MessageDBAdapter(this);
	        	
			messageAdapter.refreshMessageList(this, baseApiUrl, mDisplayId, mAccessToken, mDeviceId, lastDate, 10, false);
			
			// The saved time is set five minutes before now, stored as Joda's ISO-8601 text.
			// commit writes it synchronously on this worker thread.
			DateTime dateMinus5Minutes = new DateTime().minusMinutes(5);
			getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("MsgListLoaded", dateMinus5Minutes.toString()).commit();
        }		
	}	
}
