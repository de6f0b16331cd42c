package com.google.android.gms.internal.ads;

/**
 * Stand-in for Google Mobile Ads (not served): df1, the SDK's Dagger SetFactory over single
 * providers and collection providers (c = its empty-list size hint). The app never runs it.
 */
public final class df1 implements ff1 {
    public static final int c = 0;

    public final java.util.List individualProviders;
    public final java.util.List collectionProviders;

    public df1(java.util.List individualProviders, java.util.List collectionProviders) {
        this.individualProviders = individualProviders;
        this.collectionProviders = collectionProviders;
    }
}
