/*
 * A bare FrameLayout that lacks the SDK banner's loadAd, setAdSize and setAdUnitId.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for Google Mobile Ads' AdView (the Mobile Ads SDK is not served): a banner container
 * that can be placed in a layout; it loads and shows nothing.
 */
public class AdView extends FrameLayout {
    /**
     * Unlike Google's template, which fills its headline, body, icon and media views from the ad,
     * this only stores it.
     */
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
