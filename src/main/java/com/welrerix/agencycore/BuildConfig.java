package com.welrerix.agencycore;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.welrerix.agencycore";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 226;
  public static final String VERSION_NAME = "3.12.8";
  public static final String API_URL = "https://accounts.agency.example/";
  public static final String ENVIRONMENT = "PROD";
}
