/*
 * Carries views of the main screen's layout to MainActivity and keeps the banner container from
 * among them. MainActivityTest checks that this container holds an AdView as its first child after
 * launch.
 */
package com.renverio.bestshayari.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * The views of activity_main, which MainActivity looks up and checks before building this.
 */
public class ActivityMainBinding {
    /**
     * Final, so it is set once by the constructor and cannot be swapped for another view later.
     */
    public final LinearLayout fbBannerContainer;

    public ActivityMainBinding(RelativeLayout rootView, LinearLayout allshayari, ListView categoryList, LinearLayout drawer,
                               LinearLayout favourites, LinearLayout fbBannerContainer, LinearLayout instagram,
                               RelativeLayout mainarea, ImageView navicon, LinearLayout photos, CardView quoteofthedaycont,
                               RelativeLayout quoteofthedaylayout, TextView quoteofthedayshayari, LinearLayout topBar) {
        this.fbBannerContainer = fbBannerContainer;
    }
}
