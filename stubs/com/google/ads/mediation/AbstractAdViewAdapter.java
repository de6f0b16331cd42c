package com.google.ads.mediation;

/**
 * Stand-in for Google Mobile Ads AbstractAdViewAdapter (the AdMob mediation adapter); the app only
 * uses it as a constructor parameter type of AdCallback.
 */
public abstract class AbstractAdViewAdapter {
}
