package com.dalmefen.patientmanagerlibrary;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.dalmefen.patientmanagerlibrary";
  public static final String BUILD_TYPE = "debug";
}
