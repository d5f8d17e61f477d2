/*
 * Holds one shared interstitial ad and shows it only when it is set and already loaded.
 */
package app.quotes.ads;

import android.content.Context;

import com.facebook.ads.InterstitialAd;

public class AdManager {

    public static InterstitialAd interstitialAd;

    public static void showInterstitial(Context context) {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }
}
