/*
 * Compile-time constants shared by the app: ad test device IDs, store and policy addresses, and ad
 * placement IDs for the Facebook Audience Network SDK.
 */
package com.alnonix.translate.utils;

public class Constants {

    /**
     * The AdMob request in the list activities registers the two single IDs below rather than this
     * array.
     */
    public static final String[] TEST_DEVICES = {
            "00000000-2b37-ca8c-9123-57d945c6f664",
            "6c41c4b0-899f-4c20-8457-9b1af5a00888",
            "f1705639-ae6e-4738-931b-af0ccb184e70"};

    //TEST DEVICE ID MOTO G3
    public static final String MOTO_G3_TEST_DEVICE_ID = "6FA3DFFB5BBC78CB214C197418FA111A";

    //TEST DEVICE ID MOTO ONE POWER
    public static final String MOTO_ONE_POWER_TEST_DEVICE_ID = "DE84AE47BB0C2F92A67DF75ABF4E3FD7";

    public static final String PRIVACY_POLICY_URL = "http://www.app-vendor.example/policies/apps/privacy_policy_translate_app.html";

    public static final String APP_URL = "https://play.google.com/store/apps/details?id=com.alnonix.translate";

    //FACEBOOK ADVERTISMENT KEYS
    public static final String FACEBOOK_BANNER_PLACEMENT_ID = "YOUR_FACEBOOK_BANNER_PLACEMENT_ID";
    /**
     * Passed to the InterstitialAd constructor in loadFacebookInterstitialAd of both list
     * activities.
     */
    public static final String FACEBOOK_INTERSTITIAL_PLACEMENT_ID = "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID";

}
