// Stand-in for AdMob's AdSize (Google Mobile Ads SDK, not served here): the banner size.
package com.google.android.gms.ads;

public class AdSize {

    public static final AdSize BANNER = new AdSize();
}
