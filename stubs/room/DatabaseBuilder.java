package room;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Room's RoomDatabase.Builder under the name the app's DI builds, with the three settings it
 * assigns as fields (in the library they are private and set by fallbackToDestructiveMigration()
 * and setMultiInstanceInvalidationServiceIntent()); build() hands them on to the library.
 *
 * The invalidation intent is handed on only when the app declares components in more than one
 * process: multi-instance invalidation relays table changes to database instances in other
 * processes, so with a single process there is nothing to relay. (Binding the service anyway also
 * breaks under Robolectric, whose bindService answers with a null ComponentName that Room rejects.)
 */
public class DatabaseBuilder<T extends androidx.room.RoomDatabase> extends androidx.room.RoomDatabase.Builder<T> {
    public boolean requireMigration = true;
    public boolean allowDestructiveMigration = false;
    public Intent multiInstanceInvalidationIntent;

    private final Context context;

    public DatabaseBuilder(Context context, Class<T> klass, String name) {
        super(context, klass, name);
        this.context = context;
    }

    @Override
    public T build() {
        // Only this method reads the two fields, and it calls fallbackToDestructiveMigration()
        // only when requireMigration is false and allowDestructiveMigration is true together; in
        // the library that one call sets both, so changing either field alone leaves the library's
        // settings as they were.
        if (!requireMigration && allowDestructiveMigration) {
            fallbackToDestructiveMigration();
        }
        if (multiInstanceInvalidationIntent != null && hasSeveralProcesses()) {
            setMultiInstanceInvalidationServiceIntent(multiInstanceInvalidationIntent);
        }
        return super.build();
    }

    /** True when some declared component runs in a process other than the application's own. */
    private boolean hasSeveralProcesses() {
        try {
            int flags = PackageManager.GET_ACTIVITIES | PackageManager.GET_SERVICES
                    | PackageManager.GET_RECEIVERS | PackageManager.GET_PROVIDERS;
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), flags);
            String main = context.getApplicationInfo().processName;
            if (main == null) {
                main = context.getPackageName();
            }
            ComponentInfo[][] groups = {info.activities, info.services, info.receivers, info.providers};
            for (ComponentInfo[] group : groups) {
                if (group == null) {
                    continue;
                }
                for (ComponentInfo component : group) {
                    if (component.processName != null && !component.processName.isEmpty()
                            && !component.processName.equals(main)) {
                        return true;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return false;
    }
}
