/*
 * Reads the device's current location once, when constructed with a Context, rather than being
 * started by the system as a service. getLocation checks which providers are enabled and sets
 * canGetLocation if either one is. It asks the network provider first and the GPS provider only if
 * the network gave no location. For each provider it consults, it registers this object for
 * updates and copies the provider's last known fix into the cached fields. The listener callbacks
 * are empty, so later updates never change the stored location; the getters only reread the fix
 * taken in getLocation. showSettingsAlert expects the Context to be an Activity.
 */
package com.welrerix.agencycore.schedule;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;

import com.welrerix.agencycore.utilities.Logging;

public class GPSTracker extends Service implements LocationListener
{

    /**
     * Context used for system services, permission checks and dialogs; showSettingsAlert casts it
     * to Activity.
     */
    private final Context mContext;
    // flag for GPS status
    boolean isGPSEnabled = false;
    // flag for network status
    boolean isNetworkEnabled = false;
    // flag for whether a location can be obtained
    boolean canGetLocation = false;
    /**
     * Last fix obtained in getLocation; stays null when no provider is enabled, permission is
     * missing or no fix is known.
     */
    Location location; // location
    /**
     * Cached coordinates; they default to 0.0 until a fix is read.
     */
    double latitude; // latitude
    double longitude; // longitude
    // The minimum distance to change Updates in meters
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10; // 10 meters
    // The minimum time between updates in milliseconds
    private static final long MIN_TIME_BW_UPDATES = 1000 * 60 * 1; // 1 minute
    // Declaring a Location Manager
    protected LocationManager locationManager;
    /**
     * The lookup runs at construction, so callers can read canGetLocation and the coordinates
     * right after creating the object.
     */
    public GPSTracker(Context context) {
        this.mContext = context;
        getLocation();
    }
    
    /**
     * Returns the cached fix, or null. It can be called again to retry, but canGetLocation is
     * never set back to false once set true.
     */
    public Location getLocation() 
    {
        try 
        {
            // The LOCATION_SERVICE constant is inherited from Context through Service, but the
            // manager is obtained from the passed-in context.
            locationManager = (LocationManager) mContext.getSystemService(LOCATION_SERVICE);
            // getting GPS status
            isGPSEnabled = locationManager
                    .isProviderEnabled(LocationManager.GPS_PROVIDER);
            // getting network status
            isNetworkEnabled = locationManager
                    .isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            // With neither provider enabled, nothing is requested, and location and canGetLocation
            // keep their earlier values.
            if (!isGPSEnabled && !isNetworkEnabled) 
            {            	
            	// no network provider is enabled
            } 
            else 
            {
                this.canGetLocation = true;

                // First get location from Network Provider
                if(isNetworkEnabled)
                {
                	// Both fine and coarse permission must be granted; if either is missing, this
                	// provider is skipped silently.
                	if (ActivityCompat.checkSelfPermission(mContext,
                			Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager
                			.PERMISSION_GRANTED && ActivityCompat.
                			checkSelfPermission(mContext, Manifest.permission.
                			ACCESS_COARSE_LOCATION) ==
                			PackageManager.PERMISSION_GRANTED)
                	{
                		// Registers this object for updates at most once a minute or every 10
                		// meters. Because onLocationChanged is empty, these updates do not refresh
                		// the cached fields.
                		locationManager.requestLocationUpdates(
                				LocationManager.NETWORK_PROVIDER,
                				MIN_TIME_BW_UPDATES,
                				MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
                		Logging.d("Network", "Network");
                		// Defensive check; locationManager was assigned above, and a null manager
                		// would already have thrown into the catch.
                		if (locationManager != null) 
                		{
                			location = locationManager
                					.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                			// getLastKnownLocation returns null when the provider has no stored
                			// fix; the coordinates then keep their previous values.
                			if (location != null) 
                			{
                				latitude = location.getLatitude();
                				longitude = location.getLongitude();
                			}
                		}                   	   
                	}
                }
                // if GPS Enabled get lat/long using GPS Services
                if(isGPSEnabled)
                {
                    // Same permission requirement as for the network provider.
                    if (ActivityCompat.checkSelfPermission(mContext,
                            Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager
                            .PERMISSION_GRANTED && ActivityCompat.
                            checkSelfPermission(mContext, Manifest.permission.
                            ACCESS_COARSE_LOCATION) ==
                            PackageManager.PERMISSION_GRANTED)
                    {
                        // GPS is consulted only when the network provider produced no fix, so a
                        // network fix takes priority even if GPS is enabled.
                        if (location == null)
                        {
                            locationManager.requestLocationUpdates(
                                    LocationManager.GPS_PROVIDER,
                                    MIN_TIME_BW_UPDATES,
                                    MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
                            Logging.d("GPS Enabled", "GPS Enabled");
                            if (locationManager != null)
                            {
                                location = locationManager
                                        .getLastKnownLocation(LocationManager.GPS_PROVIDER);
                                if (location != null)
                                {
                                    latitude = location.getLatitude();
                                    longitude = location.getLongitude();
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e)
        {
            // Any exception, such as a SecurityException, is printed and swallowed; the method
            // then returns whatever location was set before it.
            e.printStackTrace();
        }
        return location;
    }
      
    
    /**
     * Rereads the latitude from the stored fix when one exists; otherwise returns the last cached
     * value, which is 0.0 if no fix was ever read.
     */
    public double getLatitude()
    {
        if(location != null)
        {
            latitude = location.getLatitude();
        }        
        return latitude;
    }
    
    
    /**
     * Same rule as getLatitude, applied to the longitude.
     */
    public double getLongitude()
    {
        if(location != null)
        {        	
            longitude = location.getLongitude();            
        }
        return longitude;
    }

    /**
     * True once either provider was found enabled, even if no fix was obtained.
     */
    public boolean canGetLocation() 
    {
        return this.canGetLocation;
    }

    /**
     * Offers to open the system location settings. mContext must be an Activity, or the cast below
     * throws ClassCastException.
     */
    public void showSettingsAlert()
    {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
        // Setting Dialog Title
        alertDialog.setTitle("GPS Settings");
        // Setting Dialog Message
        alertDialog.setMessage("GPS is not enabled. Do you want to turn on GPS?");
        // on pressing Settings button
        alertDialog.setPositiveButton("Turn On", (dialog, which) -> {
            // Opens the system screen where location sources are switched on; the user must come
            // back and a new lookup must be made to see any effect.
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            mContext.startActivity(intent);
        });
        // on pressing cancel button
        alertDialog.setNegativeButton("Cancel", (dialog, which) -> dialog.cancel());
        // Showing Alert Message
        if (!((Activity) mContext).isFinishing()) {
            // Showing a dialog on an Activity that is finishing would fail, so the alert is
            // skipped in that case.
            alertDialog.show();
        }
    }

	@Override
	public IBinder onBind(Intent intent) 
	{
		// Returning null means clients cannot bind to this service.
		return null;
	}
	
	
	/**
	 * Intentionally empty, so registered updates never replace the fix captured in getLocation.
	 */
	@Override
	public void onLocationChanged(Location location) 
	{
		
	}

	
	/**
	 * Empty; a disabled provider does not change canGetLocation or the cached fix.
	 */
	@Override
	public void onProviderDisabled(String provider)
	{
		
	}

	
	/**
	 * Empty; enabling a provider later has no effect until getLocation is called again.
	 */
	@Override
	public void onProviderEnabled(String provider) 
	{
		
	}

	
	/**
	 * Empty; provider status changes are ignored.
	 */
	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) 
	{
		
	}      
}
