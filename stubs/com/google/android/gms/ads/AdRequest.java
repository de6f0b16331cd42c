package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads AdRequest and its Builder: the request carries nothing (no
 * targeting, no network). a is the SDK's internal request data, handed to its internal loaders;
 * here only the builder it came from.
 */
public class AdRequest {
    public final Object a;

    protected AdRequest(Builder builder) {
        this.a = builder;
    }

    public static class Builder {
        /**
         * Unlike the SDK's builder, this one has nothing but build.
         */
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
