package com.fenvador.ecapp;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.fenvador.appv2";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 63;
  public static final String VERSION_NAME = "2.1.2";
  public static final String API_DOMAIN = "https://admin.example";
  public static final String GOOGLE_PAYMENT_API_DOMAIN = "https://backend.example";
  public static final String SOCKET_URL = "http://203.0.113.10:6001";
}
