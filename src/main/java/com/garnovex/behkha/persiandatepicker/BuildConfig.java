package com.garnovex.behkha.persiandatepicker;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.garnovex.behkha.persiandatepicker";
  public static final String BUILD_TYPE = "debug";
}
