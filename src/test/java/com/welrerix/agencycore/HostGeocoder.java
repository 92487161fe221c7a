package com.welrerix.agencycore;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The host's geocoding service (registered in robolectric.properties), the device's part that Robolectric lacks (its
 * Geocoder.getFromLocationName ends in a timeout): it finds the addresses a run has placed, as a run sets the device's
 * location, matched whatever their case, spacing and punctuation; any other address finds nothing. AppRunner clears
 * the places before each test.
 */
@Implements(Geocoder.class)
public class HostGeocoder {
    static final Map<String, double[]> PLACES = new HashMap<>();

    public static void place(String address, double latitude, double longitude) {
        PLACES.put(words(address), new double[]{latitude, longitude});
    }

    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults) {
        List<Address> found = new ArrayList<>();
        double[] at = PLACES.get(words(locationName));
        if (at != null && maxResults > 0) {
            Address address = new Address(Locale.US);
            address.setLatitude(at[0]);
            address.setLongitude(at[1]);
            found.add(address);
        }
        return found;
    }

    private static String words(String address) {
        return address.toLowerCase(Locale.US).replaceAll("[^a-z0-9]+", " ").trim();
    }
}
