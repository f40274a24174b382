package com.android.hindi.english.news;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.example.kannada.news";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "kannadanews";
  public static final int VERSION_CODE = 21;
  public static final String VERSION_NAME = "1.0.21";
  public static final String BOOKMARK_ADS_ID = "";
  public static final String HOME_ADS_ID = "YOUR_HOME_PLACEMENT_ID";
  public static final String SHOW_BACK_ADS_ID = "YOUR_SHOW_BACK_PLACEMENT_ID";
  public static final String SHOW_WEB_ADS_ID = "YOUR_SHOW_WEB_PLACEMENT_ID";
}
