// Stand-in for Audience Network's Ad (its served SDK can't run on the JVM): what its listeners
// are told about.
package com.facebook.ads;

public interface Ad {
}
