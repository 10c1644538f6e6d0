// Stand-in for the ad service's request: the ad service is not rebuilt here.
package com.google.android.gms.ads;

/**
 * An ad request; it carries nothing, since the stand-in service has no ads.
 */
public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
