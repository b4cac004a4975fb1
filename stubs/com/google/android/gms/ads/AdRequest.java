/*
 * Stand-in for the ad service's ad request.
 */
package com.google.android.gms.ads;

public class AdRequest {

    protected AdRequest(Builder builder) {
    }

    /** Builds a request. */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
