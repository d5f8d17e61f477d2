package com.yarolegovich.slidingrootnav;

/**
 * Stand-in for the SlidingRootNav library's menu handle; SlidingRootNavLayout is the one that
 * SlidingRootNavBuilder builds.
 */
public interface SlidingRootNav {

    boolean isMenuClosed();

    void closeMenu();

    void openMenu();
}
