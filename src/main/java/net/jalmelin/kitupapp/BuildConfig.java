package net.jalmelin.kitupapp;

public final class BuildConfig {
    public static final String APPLICATION_ID = "net.jalmelin.kitupapp";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FAQ_URL = "https://books.example/sikca-sorulanlar/";
    public static final String PLAY_STORE_SUBS_URL = "https://play.google.com/store/account/subscriptions";
    public static final String PRIVACY_POLICY_URL = "https://books.example/en-privacy";
    public static final String SERVER_URL = System.getProperty("kitupapp.server.url", "https://api.books.example/graphql");
    public static final String SUPPORT_URL = "https://support.books.example";
    public static final String USER_AGREEMENT_URL = "https://books.example/terms-and-conditions";
    public static final int VERSION_CODE = 21802;
    public static final String VERSION_NAME = "2.1.82";
}
