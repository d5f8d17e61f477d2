package com.yarolegovich.slidingrootnav;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the SlidingRootNav library's layout: child 0 is the menu, child 1 the content,
 * which moves right by the menu's width times the offset to show it.
 */
public class SlidingRootNavLayout extends FrameLayout implements SlidingRootNav {
    private boolean isMenuHidden = true;
    /** Whether the content stays clickable while the menu is open; if not, a tap on it closes. */
    boolean isContentClickableWhenMenuOpened;

    public SlidingRootNavLayout(Context context) {
        super(context);
    }

    @Override
    public boolean isMenuClosed() {
        return this.isMenuHidden;
    }

    /** Hides the menu. */
    @Override
    public void closeMenu() {
        this.isMenuHidden = true;
        getChildAt(1).animate().translationX(0.0f);
        getChildAt(0).setVisibility(View.INVISIBLE);
    }

    @Override
    public void openMenu() {
        changeMenuVisibility(true, 1.0f);
    }

    /** Shows the menu; an offset of 1 opens it fully. */
    void changeMenuVisibility(boolean animated, float offset) {
        this.isMenuHidden = false;
        View menu = getChildAt(0);
        menu.setVisibility(View.VISIBLE);
        float shift = menu.getWidth() * offset;
        if (animated) {
            getChildAt(1).animate().translationX(shift);
        } else {
            getChildAt(1).setTranslationX(shift);
        }
    }

    /**
     * Only taps are handled here; the real library also lets a swipe drag the content open or
     * shut.
     */
    private boolean blocksContent(MotionEvent ev) {
        return !this.isMenuHidden && !this.isContentClickableWhenMenuOpened && ev.getX() >= getChildAt(1).getTranslationX();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return blocksContent(ev) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (blocksContent(ev)) {
            if (ev.getAction() == MotionEvent.ACTION_UP) {
                closeMenu();
            }
            return true;
        }
        return super.onTouchEvent(ev);
    }
}
