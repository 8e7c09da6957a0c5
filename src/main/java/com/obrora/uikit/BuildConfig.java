package com.obrora.uikit;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.obrora.uikit";
  public static final String BUILD_TYPE = "release";
  public static final String BUILD_DATE = "2024-11-23";
  public static final String VERSION_NAME = "1.4.1";
}
