/*
 * Reads and writes integer settings in one private SharedPreferences file named by APP_KEY, each
 * through a save/get pair keyed by a private constant, and opens the store page for rating.
 * Getters fall back to a fixed default, so a value that was never saved still reads as a number.
 */
package com.alnonix.translate.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.facebook.FacebookSdk;

public class AppMethods {

    /**
     * Key for a running count that the list activities take modulo 2 to alternate between ad
     * networks.
     */
    private static final String TOTAL_COUNT = "total_count";

    /**
     * Key for the counter the list activities test against 1 and 3 before resetting it to 0.
     */
    private static final String COUNT_NAV_DRAWER_CLICK = "count_nav_drawer";

    //name of the shared preferences file
    public static final String APP_KEY = "translate_languages";

    //positions of the languages selected for translation
    private static final String TRANSLATE_FROM_LANGUAGE = "from_language";
    private static final String TRANSLATE_TO_LANGUAGE = "to_language";

    public static void saveCountDrawer(Context context, int counter) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a getter called next already sees the value.
        SharedPreferences.Editor sp = context.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE).edit();
        sp.putInt(COUNT_NAV_DRAWER_CLICK, counter);
        sp.apply();
    }

    public static int getCountDrawer(Context context) {
        SharedPreferences sp = context.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);
        return sp.getInt(COUNT_NAV_DRAWER_CLICK, 0);
    }

    public static void saveTotalCount(Context context, int count) {
        SharedPreferences.Editor sp = context.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE).edit();
        sp.putInt(TOTAL_COUNT, count);
        sp.apply();
    }

    public static int getTotalCount(Context context) {
        SharedPreferences sp = context.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);
        return sp.getInt(TOTAL_COUNT, 0);
    }

    public static void saveFromLanguage(Context context, int lan_position) {
        SharedPreferences.Editor store_default_from_language = context.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE).edit();
        store_default_from_language.putInt(TRANSLATE_FROM_LANGUAGE, lan_position);
        store_default_from_language.apply();
    }

    public static int getFromLanguage(Context context) {
        SharedPreferences shared_languages = context.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);
        // Returns position 22 when no source-language position has been saved yet.
        return shared_languages.getInt(TRANSLATE_FROM_LANGUAGE, 22);
    }

    public static int getToLanguage(Context context) {
        SharedPreferences shared_languages = context.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);
        // Returns position 38 when no target-language position has been saved yet.
        return shared_languages.getInt(TRANSLATE_TO_LANGUAGE, 38);
    }

    public static void saveToLanguage(Context context, int lan_position) {
        SharedPreferences.Editor store_default_to_language = context.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE).edit();
        store_default_to_language.putInt(TRANSLATE_TO_LANGUAGE, lan_position);
        store_default_to_language.apply();
    }

    public static void rateUsApp(Context context) {
        try {
            // Tries the market: scheme first; if no installed app handles it, startActivity throws
            // and the catch opens the web store page instead. Both URLs take the package name from
            // the application context held by FacebookSdk.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + FacebookSdk.getApplicationContext().getPackageName())));
        } catch (Exception e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + FacebookSdk.getApplicationContext().getPackageName())));
        }
    }
}
