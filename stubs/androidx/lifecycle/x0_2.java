package androidx.lifecycle;

import android.content.Context;
import android.widget.TextView;

import com.afollestad.materialdialogs.utils.MDUtil;

/**
 * A merged minified name (see names.md). This role: M.m(textView, context, attr, hintAttr) =
 * material-dialogs MDUtil.maybeSetTextColor (colours the text from the theme attribute when it is
 * set). Not final, so other merged roles can be added as further members.
 */
public class x0_2 {
    public static final x0_2 M = new x0_2();

    public void m(TextView textView, Context context, Integer attrRes, Integer hintAttrRes) {
        MDUtil.INSTANCE.maybeSetTextColor(textView, context, attrRes, hintAttrRes);
    }

    /**
     * DataStore's DataMigrationInitializer.Companion.runMigrations(migrations, api) (R8 merged its
     * static accessor here): through the library's getInitializer, each migration's
     * shouldMigrate/migrate runs through updater.updateData, then each cleans up.
     */
    public static Object e(Object initializer, java.util.List migrations, app.datastore.DataStoreUpdater updater,
            kotlin.coroutines.Continuation completion) {
        androidx.datastore.core.InitializerApi api = updater::updateData;
        return ((androidx.datastore.core.DataMigrationInitializer.Companion) initializer)
                .getInitializer(migrations).invoke(api, completion);
    }
}
