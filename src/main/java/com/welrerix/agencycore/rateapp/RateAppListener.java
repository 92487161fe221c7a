/*
 * Callback through which a rating dialog reports the chosen star rating.
 */
package com.welrerix.agencycore.rateapp;

public interface RateAppListener {

    void ratingGiven(String rating);
}
