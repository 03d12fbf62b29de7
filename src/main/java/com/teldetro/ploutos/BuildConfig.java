package com.teldetro.ploutos;

public final class BuildConfig {
    @Deprecated
    public static final String APPLICATION_ID = "com.teldetro.ploutos";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "";
    public static final String LIBRARY_PACKAGE_NAME = "com.teldetro.ploutos";
    public static final String SSL_BASE_URL = "http://203.0.113.10:10080/";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0.1-beta13";
}
