package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the Audience Network ad SDK's entry point: no network, nothing to set up.
 */
public class AudienceNetworkAds {

    public static void initialize(Context context) {
    }
}
