// Stand-in for Facebook's FacebookSdk (the served SDK needs an app id and goes to the network):
// keeps the application context that sdkInitialize is given.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    private static Context applicationContext;

    public static void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }
}
