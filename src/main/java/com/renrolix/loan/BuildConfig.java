package com.renrolix.loan;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String CHANNEL = "old";

  public static final String FLAVOR = "old";

  public static final String APPLICATION_ID = "com.renrolix.loan";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 1;

  public static final String VERSION_NAME = "1.0";
}
