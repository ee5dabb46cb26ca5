package ir.telradex.app.slider;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "ir.telradex.app.slider";
  public static final String BUILD_TYPE = "debug";
}
