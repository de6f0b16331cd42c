/*
 * Combines static helpers for media files (size and duration text, asset reading, storage paths,
 * filename clean-up) with an ad-overlay launch chain and one object that answers many
 * single-method callback interfaces. openAdOverlay either hands its parcel to the ads SDK's
 * AdActivity or launches directly through launchOverlay, which reuses or builds an intent and
 * passes it to startIntent to start it and report to listeners. The mode field is set only by the
 * constructors and read only by select. select compares module versions from any VersionSource,
 * and this class is one itself through getLocalVersion and getRemoteVersion.
 */
package app.media;

import adclient.AdClickHandler;
import adclient.AdConfig;
import adclient.AdFlag;
import adclient.AdFlags;

import adoverlay.AdEventListener;
import adoverlay.LaunchListener;
import adoverlay.LauncherIntentInfo;
import adoverlay.OverlayListener;

import adservices.AdServices;

import adutil.AdIntents;
import adutil.AdLog;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.media.MediaCodec;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import androidx.media3.common.util.Util;

import codec.DirectCodecAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.util.pool.FactoryPools.Resetter;
import com.garvevo.videodownloader.ui.MyBrowser.BrowserActivity;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import kotlin.text.Charsets;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import modules.ModuleVersions;
import modules.VersionChooser;
import modules.VersionSource;

import kotlin.collections.ArraysKt;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import selection.VersionSelection;

import androidx.media3.common.util.TraceUtil;

import androidx.media3.exoplayer.upstream.Loader;
import androidx.media3.exoplayer.upstream.ParsingLoadable;

import values.DefaultValue;
import values.ValueSupplier;
import values.Values;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import dagger.internal.Preconditions;

public final class MediaHelper implements MediaSourceInitializer, Lifecycle, RequestManagerRetriever.RequestManagerFactory, Resetter, MediaCodecAdapter.Factory, Loader.ReleaseCallback, ParsingLoadable.Parser<Object>, VersionSource, VersionChooser, ValueSupplier {

    /**
     * select reads this: 25 takes the remote-only path, and any other value compares local and
     * remote versions; the no-argument constructor uses 18.
     */
    public int mode;


    public MediaHelper(){
        this.mode = 18;
    }

    /**
     * Keeps any value as given, unlike the two-argument overload, which maps unlisted modes to 5.
     */
    public MediaHelper(int mode) {
        this.mode = mode;
    }

    // The second argument only selects this overload; unlisted modes fall back to 5.
    public MediaHelper(int mode, int ignored) {
        switch (mode) {
            case 6:
            case 7:
            case 8:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
                this.mode = mode;
                break;
            default:
                this.mode = 5;
                break;
        }
    }

    /**
     * Example: 1536 gives log2 of about 10.58, so the unit index is 1, the divisor is 1024 and the
     * text is "1.5 KB". 1023 stays at index 0 and gives "1023.0 B". Zero and negative sizes return
     * "0 B" early, which also keeps Math.log away from values it cannot handle. Long.MAX_VALUE
     * reaches only index 6 ("EB").
     */
    public static final String formatFileSize(long fileSize) {
        if (fileSize <= 0) {
            return "0 B";
        }
        String[] units = {"B", "KB", "MB", "GB", "TB", "PB", "EB", "ZB", "YB"};
        double size = fileSize;
        // Index of the 1024-based unit.
        int unitIndex = (int) (Math.log(size) / Math.log(2.0) / 10);
        double pow = Math.pow(2.0d, unitIndex * 10);
        Double scaled = new Double(size / pow);
        String unit = units[unitIndex];
        // String.format uses the default locale, so the decimal separator can be a comma, as in
        // "1,5 KB".
        String format = String.format("%.1f %s", Arrays.copyOf(new Object[]{scaled, unit}, 2));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        return format;
    }

    /**
     * Reading codecInfo first makes a null codecInfo fail here, before any trace section opens.
     */
    public static MediaCodec createCodec(MediaCodecAdapter.Configuration mediaCodecAdapterConfiguration) throws IOException {
        mediaCodecAdapterConfiguration.codecInfo.getClass();
        String codecName = mediaCodecAdapterConfiguration.codecInfo.name;
        TraceUtil.beginSection("createCodec:" + codecName);
        MediaCodec createByCodecName = MediaCodec.createByCodecName(codecName);
        TraceUtil.endSection();
        return createByCodecName;
    }

    /**
     * Hours are not wrapped at 24: 3725 gives "01:02:05", and 90000 gives "25:00:00".
     */
    public static final String formatDuration(long seconds) {
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long remainingSeconds = seconds % 60;
        String format = String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(remainingSeconds)}, 3));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        return format;
    }

    /**
     * Lines are decoded with the default charset and each one is rejoined with '\n', so CRLF files
     * come back with plain '\n' endings and any non-empty result ends in a newline. A missing or
     * unreadable asset does not throw; the method returns a javascript: URL that logs the filename
     * followed by "  Not Found".
     */
    public static final String readAsset(Context context, String filename) {
        Intrinsics.checkNotNullParameter(filename, "filename");
        AssetManager assets = context.getAssets();
        StringBuilder builder = new StringBuilder();
        try {
            InputStream open = assets.open(filename);
            Intrinsics.checkNotNullExpressionValue(open, "assetManager.open(filename)");
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(open));
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine != null) {
                    builder.append(readLine);
                    builder.append('\n');
                } else {
                    bufferedReader.close();
                    String content = builder.toString();
                    Intrinsics.checkNotNullExpressionValue(content, "stringBuilder.toString()");
                    return content;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return "javascript:console.log( \"" + filename + "  Not Found\")";
        }
    }

    /**
     * Both SDK branches build the same path, the public Downloads directory plus
     * "/VideoDownloads". If the directory is null, the null is appended as text and the path
     * starts with "null".
     */
    public static final String getDownloadPath(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            StringBuilder builder = new StringBuilder();
            File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            builder.append(externalStoragePublicDirectory != null ? externalStoragePublicDirectory.getAbsolutePath() : null);
            builder.append(File.separator);
            builder.append("VideoDownloads");
            return builder.toString();
        }
        StringBuilder builder = new StringBuilder();
        File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        builder.append(externalStoragePublicDirectory != null ? externalStoragePublicDirectory.getAbsolutePath() : null);
        builder.append(File.separator);
        builder.append("VideoDownloads");
        return builder.toString();
    }

    /**
     * The path sits under the app-specific external files directory. When that directory is
     * unavailable, getExternalFilesDir returns null and the result becomes "null/Cache".
     */
    public static final String getCachePath(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        StringBuilder builder = new StringBuilder();
        File externalFilesDir = context.getExternalFilesDir(null);
        builder.append(externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null);
        builder.append(File.separator);
        builder.append("Cache");
        return builder.toString();
    }

    /**
     * Anything longer than 127 bytes in UTF-8 is cut to the first 127 bytes;
     * shorter names come back unchanged.
     */
    public static String truncateFilename(String name) {
        Charset charset = Charsets.UTF_8;
        byte[] bytes = name.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        if (bytes.length > 127) {
            // The cut is by bytes, so a character split at byte 127 decodes to the replacement
            // character.
            byte[] truncated = ArraysKt.copyOfRange(bytes, 0, 127);
            name = new String(truncated, charset);
        }
        return name;
    }

    public static final void openBrowser(Context context, String url) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        Intent intent = new Intent(context, BrowserActivity.class);
        // The target activity receives the URL under the extra key KEY_BROWSER_URL.
        intent.putExtra("KEY_BROWSER_URL", url);
        context.startActivity(intent);
    }

    /**
     * Opens url in the in-app browser (BrowserActivity with KEY_BROWSER_URL); openBrowser does
     * exactly that, so this hands on to it.
     */
    public static void openUrl(Context context, String url) {
        openBrowser(context, url);
    }

    public static final String sanitizeFilename(String filename) {
        Intrinsics.checkNotNullParameter(filename, "Filename");
        // Each of \ | ? * < " : > / becomes '_', so "a:b?.mp4" gives "a_b_.mp4".
        Pattern compile = Pattern.compile("[\\\\|?*<\":>/]", Pattern.CASE_INSENSITIVE);
        String replaceAll = compile.matcher(filename).replaceAll("_");
        Intrinsics.checkNotNullExpressionValue(replaceAll, "matcher.replaceAll(\"_\")");
        return replaceAll;
    }

    /**
     * The direct path runs only when P equals 4 and H is null. It fires the G click handler and
     * the d0 listener, then launches from the parcel's LauncherIntentInfo with N as the overlay
     * listener. Every other parcel goes to AdActivity, with notifyOpened passed as
     * shouldCallOnOverlayOpened.
     */
    public static final void openAdOverlay(Context context, AdOverlayInfoParcel adOverlayInfoParcel, boolean notifyOpened) {
        if (adOverlayInfoParcel.P == 4 && adOverlayInfoParcel.H == null) {
            AdClickHandler clickHandler = adOverlayInfoParcel.G;
            if (clickHandler != null) {
                clickHandler.handleClick();
            }
            AdEventListener adEventListener = adOverlayInfoParcel.d0;
            if (adEventListener != null) {
                adEventListener.onLaunchedDirectly();
            }
            Activity activityContextForAdView = adOverlayInfoParcel.I.l();
            LauncherIntentInfo intentInfo = adOverlayInfoParcel.F;
            // The Activity returned by I.l() replaces the caller's context only when the intent
            // info asks for the URI launcher and that Activity exists.
            if (intentInfo != null && intentInfo.useUriLauncher && activityContextForAdView != null) {
                context = activityContextForAdView;
            }
            MediaHelper helper = AdServices.INSTANCE.mediaHelper;
            LaunchListener launchListener = null;
            if (intentInfo != null) {
                launchListener = intentInfo.launchListener;
            }
            launchOverlay(context, intentInfo, adOverlayInfoParcel.N, launchListener);
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context, "com.google.android.gms.ads.AdActivity");
        intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", adOverlayInfoParcel.R.I);
        intent.putExtra("shouldCallOnOverlayOpened", notifyOpened);
        Bundle bundle = new Bundle(1);
        // The parcel is wrapped in a one-entry Bundle, and the Bundle is stored as an extra under
        // the same key.
        bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", adOverlayInfoParcel);
        intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        AdServices services = AdServices.INSTANCE;
        AdIntents adIntents = services.utils;
        AdIntents.launch(context, intent);
    }

    /**
     * In URI mode only intent.getData() is used, so the intent's extras, flags and component play
     * no part. That mode returns true only when the launch code is 5, and
     * ActivityNotFoundException is recorded as code 6; launchListener gets the code either way. In
     * the other mode, success or ActivityNotFoundException is reported through
     * onLaunched(true/false). In both modes onIntentStarted fires only after a launch call returns
     * without throwing.
     */
    public static final boolean startIntent(Context context, Intent intent, OverlayListener overlayListener, LaunchListener launchListener, boolean useUriLauncher) {
        int result;
        if (useUriLauncher) {
            Uri data = intent.getData();
            try {
                AdServices services = AdServices.INSTANCE;
                AdIntents adIntents = services.utils;
                result = AdIntents.launchUri(context, data);
                if (overlayListener != null) {
                    overlayListener.onIntentStarted();
                }
            } catch (ActivityNotFoundException e) {
                AdLog.warn(e.getMessage());
                result = 6;
            }
            if (launchListener != null) {
                launchListener.onLaunchResult(result);
            }
            if (result == 5) {
                return true;
            }
            return false;
        }
        try {
            AdLog.debug("Launching an intent: " + intent.toURI());
            AdServices services = AdServices.INSTANCE;
            AdIntents adIntents = services.utils;
            AdIntents.launch(context, intent);
            if (overlayListener != null) {
                overlayListener.onIntentStarted();
            }
            if (launchListener != null) {
                launchListener.onLaunched(true);
            }
            return true;
        } catch (ActivityNotFoundException e) {
            AdLog.warn(e.getMessage());
            if (launchListener != null) {
                launchListener.onLaunched(false);
            }
            return false;
        }
    }

    /**
     * A preset intent is passed on unchanged, so the URL, component, flag and opt-out handling
     * below apply only to intents built here. A null info, an empty URL or a component without '/'
     * returns false without launching anything.
     */
    public static final boolean launchOverlay(Context context, LauncherIntentInfo intentInfo, OverlayListener overlayListener, LaunchListener launchListener) {
        if (intentInfo == null) {
            AdLog.warn("No intent data for launcher overlay.");
            return false;
        }
        // AdFlags.load runs before i3 and h3 are read below.
        AdFlags.load(context);
        boolean useUriLauncher = intentInfo.useUriLauncher;
        Intent presetIntent = intentInfo.intent;
        if (presetIntent != null) {
            return startIntent(context, presetIntent, overlayListener, launchListener, useUriLauncher);
        }
        Intent intent = new Intent();
        String url = intentInfo.url;
        if (!TextUtils.isEmpty(url)) {
            String mimeType = intentInfo.mimeType;
            if (!TextUtils.isEmpty(mimeType)) {
                intent.setDataAndType(Uri.parse(url), mimeType);
            } else {
                intent.setData(Uri.parse(url));
            }
            intent.setAction(Intent.ACTION_VIEW);
            String packageName = intentInfo.packageName;
            if (!TextUtils.isEmpty(packageName)) {
                intent.setPackage(packageName);
            }
            String componentName = intentInfo.componentName;
            if (!TextUtils.isEmpty(componentName)) {
                // The limit of 2 splits at the first '/': "com.app/com.app.Main" gives package
                // "com.app" and class "com.app.Main", and any later slashes stay in the class
                // part.
                String[] split = componentName.split("/", 2);
                if (split.length < 2) {
                    AdLog.warn("Could not parse component name from open GMSG: ".concat(String.valueOf(componentName)));
                    return false;
                }
                intent.setClassName(split[0], split[1]);
            }
            String intentFlags = intentInfo.intentFlags;
            if (!TextUtils.isEmpty(intentFlags)) {
                // The flags are parsed as a decimal int. Text that does not parse is logged and
                // leaves flags at 0, so addFlags then changes nothing.
                int flags = 0;
                try {
                    flags = Integer.parseInt(intentFlags);
                } catch (NumberFormatException e) {
                    AdLog.warn("Could not parse intent flags.");
                }
                intent.addFlags(flags);
            }
            AdFlag optOutFlag = AdFlags.i3;
            AdConfig config = AdConfig.INSTANCE;
            // i3 takes priority: when it is true, the h3 preparation step is skipped entirely.
            if ((Boolean) config.flags.get(optOutFlag)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("android.support.customtabs.extra.user_opt_out", true);
            } else {
                AdFlag prepareFlag = AdFlags.h3;
                if ((Boolean) config.flags.get(prepareFlag)) {
                    AdServices services = AdServices.INSTANCE;
                    AdIntents adIntents = services.utils;
                    AdIntents.prepareIntent(context, intent);
                }
            }
            return startIntent(context, intent, overlayListener, launchListener, useUriLauncher);
        }
        AdLog.warn("Open GMSG did not contain a URL.");
        return false;
    }

    @Override
    public void onLoaderReleased() {
    }

    @Override
    public MediaCodecAdapter createAdapter(MediaCodecAdapter.Configuration mediaCodecAdapterConfiguration) throws IOException {
        MediaCodec mediaCodec = null;
        try {
            mediaCodec = createCodec(mediaCodecAdapterConfiguration);
            TraceUtil.beginSection("configureCodec");
            mediaCodec.configure(mediaCodecAdapterConfiguration.mediaFormat, mediaCodecAdapterConfiguration.surface, mediaCodecAdapterConfiguration.crypto, 0);
            TraceUtil.endSection();
            TraceUtil.beginSection("startCodec");
            mediaCodec.start();
            TraceUtil.endSection();
            return new DirectCodecAdapter(mediaCodec);
        } catch (IOException | RuntimeException e) {
            if (mediaCodec != null) {
                mediaCodec.release();
            }
            throw e;
        }
    }

    @Override
    public Object get() {
        DefaultValue value = Values.DEFAULT;
        Preconditions.checkNotNullFromProvides(value);
        return value;
    }

    @Override
    public void addListener(LifecycleListener listener) {
        listener.onStart();
    }

    @Override
    public void initialize(MediaMetadataRetriever retriever, Object content) {
        // content must be a ByteBuffer, or the cast throws ClassCastException.
        ByteBuffer byteBuffer = (ByteBuffer) content;
        retriever.setDataSource(new ByteBufferDataSource(byteBuffer));
    }

    @Override
    public void reset(Object item) {
    }

    @Override
    public void removeListener(LifecycleListener listener) {
    }

    @Override
    public VersionSelection select(Context context, String moduleId, VersionSource versions) {
        int currentMode = this.mode;
        if (currentMode != 25) {
            VersionSelection selection = new VersionSelection(2);
            selection.localVersion = versions.getLocalVersion(context, moduleId);
            int remoteVersion = versions.getRemoteVersion(context, moduleId, true);
            selection.remoteVersion = remoteVersion;
            int localVersion = selection.localVersion;
            // The remote version must reach the local one, if there is one.
            int minimumVersion = 0;
            if (localVersion == 0) {
                if (remoteVersion == 0) {
                    selection.choice = 0;
                    return selection;
                }
            } else {
                minimumVersion = localVersion;
            }
            if (remoteVersion >= minimumVersion) {
                selection.choice = 1;
            } else {
                selection.choice = -1;
            }
            return selection;
        }
        VersionSelection remoteSelection = new VersionSelection(2);
        int remoteVersion = versions.getRemoteVersion(context, moduleId, false);
        remoteSelection.remoteVersion = remoteVersion;
        if (remoteVersion == 0) {
            remoteSelection.choice = 0;
        } else {
            remoteSelection.choice = 1;
        }
        return remoteSelection;
    }

    @Override
    public int getLocalVersion(Context context, String moduleId) {
        return ModuleVersions.localVersion(context, moduleId);
    }

    @Override
    public RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode node, Context context) {
        return new RequestManager(glide, lifecycle, node, context);
    }

    @Override
    public int getRemoteVersion(Context context, String moduleId, boolean flag) {
        return ModuleVersions.remoteVersion(context, moduleId, flag);
    }

    /**
     * Only the first line is read, decoded with the default charset; an empty stream passes null
     * to Util.parseXsDateTime.
     */
    @Override
    public Object parse(Uri uri, InputStream inputStream) throws IOException {
        String readLine = new BufferedReader(new InputStreamReader(inputStream)).readLine();
        return Util.parseXsDateTime(readLine);
    }
}
