package com.welvivik.android.cediacte;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.welvivik.android.cediacte";
  public static final String BUILD_TYPE = "release";
  public static final String BUILD_ID = "13F256C35019F063A58838126580A5DCA33DAADE24BED5410DC23E5525D8E0F4";
  // Field from default config.
  public static final int VERSION_CODE = 455;
  // Field from default config.
  public static final String VERSION_NAME = "3.5.2.0";
}
