/*
 * Keeps three untyped slots whose contents are set by whichever constructor built the instance,
 * and serves several unrelated roles through the interfaces it implements. The roles are
 * Crashlytics settings GETs with a query string and headers, consent storage writes and clears,
 * consent request assembly, media extractor selection with timed sample output, a line reader with
 * a pushback queue, and builders for crash frames and threads. Methods cast the slots to the types
 * their role expects, so each method assumes an instance made by the matching constructor. Some
 * roles need a call order: init before consume, hasNextLine to peek a line before nextLine takes
 * it, and putHeader before executeGet.
 */
package app.support;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import compat.Compat;

import consentdebug.ContextHolder;

import media.ConstructorHolder;
import media.MediaFormat;
import media.MediaFormatBuilder;

import androidx.media3.common.util.Util;
import androidx.media3.datasource.DataSource;

import mediautil.ParsableByteArray;
import mediautil.MediaClock;

import settings.AppInfo;
import settings.AppSettings;

import com.google.android.gms.internal.ads.nd0;
import com.google.android.gms.internal.ads.ri;
import com.google.firebase.crashlytics.internal.network.HttpRequestFactory;

import recording.Recorder;

import consentrequest.ConsentRequest;
import consentrequest.ConsentRequestInfo;

import androidx.media3.common.util.Assertions;
import androidx.media3.exoplayer.source.UnrecognizedInputFormatException;

import deviceinfo.DeviceInfo;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableListIterator;

import encoding.EncodingException;
import encoding.Encoder;
import encoding.Registry;

import host.Host;

import consentoptions.Options;

import drm.Listener;
import drm.ListenerSet;

import extractor.DurationSource;
import extractor.Extractor;
import extractor.ExtractorFactory;
import extractor.ExtractorInput;
import extractor.ExtractorProvider;
import extractor.TrackOutput;

import formdata.FormValues;

import adid.AdInfoProvider;

import protowriter.EncodingWriter;

import app.media.DialogUtils;

import videoads.VideoController;
import videoads.VideoLifecycleWrapper;

import adsutil.AppContext;
import adutil.AdLog;

import display.DisplayInfo;

import consent.Configurable;
import consent.ConsentChecks;
import consent.ConsentInfo;
import consent.ConsentStatus;
import consent.CutoutRect;
import consent.DebugGeoOption;
import consent.FormException;
import consent.Lifecycle;
import consent.FormValuesProvider;
import consent.Provider;
import consent.StorageKey;
import consent.WrittenValues;

import callbacks.Callback;

import sources.ExtractorSource;

import ts.ExtractorOutputHost;
import ts.ExtractorPositionSource;

import logging.Logger;

import adsupport.AdIdHolder;

import transport.HttpResponse;
import transport.SdkInfo;

import tasks.TaskCanceller;
import tasks.TaskHandle;
import tasks.TaskProvider;
import tasks.TaskResult;

import crashreports.InstallationIdSource;
import crashreports.ResourceResolver;
import crashreports.SettingsClient;
import crashreports.SettingsHolder;
import crashreports.SettingsLoader;

import scheduling.ScheduledTasks;

import queue.ByteReader;
import queue.ByteSource;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;

import report.ConsentUtils;
import report.CrashFrame;
import report.CrashThread;
import report.StackFrames;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A multi-purpose holder: {@code kind} tells which use an instance serves, and the three slots hold
 * different objects for each use.
 */
public final class TaggedHolder implements ExtractorOutputHost, ExtractorSource, TaskProvider, Configurable, Lifecycle,
    TaskCanceller, ByteReader {
  /**
   * Selects the role. Constructors set it, but among the methods only clone() reads it. Callers
   * must pair each method with an instance built for it: executeGet, for example, expects a URL
   * String in first, a Map in second and a header Map in third, as the kind-26 constructor sets
   * them.
   */
  public int kind;
  public Object first;
  public Object second;
  public Object third;

  /**
   * Kind 18 gets two new events and an empty list. Kinds 15, 24, 25 and 29 leave every slot null.
   * Any other kind gets a new Object in first, which setVideoController can lock on.
   */
  public TaggedHolder(int kind) {
    this.kind = kind;
    if (kind == 18) {
      first = new com.google.android.gms.internal.measurement.MeasurementEvent("", 0L, null);
      second = new com.google.android.gms.internal.measurement.MeasurementEvent("", 0L, null);
      third = new ArrayList<>();
    } else if (kind != 15 && kind != 24 && kind != 25 && kind != 29) {
      first = new Object();
    }
  }

  /**
   * Adds the Crashlytics request headers to the holder's header map in third, as created by the
   * kind-26 constructor. The installation ID lookup runs on every call, and its result goes
   * through the same null check as the other values.
   */
  public static void addCrashlyticsHeaders(TaggedHolder taggedHolder, AppInfo appInfo) {
    putHeader(taggedHolder, "X-CRASHLYTICS-GOOGLE-APP-ID", appInfo.googleAppId);
    putHeader(taggedHolder, "X-CRASHLYTICS-API-CLIENT-TYPE", "android");
    putHeader(taggedHolder, "X-CRASHLYTICS-API-CLIENT-VERSION", "18.2.13");
    putHeader(taggedHolder, "Accept", "application/json");
    putHeader(taggedHolder, "X-CRASHLYTICS-DEVICE-MODEL", appInfo.deviceModel);
    putHeader(taggedHolder, "X-CRASHLYTICS-OS-BUILD-VERSION", appInfo.osBuildVersion);
    putHeader(taggedHolder, "X-CRASHLYTICS-OS-DISPLAY-VERSION", appInfo.osDisplayVersion);
    putHeader(taggedHolder, "X-CRASHLYTICS-INSTALLATION-ID",
        ((InstallationIdSource) appInfo.installationIdProvider).getId());
  }

  /**
   * Missing values are left out instead of sent as empty headers. A repeated key replaces the
   * earlier value because Map.put overwrites.
   */
  public static void putHeader(TaggedHolder taggedHolder,
      String key, String value) {
    if (value != null) {
      ((Map) taggedHolder.third).put(key, value);
    }
  }

  /** Appends the entries as a query string; the map must hold at least one entry. */
  public static String buildQueryUrl(String url, Map options) {
    StringBuilder stringBuilder = new StringBuilder();
    Iterator iterator = options.entrySet().iterator();
    // The first entry is written without a leading "&", so an empty map makes iterator.next()
    // throw NoSuchElementException here. Null values become an empty string: {a=1, b=null} gives
    // "a=1&b=", in the map's own iteration order.
    Map.Entry eventDatumPair = (Map.Entry) iterator.next();
    stringBuilder.append((String) eventDatumPair.getKey()).append("=").append(
        eventDatumPair.getValue() == null
            ? ""
            : (String) eventDatumPair.getValue());
    while (iterator.hasNext()) {
      eventDatumPair = (Map.Entry) iterator.next();
      stringBuilder.append("&").append((String) eventDatumPair.getKey()).append("=").append(
          eventDatumPair.getValue() == null
              ? ""
              : (String) eventDatumPair.getValue());
    }
    String params = stringBuilder.toString();
    if (params.isEmpty()) {
      return url;
    }

    if (url.contains("?")) {
      return url + (!url.endsWith("&") ? "&".concat(params) : params);
    }
    return url + ("?") + params;
  }

  /**
   * build_version, display_version and source (the int as decimal text) go in on every call, even
   * when null. instance is added only when non-empty. buildQueryUrl later turns null values into
   * "key=".
   */
  public static HashMap buildQueryParams(AppInfo appInfo) {
    HashMap<String, String> map = new HashMap<>();
    map.put("build_version", appInfo.buildVersion);
    map.put("display_version", appInfo.displayVersion);
    map.put("source", Integer.toString(appInfo.source));
    String instanceId = appInfo.instanceId;
    if (!TextUtils.isEmpty(instanceId)) {
      map.put("instance", instanceId);
    }
    return map;
  }

  /**
   * Must run before consume(). It stores the clock that consume reads, gets a fresh track ID,
   * opens a track on the extractor output and sends it the format held in first, which the String
   * constructor sets. generateNewId has to come before checkInitialized and the currentId read.
   */
  @Override
  public final void init(
      MediaClock mediaClock,
      ExtractorProvider extractorOutput,
      ExtractorPositionSource trackId) {
    this.second = mediaClock;
    trackId.generateNewId();
    trackId.checkInitialized();
    TrackOutput output = extractorOutput.track(trackId.currentId, 5);
    this.third = output;
    output.format((MediaFormat) first);
  }

  /**
   * Runs a storage action from a JSON message, with the Application in first and the WrittenValues
   * record in second. Returns true for "write" and "clear" even when some or all keys fail.
   * Returns false only for unknown actions, so the caller can handle those elsewhere.
   */
  @Override
  public final boolean handleAction(String action, JSONObject args) {
    switch (action) {
      case "write": {
        // Write/Overwrite Storage data.
        Context application = (Application) first;
        // One editor per preferences file, so all keys that map to the same file are committed by
        // a single apply().
        Map<String, SharedPreferences.Editor> editors = new HashMap<>();
        Iterator<String> keys = args.keys();
        while (keys.hasNext()) {
          String androidStorageKey = keys.next(); // Received key
          Object value = args.opt(androidStorageKey); // Received value
          boolean writeSuccess = false;
          Log.d("UserMessagingPlatform", "Writing to storage: [" + androidStorageKey + "] " + value);
          // Keys that no storage mapping resolves come back null; they are not written and are
          // logged as failures.
          StorageKey keyWrapper = ConsentUtils.findStorageKey(application, androidStorageKey);
          if (keyWrapper != null) {
            String fileName = (String) keyWrapper.first;
            if (!editors.containsKey(fileName)) {
              SharedPreferences prefs = application.getSharedPreferences(fileName, Context.MODE_PRIVATE);
              editors.put(fileName, prefs.edit());
            }
            SharedPreferences.Editor editor = editors.get(fileName);
            if (value instanceof Integer) {
              editor.putInt((String) keyWrapper.second, (Integer) value);
              writeSuccess = true;
            } else if (value instanceof Long) {
              editor.putLong((String) keyWrapper.second, (Long) value);
              writeSuccess = true;
            } else if (value instanceof Double) {
              editor.putFloat((String) keyWrapper.second, ((Double) value).floatValue());
              writeSuccess = true;
            } else if (value instanceof Float) {
              editor.putFloat((String) keyWrapper.second, (Float) value);
              writeSuccess = true;
            } else if (value instanceof Boolean) {
              editor.putBoolean((String) keyWrapper.second, (Boolean) value);
              writeSuccess = true;
            } else if (value instanceof String) {
              editor.putString((String) keyWrapper.second, (String) value);
              writeSuccess = true;
            }
          }
          // Only keys actually written are added to the written-values set, so later readValues()
          // calls see just those.
          if (writeSuccess) {
            // Add to our keys set.
            ((WrittenValues) second).writtenKeys.add(androidStorageKey);
          } else {
            Log.d("UserMessagingPlatform", "Failed writing key: " + androidStorageKey);
          }
        }
        // Now that we have a complete keys set, write it to shared prefs storage
        // asynchronously.
        WrittenValues writtenValues = (WrittenValues) second;
        // The recorded key set is saved before the per-file editors apply. Both use apply(), which
        // writes asynchronously and reports no errors to this method.
        writtenValues.preferences
            .edit()
            .putStringSet("written_values", writtenValues.writtenKeys)
            .apply();
        // Apply the changes.
        for (SharedPreferences.Editor editor : editors.values()) {
          editor.apply();
        }
        return true;
      }
      case "clear": {
        // Clear Storage data if wanted.
        JSONArray keysToRemoveArguments = args.optJSONArray("keys");
        // A missing or empty "keys" array still returns true: the action was recognised, there is
        // just nothing to remove.
        if (keysToRemoveArguments == null || keysToRemoveArguments.length() == 0) {
          Log.d("UserMessagingPlatform", "Action[clear]: wrong args." + args.toString());
          return true; // Return instantly if we can't do anything.
        }
        // Collect the non-empty key names.
        Set<String> keysToRemove = new HashSet<>();
        {
          int keysCount = keysToRemoveArguments.length();
          for (int i = 0; i < keysCount; i++) {
            String tempKey = keysToRemoveArguments.optString(i);
            if (TextUtils.isEmpty(tempKey)) {
              Log.d("UserMessagingPlatform",
                  "Action[clear]: empty key at index: " + i);
            } else {
              // The set drops duplicates, so a key listed twice is removed only once.
              keysToRemove.add(tempKey);
            }
          }
        }
        // Now get their file names and assemble shared prefs editors so we can batch
        // the removals.
        Context clearApplication = (Application) first;
        Map<String, SharedPreferences.Editor> editors = new HashMap<>();
        // Removals use the same file lookup as writes. Removed keys are not taken out of the
        // written-values set here.
        for (String key : keysToRemove) {
          StorageKey keyWrapper = ConsentUtils.findStorageKey(clearApplication, key);
          if (keyWrapper == null) {
            Log.d("UserMessagingPlatform",
                "clearKeys: unable to process key: " + key);
            continue;
          }

          String fileName = (String) keyWrapper.first;
          if (!editors.containsKey(fileName)) {
            SharedPreferences prefs =
                clearApplication.getSharedPreferences(
                    fileName, Context.MODE_PRIVATE);
            editors.put(fileName, prefs.edit());
          }
          SharedPreferences.Editor editor = editors.get(fileName);
          editor.remove((String) keyWrapper.second);
        }
        for (SharedPreferences.Editor value : editors.values()) {
          value.apply();
        }
        return true;
      }
      default:
        // Unknown action key.
        return false;
    }
  }

  /**
   * Builds a new ConsentInfo on each call from the three providers in first, second and third,
   * queried in that order, so each call reflects their current values.
   */
  @Override
  public final Object get() {
    WrittenValues context = (WrittenValues) ((Provider) first).get();
    FormValues debugData = ((FormValuesProvider) second).get();
    ConsentStatus status = (ConsentStatus) ((Provider) third).get();
    return new ConsentInfo(
        context, debugData, status);
  }

  /**
   * Kind 18 is deep-copied. The new holder starts from a clone of first, and its constructor
   * clones that again into second. It then gets a clone of each event in third, so changes to the
   * copy's list don't reach the original. Other kinds fall back to Object.clone().
   */
  @Override
  public final Object clone() throws CloneNotSupportedException {
    switch (this.kind) {
      case 18:
        TaggedHolder c = new TaggedHolder(((com.google.android.gms.internal.measurement.MeasurementEvent) this.first).clone());
        for (com.google.android.gms.internal.measurement.MeasurementEvent clone
            : (List<com.google.android.gms.internal.measurement.MeasurementEvent>) this.third) {
          ((List) c.third).add(clone.clone());
        }
        return c;
      default:
        return super.clone();
    }
  }

  @Override
  public final void consume(ParsableByteArray buffer) {
    // Fails fast when init() has not stored the clock yet.
    Assertions.checkNotNull((MediaClock) second);
    int sdkInt = Util.SDK_INT;
    // -9223372036854775807L marks an unset time.
    MediaClock clock = (MediaClock) second;
    long rendererPositionUs;
    // The position is the last timestamp plus the offset once a timestamp exists, otherwise the
    // clock's first timestamp. Both fields are read under the clock's lock so they are seen
    // together.
    synchronized (clock) {
      long lastTimestampUs = clock.lastTimestampUs;
      rendererPositionUs = lastTimestampUs != -9223372036854775807L
          ? lastTimestampUs + clock.offsetUs
          : clock.getFirstTimestampUs();
    }
    MediaClock offsetClock = (MediaClock) second;
    long offsetUs;
    synchronized (offsetClock) {
      offsetUs = offsetClock.offsetUs;
    }
    // While either value is unset the sample is dropped and the buffer is left unread, so data
    // that arrives before timing is known never reaches the track.
    if (rendererPositionUs != -9223372036854775807L && offsetUs != -9223372036854775807L) {
      MediaFormat format = (MediaFormat) first;
      // The format is re-sent only when the offset changes. first then holds the updated format,
      // so the next sample compares against it.
      if (offsetUs != format.subsampleOffsetUs) {
        MediaFormatBuilder builder = new MediaFormatBuilder(format);
        builder.subsampleOffsetUs = offsetUs;
        MediaFormat updated = new MediaFormat(builder);
        first = updated;
        ((TrackOutput) third).format(updated);
      }
      // Writes everything between position and limit as one sample, stamped with the computed
      // position and written at offset 0. For example, position 4 and limit 36 give 32 bytes.
      int bytesToWrite = buffer.limit - buffer.position;
      ((TrackOutput) third).sampleData(bytesToWrite, buffer);
      ((TrackOutput) third).sampleMetadata(
          rendererPositionUs, 1, bytesToWrite, /* offset= */ 0, null);
    }
  }

  @Override
  public final void read(ByteSource in, int bytesToRead) throws IOException {
    // Reads into the byte array in first at the offset held in second[0], then moves the offset
    // forward so the next call appends after it: offset 10 plus 6 bytes leaves it at 16. If the
    // read throws, the offset is not advanced. The source is closed in every case.
    try {
      in.read((byte[]) first, ((int[]) second)[0], bytesToRead);
      ((int[]) second)[0] += bytesToRead;
    } finally {
      in.close();
    }
  }

  @Override
  public final void onComplete(TaskHandle taskHandle) {
    // Removes the event name from the pending map while holding that map's lock, so other threads
    // that lock it see the change. Then cancels the scheduled future without interrupting it if it
    // is running.
    ScheduledTasks fcmMessage =
        (ScheduledTasks) first;
    String eventName = (String) second;
    ScheduledFuture sendId = (ScheduledFuture) third;
    synchronized (fcmMessage.pending) {
      fcmMessage.pending.remove(eventName);
    }
    sendId.cancel(false);
  }

  /**
   * Every null field is named in the exception: a null name and a null address give "Missing
   * required properties: name address". The frame is built only when all three are set.
   */
  public final CrashFrame buildFrame() {
    String definesString;
    if ((String) first == null) {
      definesString = " name";
    } else {
      definesString = "";
    }
    if ((String) second == null) {
      definesString = definesString.concat(" code");
    }
    if ((Long) third == null) {
      definesString = definesString + " address";
    }
    if (!definesString.isEmpty()) {
      throw new IllegalStateException(
          "Missing required properties:".concat(definesString));
    }
    return new CrashFrame((String) first, (String) second, (Long) third);
  }

  /**
   * Same check for threads. Name, importance and frames must all be set, and the message lists
   * each missing one in that order.
   */
  public final CrashThread buildThread() {
    String definesString;
    if ((String) first == null) {
      definesString = " name";
    } else {
      definesString = "";
    }
    if ((Integer) second == null) {
      definesString = definesString.concat(" importance");
    }
    if ((StackFrames) third == null) {
      definesString = definesString + " frames";
    }
    if (!definesString.isEmpty()) {
      throw new IllegalStateException(
          "Missing required properties:".concat(definesString));
    }
    return new CrashThread((String) first, (Integer) second, (StackFrames) third);
  }

  /**
   * Encoders are looked up by the object's exact runtime class, so a subclass needs its own entry.
   * The writer gets both maps and the registry in third. A class with no entry raises
   * EncodingException.
   */
  public final void encodeObject(Object toBeEncoded, ByteArrayOutputStream bytes) throws IOException {
    final Map mapping = (Map) first;
    EncodingWriter encodingWriter = new EncodingWriter(bytes, mapping, (Map) second, (Registry) third);
    Encoder encoder = (Registry) mapping.get(toBeEncoded.getClass());
    if (encoder != null) {
      encoder.encode(toBeEncoded, encodingWriter);
      return;
    }
    throw new EncodingException("No encoder for " + String.valueOf(toBeEncoded.getClass()));
  }

  /**
   * Sends a GET to the URL in first, with the query map in second and the headers in third. Both
   * timeouts are 10 seconds. The status code is read before the body. For error statuses,
   * getInputStream on an HttpURLConnection throws, so such a call ends in the catch block instead
   * of returning a response.
   */
  public final HttpResponse executeGet() throws IOException {
    String value = null;
    InputStream responseStream = null;
    HttpsURLConnection httpURLConnection = null;
    int statusCode;
    try {
      String urlWithParams = buildQueryUrl((String) first, (Map) second);
      String requestMessage = "GET Request URL: " + urlWithParams;
      if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
        Log.v("FirebaseCrashlytics", requestMessage, null);
      }

      httpURLConnection = (HttpsURLConnection) new URL(urlWithParams).openConnection();
      httpURLConnection.setReadTimeout(10000);
      httpURLConnection.setConnectTimeout(10000);
      httpURLConnection.setRequestMethod("GET");

      for (Map.Entry headerEntry : (Set<Map.Entry>) ((Map) third).entrySet()) {
        httpURLConnection.addRequestProperty((String) headerEntry.getKey(), (String) headerEntry.getValue());
      }

      httpURLConnection.connect();
      statusCode = httpURLConnection.getResponseCode();
      responseStream = httpURLConnection.getInputStream();

      if (responseStream != null) {
        // The body is decoded as UTF-8 and collected until read() returns -1. An empty body yields
        // an empty string, not null.
        Reader reader = new BufferedReader(new InputStreamReader(responseStream, "UTF-8"));
        char[] digest = new char[8192]; // Read in chunks of 8192 characters.
        int byteCount;
        StringBuilder stringBuilder = new StringBuilder();
        while ((byteCount = reader.read(digest)) != -1) {
          stringBuilder.append(digest, 0, byteCount);
        }
        value = stringBuilder.toString();
      }
    } catch (Throwable e) {
      // On any failure the stream and connection are released, then the same throwable is rethrown
      // unchanged.
      if (responseStream != null) {
        responseStream.close();
      }
      if (httpURLConnection != null) {
        httpURLConnection.disconnect();
      }
      throw e;
    }
    if (responseStream != null) {
      responseStream.close();
    }
    httpURLConnection.disconnect();
    return new HttpResponse(statusCode, 6, value);
  }

  /**
   * Returns -1 when no duration source is set in third.
   */
  public final long getDurationUs() {
    DurationSource durationSource = (DurationSource) third;
    return durationSource != null ? durationSource.getPosition() : -1L;
  }

  /**
   * Instantiates an extension {@link Extractor} using the provided {@code constructorParameters}, if
   * the library is present.
   *
   * @param constructorParameters The parameters to provide to the {@link Extractor} constructor.
   * @return The instantiated extractor, or null if the library is absent.
   */
  public final Extractor instantiateExtractor(Object... constructorParameters) {
    Constructor extractorConstructor;
    // Locking the AtomicBoolean means only one thread looks up the constructor at a time. Once a
    // ClassNotFoundException sets the flag, later calls skip the lookup and use third, which the
    // ConstructorHolder constructor does not set, so they return null. Other lookup failures are
    // wrapped and thrown without setting the flag.
    synchronized ((AtomicBoolean) second) {
      if (((AtomicBoolean) second).get()) {
        extractorConstructor = (Constructor) third;
      } else {
        try {
          extractorConstructor = ((ConstructorHolder) first).getConstructor();
        } catch (ClassNotFoundException e) {
          // Extension not found.
          ((AtomicBoolean) second).set(true);
          extractorConstructor = (Constructor) third;
        } catch (Exception e) {
          throw new RuntimeException("Error instantiating extension", e);
        }
      }
    }
    if (extractorConstructor == null) {
      return null;
    }
    // Every new instance gets the same parameters. Any reflection failure, including an exception
    // thrown inside the constructor, surfaces as IllegalStateException.
    try {
      return (Extractor) extractorConstructor.newInstance(constructorParameters);
    } catch (Exception e) {
      throw new IllegalStateException("Unexpected error creating extractor", e);
    }
  }

  /**
   * Parses a settings response into JSON, logging through the Logger in third and naming the URL
   * in first. Returns null for any status other than 200–203 and also when the body doesn't parse,
   * so callers must handle null.
   */
  public final JSONObject parseSettingsResponse(HttpResponse httpResult) {
    int code = httpResult.code;
    ((Logger) third).log("Settings response code was: " + code);
    JSONObject result = null;
    // Only these success codes carry a settings body.
    boolean useable = (code == 200 || code == 201 || code == 202 || code == 203);
    if (useable) {
      String body = httpResult.body;
      try {
        result = new JSONObject(body);
      } catch (Exception ex) {
        ((Logger) third).logFailure("Failed to parse settings JSON from " + (String) first, ex);
        ((Logger) third).logFailure("Settings response " + body, null);
      }
    } else {
      Logger logger = (Logger) third;
      String message = new StringBuilder("Settings request failed; (status: ").append(code).append(") from ")
          .append((String) first)
          .toString();
      // The error line is written only when the logger allows that level.
      if (logger.canLog(6)) {
        Log.e("FirebaseCrashlytics", message, null);
      }
    }
    return result;
  }

  /**
   * third holds a peeked line, so repeated calls return true for the same line until nextLine
   * takes it. Lines queued in second are served before the reader and used as they are. Reader
   * lines are trimmed and blank ones skipped: reader lines "  a ", "", " b" yield "a" then "b".
   */
  public final boolean hasNextLine() throws IOException {
    if ((String) third != null) {
      return true;
    }
    if (!((Queue) second).isEmpty()) {
      String queued = (String) ((Queue) second).poll();
      Objects.requireNonNull(queued);
      third = queued;
      return true;
    }

    String line;
    do {
      String rawLine = ((BufferedReader) first).readLine();
      third = rawLine;
      // End of stream leaves third null, so a later call tries the reader again.
      if (rawLine == null) {
        return false;
      }
      line = rawLine.trim();
      third = line;
    } while (line.isEmpty());

    return true;
  }

  /**
   * Selects the extractor to process the media stream.
   *
   * @throws UnrecognizedInputFormatException Thrown if none of the available extractors can read the stream.
   */
  public final void selectExtractor(
      DataSource input,
      Uri uri,
      Map responseHeaders,
      long position,
      long length,
      ExtractorProvider extractorOutput)
      throws IOException {
    // A new input wrapper is made on every call and kept in third. A later call can therefore
    // start from a new position while reusing the extractor chosen before.
    ExtractorInput extractorInput = new ExtractorInput(input, position, length);
    this.third = extractorInput;
    // Once chosen, the extractor is reused and init is not called again. init runs only on the
    // call that selects it.
    if ((Extractor) second != null) {
      // The extractor has already been selected.
      return;
    }
    Extractor[] extractors = ((ExtractorFactory) first).createExtractors(uri, responseHeaders);
    // A single candidate is taken without sniffing.
    if (extractors.length == 1) {
      this.second = extractors[0];
    } else {
      for (Extractor extractor : extractors) {
        try {
          // The first extractor whose sniff returns true wins and later ones are not tried. An
          // EOFException while sniffing just moves on to the next.
          if (extractor.sniff(extractorInput)) {
            this.second = extractor;
            break;
          }
        } catch (EOFException e) {
          // Try the next extractor.
        } finally {
          // Sniffing must only peek: unless an extractor was picked, the read position must still
          // equal the start. The peek position is then reset so the next extractor sniffs from the
          // start.
          Assertions.checkState(this.second != null || extractorInput.position == position);
          extractorInput.peekPosition = 0;
        }
      }
      if (this.second == null) {
        // With two candidates the message reads "None of the available extractors (A, B) could
        // read the stream.", using each class's simple name.
        StringBuilder builder = new StringBuilder("None of the available extractors (");
        int sdkInt = Util.SDK_INT;
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < extractors.length; i++) {
          names.append(extractors[i].getClass().getSimpleName());
          if (i < extractors.length - 1) {
            names.append(", ");
          }
        }
        String message = builder.append(names.toString()).append(") could read the stream.").toString();
        throw new UnrecognizedInputFormatException(message, uri);
      }
    }
    ((Extractor) this.second).init(extractorOutput);
  }

  /**
   * Takes the peeked line. Clearing third makes the next hasNextLine fetch a new one. Throws
   * NoSuchElementException once both the queue and the reader are exhausted.
   */
  public final String nextLine() throws IOException {
    if (!hasNextLine()) {
      throw new NoSuchElementException();
    }
    String result = (String) third;
    third = null;
    return result;
  }

  @Override
  public final TaskResult then(Object settingsJson) {
    // A null settings object ends in an already-completed task with a null result, so nothing is
    // sent. Otherwise settings loading starts and reports are sent on the executor in first. The
    // app ID in second is passed only when sendWithAppId is set. The returned task completes when
    // both tasks do.
    AppSettings appSettings = (AppSettings) settingsJson;
    if (appSettings == null) {
      Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
      return ConsentUtils.forResult(null);
    }

    TaskHandle prepSettings = SettingsLoader.load(((SettingsHolder) third).controller);

    SettingsHolder holder = (SettingsHolder) third;
    SettingsClient reportingClient = holder.controller.reportingClient;
    TaskHandle reportResult = reportingClient
        .sendReports(holder.sendWithAppId ? (String) second
            : null
        , (Executor) first);

    return ConsentUtils.whenAll((List) Arrays.asList(prepSettings, reportResult));
  }

  /**
   * Notifies listeners of a failure and clears them.
   *
   * @param throwable The failure to report.
   * @param wasInitialized Selects the state code passed to the listeners.
   */
  public final void notifyFailure(Exception throwable, boolean wasInitialized) {
    // Clearing second drops the stored state. The listener set in first is copied before it is
    // cleared, so every current listener is told, and a listener added during these callbacks is
    // not.
    second = null;
    ImmutableList listeners = ImmutableList.copyOf((Set) first);
    // Drop all other state events, they're now invalid.
    ((Set) first).clear();
    // Notify Error
    UnmodifiableListIterator iterator = listeners.listIterator(0);
    while (iterator.hasNext()) {
      Listener elt = (Listener) iterator.next();
      // The state code is 1 when already initialized and 3 otherwise.
      elt.onError(wasInitialized ? 1 : 3, throwable);
    }
  }

  public final void setVideoController(VideoController videoController) {
    // Stores the controller under the lock in first. If lifecycle callbacks are held in third, it
    // wraps them and hands them to the controller. The inner lock is the same object, which Java
    // lets the holding thread take again. A RemoteException from the controller is logged, not
    // thrown.
    synchronized (first) {
      this.second = videoController;
      nd0 callbacks = (nd0) this.third;
      if (callbacks != null) {
        synchronized (this.first) {
          this.third = callbacks;
          VideoController controller = (VideoController) this.second;
          if (controller != null) {
            try {
              controller.setVideoLifecycleCallbacks(new VideoLifecycleWrapper(callbacks));
            } catch (RemoteException e) {
              AdLog.error("Unable to call setVideoLifecycleCallbacks on video controller.", e);
            }
          }
        }
      }
    }
  }

  public final ConsentRequestInfo buildConsentRequest(
      Activity activity, ConsentRequest consentRequest) throws FormException {
    // Builds the consent request from the Application in first, the ad ID holder in second and the
    // written values in third. Any throwable, checked or not, is rethrown unchanged through
    // rethrow, so a FormException reaches the caller as itself.
    try {
      Options debugSettings =
          consentRequest.debugSettings;
      if (debugSettings == null) {
        ContextHolder debugSettingsDepForwarder =
            new ContextHolder(
                (Application) first);

        Context application = (Context) debugSettingsDepForwarder.context;

        List testDeviceHashedIds = (List) debugSettingsDepForwarder.testDeviceIds;

        // When the request has no debug settings, the flag is true for an emulator, for a device
        // whose hashed ID is in the test device list, or when testing is forced.
        boolean isEea =
            ConsentChecks.isEmulator()
                || testDeviceHashedIds.contains(
                    ConsentChecks.hashedDeviceId(application))
                || debugSettingsDepForwarder.forceTesting;
        debugSettings = new Options(isEea, debugSettingsDepForwarder);
      }
      // Assemble
      ConsentRequestInfo consent = new ConsentRequestInfo(5);
      // Sets the app ID, copying it from the manifest if needed.
      String applicationId = consentRequest.applicationId;
      // An app ID given in the request wins; otherwise the manifest meta-data value is read. If
      // the package lookup fails, metaData stays null and the check below throws FormException
      // with code 3.
      if (TextUtils.isEmpty(applicationId)) {
        BaseBundle metaData = null;
        try {
          metaData = ((Application) first).getPackageManager()
              .getApplicationInfo(
                  ((Application) first).getPackageName(),
                  PackageManager.GET_META_DATA)
              .metaData;
        } catch (PackageManager.NameNotFoundException e) {
          // Do nothing. Will cause the validation below to fail.
        }
        if (metaData != null) {
          applicationId = metaData.getString("com.google.android.gms.ads.APPLICATION_ID");
        }
        if (TextUtils.isEmpty(applicationId)) {
          throw new FormException(
              3,
              "The UMP SDK requires a valid application ID in your AndroidManifest.xml through a "
                  + "com.google.android.gms.ads.APPLICATION_ID"
                  + " meta-data tag.\nExample AndroidManifest:\n"
                  + "    <meta-data\n"
                  + "        android:name=\""
                  + "com.google.android.gms.ads.APPLICATION_ID"
                  + "\"\n"
                  + "        android:value=\"ca-app-pub-0000000000000000~0000000000\">");
        }
      }
      consent.appId = applicationId;

      // Sets the ad ID unless the request is tagged.
      boolean tagForUnderAge = consentRequest.tagForUnderAge;
      // Tagged requests never carry an ad ID. A failed lookup, from I/O or missing Play services,
      // leaves it unset instead of failing the request.
      if (!tagForUnderAge) {
        AdIdHolder adIdHolder = (AdIdHolder) second;
        String adId;
        try {
          adId = AdInfoProvider.getAdvertisingIdInfo(
                  (Application) adIdHolder.application)
              .id;
        } catch (IOException | GooglePlayServicesNotAvailableException e) {
          Log.d("UserMessagingPlatform",
              "Failed to get ad id.",
              e);
          adId = null;
        }
        if (adId != null) {
          consent.adId = adId;
        }
      }

      // Sets the debug geography options.
      List debugGeography;
      // With debug on, geography 1 adds the EEA override, 2 adds the non-EEA override, and any
      // other value adds neither. The previewing option is added in every debug case, so geography
      // 2 gives [GEO_OVERRIDE_NON_EEA, PREVIEWING_DEBUG_MESSAGES].
      if (!debugSettings.debugEnabled) {
        debugGeography = Collections.emptyList();
      } else {
        debugGeography = new ArrayList();
        if (debugSettings.geography == 1) {
          debugGeography.add(
              DebugGeoOption.GEO_OVERRIDE_EEA);
        } else if (debugSettings.geography == 2) {
          debugGeography.add(
              DebugGeoOption
                  .GEO_OVERRIDE_NON_EEA);
        }
        debugGeography.add(
            DebugGeoOption
                .PREVIEWING_DEBUG_MESSAGES);
      }

      consent.debugGeography = debugGeography;

      // Sets the stored values.
      consent.storedValues = ((WrittenValues) third).readValues();

      consent.tagForUnderAge = tagForUnderAge;

      // Locale and device info.
      int apiVersion =
          Build.VERSION.SDK_INT;

      String locale;
      // The default locale as a BCP 47 tag, such as "en-US".
      locale = Locale.getDefault().toLanguageTag();

      consent.languageTag = locale;

      DeviceInfo deviceInfo = new DeviceInfo();
      deviceInfo.sdkVersion = apiVersion;
      deviceInfo.model = Build.MODEL;
      deviceInfo.platform = 2;

      consent.device = deviceInfo;

      // Display.
      Configuration config =
          ((Application) this.first).getResources().getConfiguration();
      ((Application) this.first).getResources().getConfiguration();

      // Width and height come from the configuration in dp. Density is the display metrics scale
      // factor, widened to double.
      DisplayInfo display =
          new DisplayInfo(12);
      display.widthDp =
          config.screenWidthDp;
      display.heightDp =
          config.screenHeightDp;
      display.density =
          (double) ((Application) this.first).getResources().getDisplayMetrics().density;

      List cutouts;
      // Cutouts are read only on API 28 and later, and only if the activity's window already has
      // root insets. A null activity, window, decor view or insets yields an empty list. Null
      // bounding rects are skipped.
      if (apiVersion >= Build.VERSION_CODES.P) {
        Window window = (activity == null) ? null : activity.getWindow();
        View decorView = (window == null) ? null : window.getDecorView();
        WindowInsets rootWindowInsets =
            (decorView == null) ? null : decorView.getRootWindowInsets();
        DisplayCutout displayCutout =
            (rootWindowInsets == null) ? null : rootWindowInsets.getDisplayCutout();
        if (displayCutout != null) {
          Compat.verifyCutout(displayCutout);
          cutouts = new ArrayList();
          for (Rect cutout : displayCutout.getBoundingRects()) {
            if (cutout == null) {
              continue;
            }
            CutoutRect cutoutRect = new CutoutRect();
            cutoutRect.left = cutout.left;
            cutoutRect.right = cutout.right;
            cutoutRect.top = cutout.top;
            cutoutRect.bottom = cutout.bottom;
            cutouts.add(cutoutRect);
          }
        } else {
          cutouts = Collections.emptyList();
        }
      } else {
        cutouts = Collections.emptyList();
      }
      display.cutouts = cutouts;

      consent.display = display;

      // Sets the application info.
      Context appContext = (Application) this.first;
      PackageInfo packageInfo = null;
      try {
        packageInfo =
            ((Application) this.first).getPackageManager()
                .getPackageInfo(appContext.getPackageName(), 0);
      } catch (PackageManager.NameNotFoundException e) {
        // The version is left out below.
      }

      // A kind-15 holder starts with every slot empty. first gets the package name, second the
      // label or null, and third the version code as decimal text, which stays null when package
      // info is missing.
      TaggedHolder app =
          new TaggedHolder(
              15);

      app.first = appContext.getPackageName();

      CharSequence applicationLabel =
          ((Application) this.first)
              .getPackageManager()
              .getApplicationLabel(((Application) this.first).getApplicationInfo());
      app.second = applicationLabel != null ? applicationLabel.toString() : null;

      if (packageInfo != null) {
        // API 28 and later use the long version code; older releases use the int versionCode.
        app.third = Long.toString(
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                ? packageInfo.getLongVersionCode()
                : packageInfo.versionCode);
      }

      consent.appInfo = app;

      // Sets the SDK info.
      SdkInfo sdkInfo = new SdkInfo();
      sdkInfo.version = "2.1.0";

      consent.sdkInfo = sdkInfo;

      return consent;
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Override
  public final Executor getExecutor() {
    // Returns the Executor in third, or null if the instance was built without one.
    return (Executor) third;
  }

  /**
   * Kind 2. The flag starts false, meaning the extension has not yet been found missing.
   */
  public TaggedHolder(ConstructorHolder constructorHolder) {
    this.kind = 2;
    this.first = constructorHolder;
    this.second = new AtomicBoolean(false);
  }

  public TaggedHolder(ri source, Context context, Uri uri) {
    this.kind = 9;
    this.first = source;
    this.second = context;
    this.third = uri;
  }

  public TaggedHolder(com.google.android.gms.internal.measurement.MeasurementEvent original) {
    this.kind = 18;
    // The original is kept in first and a clone in second. The list in third starts empty.
    this.first = original;
    this.second = original.clone();
    this.third = new ArrayList<>();
  }

  public TaggedHolder(Host host, AppContext appContext) {
    this.kind = 20;
    this.first = appContext;
    this.second = host;
    // Registers a callback that refers to this holder with the host during construction, after
    // first and second are set. From here on the host holds a reference to this holder.
    Callback callback = new Callback(1, this);
    this.third = callback;
    host.addCallback(callback);
  }

  public TaggedHolder(ListenerSet listenerSet) {
    this.kind = 1;
    this.third = listenerSet;
    // Listeners are tracked in a new HashSet in first, which notifyFailure reads and then clears.
    this.first = new HashSet<>();
  }

  public TaggedHolder(ExtractorFactory extractor) {
    this.kind = 5;
    this.first = extractor;
  }

  public TaggedHolder(Object first, Object second, Object third, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  /** Same as the four-argument form, with the slots taken in the order third, first, second. */
  public TaggedHolder(Object third, Object first, Object second, int kind, int unused) {
    this.kind = kind;
    this.third = third;
    this.first = first;
    this.second = second;
  }

  public TaggedHolder(String stringValue) {
    this.kind = 4;
    // Kind 4. Only the sample MIME type is set on the format that init later sends to the track.
    MediaFormatBuilder builder = new MediaFormatBuilder();
    builder.sampleMimeType = stringValue;
    this.first = new MediaFormat(builder);
  }

  public TaggedHolder(String url, HttpRequestFactory requestFactory) {
    this(url, requestFactory, 0);
  }

  public TaggedHolder(String url, HttpRequestFactory requestFactory, int unused) {
    Logger logger = Logger.DEFAULT;
    // Kind 27. A null URL is rejected up front, and the default logger goes in third for
    // parseSettingsResponse.
    this.kind = 27;
    if (url == null) {
      throw new IllegalArgumentException("url must not be null.");
    }
    this.third = logger;
    this.second = requestFactory;
    this.first = url;
  }

  public TaggedHolder(String url, Recorder recorder, DialogUtils sessionId) {
    kind = 12;
    third = url;
    first = recorder;
    second = sessionId;
  }

  public TaggedHolder(String url, HashMap queryParams) {
    // Kind 26. Starts with an empty header map in third, which putHeader fills and executeGet
    // sends.
    this.kind = 26;
    this.first = url;
    this.second = queryParams;
    this.third = new HashMap<>();
  }

  public TaggedHolder(ArrayDeque pendingLines, BufferedReader reader) {
    // Kind 6. Queued lines in second are served before the reader in first, and third, the peeked
    // line, starts null.
    this.kind = 6;
    this.second = pendingLines;
    this.first = reader;
  }

  public TaggedHolder(AppContext appContext) {
    this.kind = 21;
    this.third = appContext;
    // Kind 21 records the development platform in first and its version in second. A found
    // unity_version string resource gives that platform name and the resource text. Otherwise an
    // openable flutter_assets notices asset gives that platform's name and no version. Otherwise
    // both stay null. A resource ID of 0 means the resource was not found.
    int stringId =
        ResourceResolver.getResourceId(
            (Context) appContext.context, "com.google.firebase.crashlytics.unity_version", "string");
    if (stringId != 0) {
      this.first = "Unity";
      this.second = ((Context) appContext.context).getResources().getString(stringId);
      if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
        Log.v("FirebaseCrashlytics", "Unity Editor version is: " + (String) this.second, null);
      }
    } else {
      // Value was not found, so not from Unity. Now try Flutter.
      boolean isFlutter = false;
      if (((Context) appContext.context).getAssets() != null) {
        try {
          // Only whether the asset opens matters. The stream is closed right away, and an
          // IOException counts as absent.
          InputStream is = ((Context) appContext.context).getAssets().open("flutter_assets/NOTICES.Z");
          if (is != null) {
            is.close();
          }
          isFlutter = true;
        } catch (IOException e) {
          isFlutter = false;
        }
      }
      if (isFlutter) {
        this.first = "Flutter";
        this.second = null;
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
          Log.v("FirebaseCrashlytics", "Development platform is: Flutter", null);
        }
      } else {
        // Neither Unity nor Flutter.
        this.first = null;
        this.second = null;
      }
    }
  }

  public TaggedHolder(AppContext appContext, int unused) {
    // The int is ignored; this behaves like the one-argument form.
    this(appContext);
  }

  public TaggedHolder(PluginModule[] modules) {
    // Uses a new Loader and Resolver as the two extra modules.
    this(modules, new Loader(), new Resolver());
  }

  public TaggedHolder(PluginModule[] modules, Loader iidProvider, Resolver commonProviderEx) {
    this.kind = 0;
    // Kind 0. The modules are copied into an array two longer, and the two providers fill the last
    // two places: for 3 modules the array holds 5, with the providers at indexes 3 and 4. The
    // providers are also kept in second and third.
    this.first = new PluginModule[modules.length + 2];
    System.arraycopy(modules, 0, (PluginModule[]) this.first, 0, modules.length);
    this.second = iidProvider;
    this.third = commonProviderEx;

    PluginModule[] components = (PluginModule[]) this.first;
    components[modules.length] = iidProvider;
    components[modules.length + 1] = commonProviderEx;
  }

  /**
   * T is inferred as RuntimeException at the call site, so a checked exception passes without
   * being declared. Returning RuntimeException lets callers write "throw rethrow(t)", so the
   * compiler sees that path end. The method never returns normally.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    // Rethrows the throwable unchanged without declaring its checked type.
    @SuppressWarnings("unchecked")
    T error = (T) throwable;
    throw error;
  }
}
