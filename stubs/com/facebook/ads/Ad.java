package com.facebook.ads;

/**
 * Stand-in for the ad SDK's Ad: any loaded ad.
 */
public interface Ad {
}
