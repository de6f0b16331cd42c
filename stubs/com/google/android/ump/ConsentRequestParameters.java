package com.google.android.ump;

/** Stand-in for Google UMP ConsentRequestParameters (carries nothing here). */
public class ConsentRequestParameters {

    public static class Builder {
        /**
         * Only build() exists here, whereas UMP's Builder also sets the under-age tag, the debug
         * settings and the app id.
         */
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
