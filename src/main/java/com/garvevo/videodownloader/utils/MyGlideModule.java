package com.garvevo.videodownloader.utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

import app.injection.SingletonComponentImpl;

import entrypoints.EntryPointAccessor;

import app.base.BaseScreen;

import app.network.HttpClientFactory;

import kotlin.jvm.internal.Intrinsics;
import loader.HttpUrlLoaderFactory;

public final class MyGlideModule extends BaseScreen {

    @Override
    public final void registerComponents(Context context, Glide glide, Registry registry) {
        // Registers an HttpUrlLoaderFactory built on the singleton HTTP client, so Glide's URL
        // loads use that client.
        Intrinsics.checkNotNullParameter(registry, "registry");
        GlideEntryPoint entryPoint = (GlideEntryPoint) EntryPointAccessor.get(context, GlideEntryPoint.class);
        registry.replace(com.bumptech.glide.load.model.GlideUrl.class, java.io.InputStream.class, new HttpUrlLoaderFactory((HttpClientFactory) ((SingletonComponentImpl) entryPoint).httpClientProvider.get()));
    }

    /**
     * The object returned for this type is cast to SingletonComponentImpl at registration.
     */
    public interface GlideEntryPoint {

    }
}
