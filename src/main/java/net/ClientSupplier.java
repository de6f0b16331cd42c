/*
 * Builds its value eagerly: the constructor calls get(), so value is fixed at construction and an
 * unsupported kind throws there.
 */
package net;

import app.network.HttpClientFactory;

import okhttp3.OkHttpClient;

/**
 * Switch-lambda supplier: kind picks what value holds. Only kind 1 is used (ProviderSwitch case
 * 9): the app's HTTP client, built with OkHttp's defaults.
 */
public final class ClientSupplier {

    public final int kind;

    public final Object value;

    public ClientSupplier(int kind) {
        // kind must be assigned before get() runs; otherwise get() would see 0 and throw.
        this.kind = kind;
        this.value = get();
    }

    public Object get() {
        switch (kind) {
            case 1:
                return new HttpClientFactory(new OkHttpClient.Builder());
            default:
                throw new IllegalArgumentException("No value for kind " + kind);
        }
    }
}
