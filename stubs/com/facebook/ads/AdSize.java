// Stand-in for Audience Network's AdSize (its served SDK can't run on the JVM): the banner size.
package com.facebook.ads;

public class AdSize {

    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
