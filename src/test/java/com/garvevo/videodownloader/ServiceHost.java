/*
 * A test creates one host in setup and calls deliver after any action that may start a service, or
 * await to poll a condition while downloads run. deliver drains Robolectric's record of service
 * starts, builds each app service once per host and hands every later start to that same instance
 * with rising start ids. await repeats deliver every 20 ms until its condition holds or time runs
 * out, so a condition that reads views must tolerate rows not yet shown.
 */
package com.garvevo.videodownloader;

import android.app.Service;
import android.content.Intent;

import com.garvevo.videodownloader.downloadService.DownloadService;
import com.liulishuo.okdownload.OkDownload;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Runs the app's services as Android would for the starts of them, which Robolectric only records:
 * each started intent reaches its service's onStartCommand (one instance a service, created on the first).
 * A process holds one OkDownload, so a new host clears the one that an earlier test's process left;
 * and it gives the disk free space (4 GB), which Robolectric reports as none.
 */
final class ServiceHost {
    /**
     * Keyed by service class name; one controller per class for the host's whole life.
     */
    private final Map<String, ServiceController<? extends Service>> controllers = new HashMap<>();
    /**
     * Shared by all services, so each start id is unique within the host.
     */
    private int startId;

    ServiceHost() {
        try {
            Field singleton = OkDownload.class.getDeclaredField("singleton");
            singleton.setAccessible(true);
            // Clearing the static field makes the next OkDownload access build a new instance.
            singleton.set(null, null);
            ShadowStatFs.registerStats("/", 1_000_000, 1_000_000, 1_000_000);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Delivers the service starts asked for so far; gives the service, or null if none was started. */
    DownloadService deliver() {
        ShadowLooper.idleMainLooper();
        Intent intent;
        while ((intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            // A start with no component gets an empty name, which the package check below then
            // skips.
            String name = intent.getComponent() == null ? "" : intent.getComponent().getClassName();
            // Starts of services outside the app's package are dropped, not run.
            if (!name.startsWith("com.garvevo.videodownloader.")) {
                continue;
            }
            ServiceController<? extends Service> controller = controllers.get(name);
            if (controller == null) {
                try {
                    // Built with the first intent for the class; create runs onCreate once.
                    controller = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create();
                } catch (ClassNotFoundException e) {
                    throw new AssertionError(e);
                }
                controllers.put(name, controller);
            }
            // Pre-incremented, so the first start id is 1.
            controller.withIntent(intent).startCommand(0, ++startId);
        }
        ServiceController<? extends Service> download = controllers.get(DownloadService.class.getName());
        // Only DownloadService is handed back; other services run but aren't returned.
        return download == null ? null : (DownloadService) download.get();
    }

    /** Lets the main looper, the engines' threads and the service's starts run until done holds (20 s at most). */
    boolean await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            deliver();
            if (done.getAsBoolean()) {
                return true;
            }
            // A wall-clock sleep between polls lets background threads advance; the main looper is
            // idled again by the next deliver.
            Thread.sleep(20);
        }
        return false;
    }
}
