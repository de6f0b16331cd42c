/*
 * Command-line entry that runs the app inside Robolectric by having JUnit run the nested Run test,
 * then reports what ended up on screen. Run.start parses the arguments into an Intent, a start
 * target and an ordered list of actions, and starts the target as an activity, a service or a
 * broadcast. It then alternates single actions with follow(), which idles the looper, delivers
 * service work, launches the activities the app asked for and tracks which one is on top. Finally
 * it prints the top activity's visible views, shown dialogs, notifications and toasts, and saves a
 * PNG of the screen. The static running list and services host are shared by start, follow and the
 * actions for one run.
 */
package com.garvevo.videodownloader;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.service.notification.StatusBarNotification;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import app.injection.SingletonComponentImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * Starts the app under Robolectric, its host here (not a test: surefire does not run it).
 * Usage: see README. Arguments (or -Dlaunch="..."): [activity, service or receiver class] [--action A] [--data URI]
 * [--extra key=value | key:bool=true | key:id=NAME]... [--again] [--png file] [--clip text] [--suggestions]
 * [--type id=text] [--submit id] [--click id] [--link url] [--request url] [--script url] [--menu id]
 * [--notification id] [--download url] [--allow] [--deny]; a service gets the intent as a start command, a receiver as a broadcast; --again delivers the
 * intent a second time once the activity runs, as when the app sends it to itself. --clip copies
 * text before the start, --suggestions points the app's HTTP client at a local suggestion server
 * (SuggestionServer), and --type, --submit (the focused field's editor action) and --click act,
 * in their order once the app has settled (id#N: the Nth view with that id), on a view of a dialog shown over the screen or else of
 * the activity; --link taps a link to url on the shown page and --request has the page request
 * url, --script has the page's script hand url to the app's startDownload, --menu chooses an item of
 * the shown popup menu or else of the toolbar's, --notification sends the posted notification's content
 * intent, --download has the shown page offer url as a file, --allow and --deny answer the shown permission
 * request as the system's dialog does. WebViewHost plays the WebView's part, ServiceHost runs the services that the app starts,
 * and MediaStoreProvider is the device's media store; the posted notifications and the shown toasts are printed.
 * $MEDIA/ in the arguments stands for the local MediaServer's files. Spaces in a value are written
 * as %20.
 */
public final class Launcher {
    /**
     * Joins argv into the launch property, runs Run through JUnitCore, prints each failure with
     * its stack trace, and exits 0 on success or 1 otherwise.
     */
    public static void main(String[] argv) {
        // Robolectric loads the test class again in its own class loader, so the arguments travel
        // as a system property.
        if (argv.length > 0) {
            System.setProperty("launch", String.join(" ", argv));
        }
        // Has Robolectric instrument the Android framework jar itself instead of loading a
        // preinstrumented one.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = new JUnitCore().run(Run.class);
        result.getFailures().forEach(f -> {
            System.out.println("STOPPED BY: " + f.getException());
            f.getException().printStackTrace(System.out);
        });
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Native graphics lets root.draw produce real pixels for the PNG. The paused looper runs
     * posted work only when idled. The qualifiers fix a 411 by 891 dp xxhdpi screen.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @LooperMode(LooperMode.Mode.PAUSED)
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public static final class Run {
        @Test
        public void start() throws Exception {
            // Splash is started when no class argument is given, and the screenshot path has a
            // default.
            String target = Splash.class.getName();
            String png = "target/screenshots/launch.png";
            boolean again = false;
            List<String[]> actions = new ArrayList<>();
            Intent intent = new Intent();
            String launch = System.getProperty("launch", "").trim();
            // $MEDIA/ is replaced by the prefix that MediaServer.start returns before the
            // arguments are split.
            if (launch.contains("$MEDIA/")) {
                launch = launch.replace("$MEDIA/", MediaServer.start());
            }
            // Splitting on whitespace is why spaces inside a value must be written as %20.
            String[] args = launch.isEmpty() ? new String[0] : launch.split("\\s+");
            for (int i = 0; i < args.length; i++) {
                switch (args[i]) {
                    case "--action": intent.setAction(args[++i]); break;
                    case "--data": intent.setData(Uri.parse(args[++i])); break;
                    // key:bool=v puts a boolean, which is true only for "true" in any case;
                    // key:id=NAME puts the int resource id of NAME; anything else puts a String. A
                    // missing = gives an empty value, for example open:bool=TRUE puts open=true.
                    case "--extra": {
                        String[] kv = args[++i].split("=", 2);
                        String value = kv.length > 1 ? kv[1] : "";
                        if (kv[0].endsWith(":bool")) {
                            // Removes the five-character :bool suffix from the key; the :id branch
                            // below removes three.
                            intent.putExtra(kv[0].substring(0, kv[0].length() - 5), Boolean.parseBoolean(value));
                        } else if (kv[0].endsWith(":id")) {
                            Context app = RuntimeEnvironment.getApplication();
                            // getIdentifier gives 0 when the package has no id of that name.
                            intent.putExtra(kv[0].substring(0, kv[0].length() - 3), app.getResources().getIdentifier(value, "id", app.getPackageName()));
                        } else {
                            intent.putExtra(kv[0], value);
                        }
                        break;
                    }
                    case "--png": png = args[++i]; break;
                    case "--again": again = true; break;
                    case "--clip": {
                        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
                        clipboard.setPrimaryClip(ClipData.newPlainText("copied", args[++i].replace("%20", " ")));
                        break;
                    }
                    case "--suggestions":
                        SuggestionServer.pointAppAt((SingletonComponentImpl) ((VideoDownloaderApp) RuntimeEnvironment.getApplication()).generatedComponent());
                        break;
                    // These take the next argument as their value and run later, in command-line
                    // order, once the app has settled.
                    case "--type": case "--submit": case "--click": case "--link": case "--request": case "--script": case "--menu": case "--notification": case "--download": actions.add(new String[] {args[i], args[++i]}); break;
                    // Permission answers take no value, and the empty string keeps every action a
                    // two-element pair.
                    case "--allow": case "--deny": actions.add(new String[] {args[i], ""}); break;
                    // Any other word names the target, and a leading dot is resolved against the
                    // app package, so .Splash becomes com.garvevo.videodownloader.Splash.
                    default: target = args[i].startsWith(".") ? "com.garvevo.videodownloader" + args[i] : args[i];
                }
            }
            intent.setClassName("com.garvevo.videodownloader", target);
            // The service host and media store are installed before anything starts, so a service
            // the target starts is picked up by follow's deliver calls.
            services = new ServiceHost();
            MediaStoreProvider.install();
            // A service gets the intent as a start command, a receiver as a broadcast; an activity starts.
            Class<?> type = Class.forName(target);
            Activity top = null;
            if (Service.class.isAssignableFrom(type)) {
                RuntimeEnvironment.getApplication().startService(intent);
            } else if (BroadcastReceiver.class.isAssignableFrom(type)) {
                RuntimeEnvironment.getApplication().sendBroadcast(intent);
            } else {
                // An activity launched without an action gets ACTION_MAIN, as a launcher sends.
                top = start(intent.getAction() == null ? intent.setAction(Intent.ACTION_MAIN) : intent);
            }
            if (again) {
                // The same intent once more, now that the activity runs: delivered as the system does.
                ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
                top = start(new Intent(intent));
            }
            // Following before any action makes top the activity the app settled on, such as the
            // one Splash hands over to.
            top = follow(top);
            for (String[] action : actions) {
                // Only --type uses the text after =; for the other actions action[1] is an id, URL
                // or number.
                String[] idText = action[1].split("=", 2);
                // id#N: the Nth view with that id (a list's rows share their ids).
                String[] idIndex = idText[0].split("#", 2);
                // Actions aimed at the page, a notification or a permission request use NO_ID and
                // look up no view, while a name that does not resolve gives id 0.
                int id = action[0].matches("--(link|request|script|notification|download|allow|deny)") ? View.NO_ID : top.getResources().getIdentifier(idIndex[0], "id", top.getPackageName());
                View view = top == null ? null : top.findViewById(id);
                // A view in a showing dialog replaces the activity's, and the last dialog holding
                // the id wins.
                for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
                    if (dialog.isShowing() && dialog.findViewById(id) != null) {
                        view = dialog.findViewById(id);
                    }
                }
                // #N is 1-based over a depth-first walk of the window that holds the found view;
                // an N past the matches throws.
                if (idIndex.length > 1) {
                    List<View> found = new ArrayList<>();
                    collect(view.getRootView(), id, found);
                    view = found.get(Integer.parseInt(idIndex[1]) - 1);
                }
                System.out.println(("action: " + action[0] + " " + action[1]).trim());
                if (action[0].equals("--type") && view instanceof RatingBar) {
                    // N stars, as a touch on the Nth star sets them.
                    RatingBar bar = (RatingBar) view;
                    // The touch lands at the centre of the Nth star inside the padding. For 5
                    // stars, 500 px and no padding, N = 3 gives x = 500 × 2.5 / 5 = 250.
                    float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * (Integer.parseInt(idText[1]) - 0.5f) / bar.getNumStars();
                    bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
                    bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
                } else if (action[0].equals("--type")) {
                    view.requestFocus();
                    ((TextView) view).setText(idText[1].replace("%20", " "));
                } else if (action[0].equals("--menu")) {
                    android.widget.PopupMenu popup = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
                    // A showing popup that holds the item is dismissed before its listener runs,
                    // as a real tap closes it; otherwise the item goes through the activity's
                    // options menu.
                    if (popup != null && popup.getMenu().findItem(id) != null && Shadows.shadowOf(popup).isShowing()) {
                        popup.dismiss();
                        Shadows.shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(id));
                    } else {
                        top.onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, Shadows.shadowOf(top).getOptionsMenu().findItem(id));
                    }
                } else if (action[0].equals("--notification")) {
                    // A tap on the posted notification sends its content intent, as the shade does.
                    for (StatusBarNotification posted : RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class).getActiveNotifications()) {
                        // The argument is parsed as a decimal notification id, and a non-number
                        // throws.
                        if (posted.getId() == Integer.parseInt(action[1])) {
                            posted.getNotification().contentIntent.send();
                        }
                    }
                } else if (action[0].matches("--(allow|deny)")) {
                    answerPermissions(top, action[0].equals("--allow"));
                } else if (action[0].equals("--download")) {
                    WebViewHost.download(top.getWindow().getDecorView(), action[1]);
                } else if (action[0].equals("--script")) {
                    WebViewHost.script(top.getWindow().getDecorView(), action[1]);
                } else if (action[0].equals("--request")) {
                    WebViewHost.request(top.getWindow().getDecorView(), action[1]);
                } else if (action[0].equals("--link")) {
                    // tapLink returning true prints "(not loaded)", and false prints "(loaded)".
                    System.out.println(WebViewHost.tapLink(top.getWindow().getDecorView(), action[1]) ? "  (not loaded)" : "  (loaded)");
                } else if (action[0].equals("--submit")) {
                    // The keyboard's action key reaches a field only while it has the focus.
                    if (view.hasFocus()) {
                        ((TextView) view).onEditorAction(((TextView) view).getImeOptions() & EditorInfo.IME_MASK_ACTION);
                    } else {
                        System.out.println("  (no focus: no keyboard to submit from)");
                    }
                } else {
                    // A tap on a view that takes no clicks reaches the nearest ancestor that does, or
                    // the item click of the list that holds it.
                    while (!view.isClickable() && view.getParent() instanceof View && !(view.getParent() instanceof AdapterView)) {
                        view = (View) view.getParent();
                    }
                    if (!view.isClickable() && view.getParent() instanceof AdapterView) {
                        AdapterView<?> list = (AdapterView<?>) view.getParent();
                        int position = list.getPositionForView(view);
                        // The item id comes from the adapter for the view's position.
                        list.performItemClick(view, position, list.getItemIdAtPosition(position));
                    } else {
                        view.performClick();
                    }
                }
                // After each action the looper runs and any activity it started is taken up before
                // the next action.
                top = follow(top);
            }
            if (top == null) {
                System.out.println("activity on top: none");
            } else {
                // A finishing top is still printed, with a marker.
                System.out.println("activity on top: " + top.getClass().getName() + (top.isFinishing() ? " (finishing)" : ""));
                print(top.getWindow().getDecorView(), 0);
            }
            for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing()) {
                    System.out.println("dialog on top: " + dialog.getClass().getName());
                    print(dialog.getWindow().getDecorView(), 1);
                }
            }
            for (StatusBarNotification posted : RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class).getActiveNotifications()) {
                android.os.Bundle extras = posted.getNotification().extras;
                // EXTRA_PROGRESS reads 0 when the notification sets no progress.
                System.out.println("notification: " + extras.getCharSequence(android.app.Notification.EXTRA_TITLE)
                        + " (" + extras.getInt(android.app.Notification.EXTRA_PROGRESS) + "%)");
            }
            for (Toast toast : Shadows.shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
                // The toast text is read from a private field of its shadow.
                System.out.println("toast: " + ReflectionHelpers.getField(Shadows.shadowOf(toast), "text"));
            }
            View root = top == null ? null : top.getWindow().getDecorView();
            // No PNG is written when there is no top activity or its decor view has no size yet.
            if (root != null && root.getWidth() > 0 && root.getHeight() > 0) {
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                File out = new File(png);
                out.getAbsoluteFile().getParentFile().mkdirs();
                try (FileOutputStream stream = new FileOutputStream(out)) {
                    // The quality value is ignored for lossless PNG.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                }
                System.out.println("screen saved: " + out.getAbsolutePath());
            }
        }

        /** Runs the services that the app starts. */
        private static ServiceHost services;

        /** Lets the main looper run (Splash hands over after 2 s) and starts what the app asks for. */
        private static Activity follow(Activity top) throws Exception {
            // Up to 20 rounds, each idling 3 s of looper time, delivering service work and
            // starting at most one requested activity. A round with nothing new to start ends the
            // loop.
            for (int round = 0; round < 20; round++) {
                ActivityController<? extends Activity> own = null;
                // Finds the controller that owns top, keeping the last match.
                for (ActivityController<? extends Activity> controller : running) {
                    own = controller.get() == top ? controller : own;
                }
                ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
                services.deliver();
                // A screen the app recreated is followed to its new instance.
                if (own != null && own.get() != top) {
                    top = own.get();
                    System.out.println("recreated: " + top.getClass().getName());
                }
                Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (next == null) {
                    break;
                }
                System.out.println("started: " + next);
                // An intent with no component is for another app: the activity on top stays.
                if (next.getComponent() != null) {
                    top = start(next);
                }
            }
            // Work off the main thread (image loading, database reads, HTTP) posts its results back;
            // a WebView that shows another page gets its page callbacks.
            for (int i = 0; i < 10; i++) {
                Thread.sleep(100);
                services.deliver();
                if (top != null) {
                    WebViewHost.playChanges(top.getWindow().getDecorView());
                }
                if (Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null) {
                    return follow(top);
                }
            }
            // A finished activity uncovers the one below it.
            for (int i = running.size() - 1; i >= 0 && top != null && top.isFinishing(); i--) {
                if (!running.get(i).get().isFinishing()) {
                    top = running.get(i).get();
                    running.get(i).resume();
                }
            }
            // With no dialog over it, the top activity's window has the focus, as on a device.
            if (top != null && ShadowDialog.getShownDialogs().stream().noneMatch(android.app.Dialog::isShowing) && !top.hasWindowFocus()) {
                for (ActivityController<? extends Activity> controller : running) {
                    if (controller.get() == top) {
                        controller.windowFocusChanged(true);
                        return follow(top);
                    }
                }
            }
            return top;
        }

        /**
         * Controllers of every activity this class started, oldest first. Entries are never
         * removed, so finished activities stay in the list and are skipped by the isFinishing
         * checks.
         */
        private static final List<ActivityController<? extends Activity>> running = new ArrayList<>();

        /** Starts an activity, or hands the intent to the running one when its launch mode or flags say so. */
        private static Activity start(Intent intent) throws Exception {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0);
            // singleTask or singleTop launch mode, or a CLEAR_TOP or SINGLE_TOP flag, lets any
            // live instance of the same class take the intent through newIntent, whether or not it
            // is on top.
            boolean reuse = info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK || info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP
                    || (intent.getFlags() & (Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)) != 0;
            for (ActivityController<? extends Activity> controller : running) {
                Activity activity = controller.get();
                if (reuse && activity.getClass() == type && !activity.isFinishing()) {
                    controller.newIntent(intent);
                    return activity;
                }
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            controller.setup();
            running.add(controller);
            return controller.get();
        }

        /**
         * Answers the activity's shown permission request as the system's dialog does, for the permissions it
         * names: granted (then held) or refused, with the result delivered to the activity that asked. Once
         * answered, the request is no longer shown, and the activity may ask again.
         */
        static void answerPermissions(Activity activity, boolean allow) {
            // A request must be pending, because request is dereferenced below.
            ShadowActivity.PermissionsRequest request = Shadows.shadowOf(activity).getLastRequestedPermission();
            // Clears the shadow's private record so this request is not answered twice and a later
            // one can be.
            ReflectionHelpers.setField(Shadows.shadowOf(activity), "lastRequestedPermission", null);
            // A new int array holds zeros, which equal PERMISSION_GRANTED, so the allow branch
            // needs no fill.
            int[] results = new int[request.requestedPermissions.length];
            if (allow) {
                Shadows.shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
            } else {
                Arrays.fill(results, PackageManager.PERMISSION_DENIED);
                Shadows.shadowOf(activity.getApplication()).denyPermissions(request.requestedPermissions);
            }
            // Returned as the system returns it, which ends the activity's request in flight.
            Intent answer = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
            // The who string beginning with @android:requestPermissions: makes the activity handle
            // this as the permission result for requestCode.
            ReflectionHelpers.callInstanceMethod(Activity.class, activity, "dispatchActivityResult",
                    ReflectionHelpers.ClassParameter.from(String.class, "@android:requestPermissions:"),
                    ReflectionHelpers.ClassParameter.from(int.class, request.requestCode),
                    ReflectionHelpers.ClassParameter.from(int.class, Activity.RESULT_OK),
                    ReflectionHelpers.ClassParameter.from(Intent.class, answer),
                    ReflectionHelpers.ClassParameter.from(String.class, "permission answer"));
        }

        /**
         * Depth-first with a parent before its children, so the order of matches is the tree order
         * that #N counts in.
         */
        static void collect(View view, int id, List<View> found) {
            if (view.getId() == id) {
                found.add(view);
            }
            for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), id, found);
            }
        }

        private static void print(View view, int depth) {
            // An invisible or gone view is skipped along with its whole subtree.
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            StringBuilder line = new StringBuilder();
            // Only ids with a nonzero top byte are named. Generated view ids have that byte zero,
            // and getResourceEntryName would throw for them.
            if (view.getId() != View.NO_ID && (view.getId() >>> 24) != 0) {
                line.append('#').append(view.getResources().getResourceEntryName(view.getId()));
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                line.append(" \"").append(((TextView) view).getText()).append('"');
            }
            // A view with neither a resource id nor text prints nothing, but its children are
            // still walked one level deeper.
            if (line.length() > 0) {
                System.out.println("  ".repeat(depth) + view.getClass().getSimpleName() + line);
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    print(group.getChildAt(i), depth + 1);
                }
            }
        }
    }
}
