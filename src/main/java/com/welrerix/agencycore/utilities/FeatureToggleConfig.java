package com.welrerix.agencycore.utilities;

/** Build-time switches for features that are turned on or off for the whole app. */
public class FeatureToggleConfig {
    public static final boolean OFFLINE_EVV = true;
    public static final boolean RATE_APP_FEATURE = true;
    public static final boolean DECOMPRESS_DRUG_INTERACTIONS = false;
    public static final boolean ADD_MEDICATION_OFFLINE = true;
    public static final boolean ACTIVATE_MEDICATION_OFFLINE = true;
    public static final boolean DISCONTINUE_MEDICATION_OFFLINE = true;
    public static final boolean DELETE_MEDICATION_OFFLINE = true;
}
