package in.hindi.shayari.helper;

import android.app.Activity;

import com.facebook.ads.InterstitialAd;

import app.quotes.ads.AdManager;

/**
 * Loads the interstitial on the first check and shows it on later ones.
 */
public class AppSessionHelper {
    /** The interstitial's placement id. */
    public static String placementId = "YOUR_PLACEMENT_ID";

    public static void checkSession(Activity activity) {
        // A null ad means the first check: it is created and loaded only, and showing waits for a
        // later check.
        if (AdManager.interstitialAd == null) {
            AdManager.interstitialAd = new InterstitialAd(activity, placementId);
            AdManager.interstitialAd.loadAd();
        } else {
            AdManager.showInterstitial(activity);
        }
    }
}
