package com.facebook.ads;

import android.app.Dialog;
import android.content.Context;

/**
 * Stand-in for the ad SDK's full-screen ad: loads at once with no network and shows a blank
 * full-screen dialog.
 */
public class InterstitialAd implements Ad {
    public final Context context;
    public final String placementId;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    /**
     * Loaded at once, unlike the real SDK's network load.
     */
    public void loadAd() {
        this.loaded = true;
    }

    public boolean isAdLoaded() {
        return this.loaded;
    }

    public boolean show() {
        if (!this.loaded) {
            return false;
        }
        new Dialog(this.context, android.R.style.Theme_Black_NoTitleBar_Fullscreen).show();
        return true;
    }
}
