package com.facebook.ads;

/**
 * Stand-in for the ad SDK's AdError; the stand-in's loads never fail.
 */
public class AdError {
}
