/*
 * Bindable service with no work of its own: every bind to an instance returns the same plain
 * Binder created in its constructor.
 */
package com.garvevo.videodownloader.CustomTabs;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public final class KeepAliveService extends Service {

    public final Binder binder;

    public KeepAliveService() {
        this.binder = new Binder();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return this.binder;
    }
}
