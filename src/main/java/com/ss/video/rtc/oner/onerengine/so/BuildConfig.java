package com.ss.video.rtc.oner.onerengine.so;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ss.video.rtc.oner.onerengine.so";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "3.12.8381-mt";
  public static final boolean SHOW_REPORT_LOG = false;
  public static final String PRODUCT_DEFAULT_HOST = "";
  public static final String[] BOE_HOST_LIST = {
      "",
  };
  public static final String[] HOST_INLINE = {
      "",
  };
  public static final String[] PRODUCT_HOST_LIST = {
      "",
  };
  public static final String[] TEST_HOST_LIST = {
      "",
  };
  public static final String GIT_COMMIT_ID = "1015d02a596df9fae98fb4629e57a8e4334d4025";
  public static final String GIT_BRANCH = "release_3.12_rc_livecore830_TC";
}
