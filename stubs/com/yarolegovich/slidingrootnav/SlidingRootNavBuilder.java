package com.yarolegovich.slidingrootnav;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the SlidingRootNav library's builder: puts a menu layout beneath the activity's
 * content, which slides aside to show it.
 */
public class SlidingRootNavBuilder {
    private final Activity activity;
    private int menuLayoutRes;
    private boolean isMenuOpened;
    private boolean isContentClickableWhenMenuOpened;

    public SlidingRootNavBuilder(Activity activity) {
        this.activity = activity;
    }

    public SlidingRootNavBuilder withMenuLayout(int layout) {
        this.menuLayoutRes = layout;
        return this;
    }

    /** The menu starts from withMenuOpened whatever the saved state holds, so it is not kept. */
    public SlidingRootNavBuilder withSavedState(Bundle state) {
        return this;
    }

    public SlidingRootNavBuilder withMenuOpened(boolean opened) {
        this.isMenuOpened = opened;
        return this;
    }

    public SlidingRootNavBuilder withContentClickableWhenMenuOpened(boolean clickable) {
        this.isContentClickableWhenMenuOpened = clickable;
        return this;
    }

    /**
     * Inflates the menu with the activity, so that its android:onClick attributes reach the
     * activity, and moves the content on top of it.
     */
    public SlidingRootNav inject() {
        ViewGroup root = (ViewGroup) this.activity.findViewById(android.R.id.content);
        View content = root.getChildAt(0);
        root.removeView(content);
        SlidingRootNavLayout layout = new SlidingRootNavLayout(this.activity);
        View menu = this.activity.getLayoutInflater().inflate(this.menuLayoutRes, layout, false);
        layout.addView(menu);
        layout.addView(content);
        layout.isContentClickableWhenMenuOpened = this.isContentClickableWhenMenuOpened;
        root.addView(layout);
        if (this.isMenuOpened) {
            layout.changeMenuVisibility(false, 1.0f);
        } else {
            layout.closeMenu();
        }
        return layout;
    }
}
