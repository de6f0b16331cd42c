package com.garvevo.videodownloader.utils;

import android.content.Context;

import checks.Preconditions;

import com.bumptech.glide.b_2;
import com.google.android.gms.internal.ads.cu;

import app.injection.SingletonComponentImpl;

import entrypoints.EntryPointAccessor;

import app.base.BaseScreen;

import http.HttpClientFactory;

import loader.HttpUrlLoaderFactory;

public final class MyGlideModule extends BaseScreen {

    @Override
    public final void registerComponents(Context context, b_2 glide, cu registry) {
        // Registers an HttpUrlLoaderFactory built on the singleton HTTP client, so Glide's URL
        // loads use that client.
        Preconditions.checkNotNullParameter("registry", registry);
        GlideEntryPoint entryPoint = (GlideEntryPoint) EntryPointAccessor.get(context, GlideEntryPoint.class);
        registry.s(new HttpUrlLoaderFactory((HttpClientFactory) ((SingletonComponentImpl) entryPoint).httpClientProvider.get()));
    }

    /**
     * The object returned for this type is cast to SingletonComponentImpl at registration.
     */
    public interface GlideEntryPoint {

    }
}
