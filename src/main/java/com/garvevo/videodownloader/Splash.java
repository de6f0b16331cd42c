/*
 * Shows the splash screen and takes one of two routes: a non-empty CONTENT_URL extra goes straight
 * to MediaHelper.openUrl and the activity closes, otherwise launchRunnable is posted to run after
 * two seconds. onSupportNavigateUp cancels that pending run and finishes.
 */
package com.garvevo.videodownloader;

import android.os.Bundle;
import android.os.Handler;

import app.util.DelayedAction;
import androidx.appcompat.app.AppCompatActivity;

import app.media.MediaHelper;
import kotlin.jvm.internal.Intrinsics;

public final class Splash extends AppCompatActivity {
    public static final int DEFAULT_FLAGS;
    public Handler handler;
    /**
     * A single instance is created with the activity, so the object posted in onCreate is the same
     * one removeCallbacks later matches.
     */
    public final DelayedAction launchRunnable = new DelayedAction(6, this);

    static {
        DEFAULT_FLAGS = 0;
    }

    @Override
    public final boolean onSupportNavigateUp() {
        Handler handler2 = this.handler;
        // handler is assigned only on the delayed path in onCreate.
        Intrinsics.checkNotNull(handler2);
        handler2.removeCallbacks(this.launchRunnable);
        finish();
        return true;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle extras = getIntent().getExtras();
        String contentUrl = null;
        if (extras != null) {
            contentUrl = extras.getString("CONTENT_URL");
        }
        // A missing or empty CONTENT_URL falls through to the delayed launch.
        if (getIntent() != null && extras != null && contentUrl != null && contentUrl.length() != 0) {
            MediaHelper.openUrl(this, contentUrl);
            finish();
            return;
        }
        this.handler = new Handler();
        // 2000 ms on the handler of the thread that created it, which is the main thread in
        // onCreate.
        this.handler.postDelayed(this.launchRunnable, 2000);
    }
}
