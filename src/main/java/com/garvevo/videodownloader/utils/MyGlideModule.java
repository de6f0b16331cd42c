/*
 * Glide module that makes Glide load GlideUrl models as InputStreams through the app's singleton
 * HTTP client, which it reaches through a Hilt entry point on the application context.
 */
package com.garvevo.videodownloader.utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

import app.injection.SingletonComponentImpl;

import dagger.hilt.android.EntryPointAccessors;

import app.base.BaseScreen;

import app.network.HttpClientFactory;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;

public final class MyGlideModule extends BaseScreen {

    @Override
    public final void registerComponents(Context context, Glide glide, Registry registry) {
        // Registers an OkHttpUrlLoader.Factory built on the singleton HTTP client, so Glide's URL
        // loads use that client.
        Intrinsics.checkNotNullParameter(registry, "registry");
        GlideEntryPoint entryPoint = (GlideEntryPoint) EntryPointAccessors.fromApplication(context, GlideEntryPoint.class);
        // replace removes the GlideUrl loaders registered earlier, so this factory is the one
        // Glide uses.
        registry.replace(com.bumptech.glide.load.model.GlideUrl.class, java.io.InputStream.class, new OkHttpUrlLoader.Factory((HttpClientFactory) ((SingletonComponentImpl) entryPoint).httpClientProvider.get()));
    }

    /**
     * Passed to EntryPointAccessors; the result is cast to SingletonComponentImpl to reach its
     * httpClientProvider.
     */
    public interface GlideEntryPoint {

    }
}
