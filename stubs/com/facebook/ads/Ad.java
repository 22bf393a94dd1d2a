// Stand-in for the ad network's SDK, which is not rebuilt here and cannot be reached: an ad.
package com.facebook.ads;

public interface Ad {
}
