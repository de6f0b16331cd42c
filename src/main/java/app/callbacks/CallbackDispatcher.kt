/*
 * Routes many unrelated callback interfaces through one class: `kind` picks the branch each
 * interface method takes, and `target` holds the object that branch casts and works on, so pairing
 * a kind with a target of the wrong type fails with a cast exception only when the callback runs.
 * `apply` either posts a gzip-compressed JSON batch over HTTP and turns the reply into an
 * UploadResponse, or groups cursor rows into a map. `get` runs work against an SQLite store, and
 * `consume` replays stored player data into a Player.Listener. The remaining methods handle
 * preference, navigation, list-click and keyboard-content events, and the instance keeps no state
 * beyond `kind` and `target`.
 */
package app.callbacks

import app.listener.ItemChildClickListener as OnChildClickListener

import android.content.ClipData
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputContentInfo

import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import androidx.preference.Preference.OnPreferenceChangeListener
import androidx.preference.Preference.OnPreferenceClickListener

import app.media.MediaHelper as BrowserLauncher

import builders.ReportBuilder

import com.afollestad.materialdialogs.list.listItemsSingleChoice

import com.chad.library.adapter.base.BaseQuickAdapter
import com.garvevo.videodownloader.R
import com.garvevo.videodownloader.ui.MyBrowser.fetchData.VideoResponse
import com.google.android.material.navigation.NavigationBarView

import app.session.SessionManager as RemoteConfigHolder

import app.data.Site

import com.afollestad.materialdialogs.MaterialDialog
import dialogs.DialogLifecycle

import encoding.EncodeFailure

import functions.Producer
import functions.Receiver
import functions.Transformer

import androidx.core.view.inputmethod.InputContentInfoCompat

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import listeners.ListenerEvent

import androidx.media3.common.Metadata

import metrics.MetricsReport

import persistence.CleanUpFunction
import persistence.CursorFunction
import persistence.EventStorage
import persistence.MetadataEntry
import persistence.MetricsStorage
import persistence.SQLiteStore
import persistence.StoreOperation

import androidx.media3.common.DeviceInfo
import androidx.media3.common.MediaMetadata
import player.PlayerHolder
import androidx.media3.common.Player
import androidx.media3.common.text.Cue

import app.settings.SearchEngineSelectLambda as EngineSelectionCallback
import prefs.PreferenceClickTask

import readers.CursorReader

import response.BatchResponse

import runtime.ContextQuery
import runtime.TransportTarget

import scheduling.SchedulerBootstrap
import scheduling.UploadScheduler
import scheduling.UploadTask

import holders.SearchEngineDialogHolder as SearchSettings
import screens.ThemeSettings

import app.search.SearchEngine
import app.search.SearchEngineProvider as SearchEngineList

import settingshost.SettingsHost as SettingsScreen

import synchronization.GuardedSection

import tasks.CompletionListener
import tasks.PendingTask

import androidx.media3.common.text.CueGroup

import time.TimeSource

import transport.UploadBackend
import transport.UploadRequest
import transport.UploadResponse

import util.Helpers

import androidx.media3.common.VideoSize

import app.download2.VideoGridAdapter

import viewcompat.ContentBuilder
import viewcompat.ContentBuilderApi31
import viewcompat.ContentBuilderCompat
import androidx.core.view.ViewCompat

/**
 * Shared callback implementation: [kind] selects the handler that runs and
 * [target] is the object that handler works on.
 */
class CallbackDispatcher(val kind: Int, val target: Any?) :
    Producer,
    Transformer,
    Receiver,
    CompletionListener,
    OnPreferenceClickListener,
    OnPreferenceChangeListener,
    OnChildClickListener,
    GuardedSection,
    CursorFunction,
    ListenerEvent,
    NavigationBarView.OnItemSelectedListener {
    /**
     * Bottom-navigation selection (kind 1, the target is the activity's NavController): navigates
     * to the destination of the selected item and returns whether it could.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean =
        NavigationUI.onNavDestinationSelected(item, this.target as NavController)

    /**
     * Kind 15 sends one upload request and returns its UploadResponse. Every other kind reads a
     * cursor into the map held as `target` and returns null, so callers of that branch read the
     * map rather than the return value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(target: Any?): Any? {
        return when (kind) {
            15 -> (this.target as UploadBackend).let { transport ->
                val request = target as UploadRequest
                val url = request.url
                val tag = Helpers.logTag("CctTransportBackend")
                if (Log.isLoggable(tag, Log.INFO)) {
                    Log.i(tag, String.format("Making request to: %s", url))
                }
                // The connection is opened before the try block, so an IOException from
                // openConnection is not mapped to a status code and reaches the caller.
                val connection = request.url.openConnection() as HttpURLConnection
                connection.connectTimeout = 30000
                connection.readTimeout = transport.readTimeout
                connection.doOutput = true
                // Redirects are not followed automatically, so the 301/302/307 check below can
                // return the redirect target to the caller.
                connection.instanceFollowRedirects = false
                connection.requestMethod = "POST"
                // All request properties are set before the output stream is opened, because
                // HttpURLConnection rejects header changes once it is connected.
                connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"))
                connection.setRequestProperty("Content-Encoding", "gzip")
                connection.setRequestProperty("Content-Type", "application/json")
                connection.setRequestProperty("Accept-Encoding", "gzip")
                val apiKey = request.apiKey
                if (apiKey != null) {
                    connection.setRequestProperty("X-Goog-Api-Key", apiKey)
                }
                try {
                    // The payload is encoded as JSON text through a gzip stream. Closing the
                    // GZIPOutputStream writes the gzip trailer before the connection stream is
                    // closed.
                    connection.outputStream.use { outputStream ->
                        GZIPOutputStream(outputStream).use { stream ->
                            transport.dataEncoder.encode(request.payload, BufferedWriter(OutputStreamWriter(stream)))
                        }
                    }
                } catch (e: ConnectException) {
                    // A failed connection is reported as status 500 with no redirect and no wait,
                    // so callers can treat it like a server error instead of an exception.
                    Helpers.logError("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return UploadResponse(500, null, 0L)
                } catch (e: UnknownHostException) {
                    Helpers.logError("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return UploadResponse(500, null, 0L)
                } catch (e: EncodeFailure) {
                    Helpers.logError("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return UploadResponse(400, null, 0L)
                } catch (e: IOException) {
                    // This catch comes after the ConnectException and UnknownHostException
                    // catches, which are themselves IOExceptions. Placing it first would turn
                    // connection failures into 400.
                    Helpers.logError("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return UploadResponse(400, null, 0L)
                }
                val responseCode = connection.responseCode
                val statusTag = Helpers.logTag("CctTransportBackend")
                if (Log.isLoggable(statusTag, Log.INFO)) {
                    Log.i(statusTag, String.format("Status Code: %d", responseCode))
                }
                Helpers.logDebug(connection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s")
                Helpers.logDebug(connection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s")
                // Worked cases: 302 skips this block and returns the Location URL; 404 returns
                // UploadResponse(404, null, 0); only 200 goes on to read the body.
                if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                    if (responseCode != 200) {
                        return UploadResponse(responseCode, null, 0L)
                    }
                    // The reply is decompressed only when its Content-Encoding header is exactly
                    // "gzip"; otherwise the raw stream is parsed.
                    connection.inputStream.use { inputStream ->
                        val stream: InputStream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                            GZIPInputStream(inputStream)
                        } else {
                            inputStream
                        }
                        stream.use {
                            // nextRequestWaitMillis from the JSON body is passed back as the wait
                            // before the next request. Returning inside `use` still closes both
                            // streams.
                            val waitMillis = BatchResponse.fromJson(BufferedReader(InputStreamReader(it))).nextRequestWaitMillis
                            return UploadResponse(responseCode, null, waitMillis)
                        }
                    }
                }
                // Redirect: the next request goes to the Location header
                val location = connection.getHeaderField("Location")
                return UploadResponse(responseCode, URL(location), 0L)
            }

            else -> (this.target as MutableMap<Long, MutableSet<MetadataEntry>>).let { retMap ->
                val cursor = target as Cursor
                // The loop reads from the cursor's current position to its end and groups rows by
                // the id in column 0. Example: rows (5,"a","x") and (5,"b","y") leave retMap[5]
                // holding both entries, while a new id gets a fresh HashSet.
                while (cursor.moveToNext()) {
                    val globalId = cursor.getLong(0)
                    var backends = retMap[globalId]
                    if (backends == null) {
                        backends = HashSet()
                        retMap[globalId] = backends
                    }
                    backends.add(MetadataEntry(cursor.getString(1), cursor.getString(2)))
                }
                // The grouped rows live only in the map passed as `target`; the cursor is not
                // closed here.
                null
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun consume(target: Any?) {
        // Each kind hands one stored value to the matching callback of the Player.Listener passed
        // in. For example, kind 27 hands the stored DeviceInfo to onDeviceInfoChanged.
        when (kind) {
            23 -> (this.target as MediaMetadata).let { track ->
                val collector = target as Player.Listener
                collector.onMediaMetadataChanged(track)
            }

            24 -> (this.target as PlayerHolder).let { dialog ->
                val collector = target as Player.Listener
                // Reads the player's metadata at delivery time, unlike kind 23, which delivers the
                // value stored when this dispatcher was built.
                collector.onMediaMetadataChanged(dialog.player.mediaMetadata)
            }

            25 -> (this.target as Metadata).let { secondary ->
                val collector = target as Player.Listener
                collector.onMetadata(secondary)
            }

            26 -> (this.target as List<*>).let { secondaries ->
                val collector = target as Player.Listener
                // The element type is unchecked here; a non-Cue element fails only inside the
                // listener, when that element is read as a Cue.
                collector.onCues(secondaries as List<Cue>)
            }

            27 -> (this.target as DeviceInfo).let { rewards ->
                val collector = target as Player.Listener
                collector.onDeviceInfoChanged(rewards)
            }

            28 -> (this.target as CueGroup).let { notification ->
                val collector = target as Player.Listener
                collector.onCues(notification)
            }

            else -> (this.target as VideoSize).let { stats ->
                val collector = target as Player.Listener
                collector.onVideoSizeChanged(stats)
            }
        }
    }

    /**
     * Passes content committed by an input method to the target View: it optionally obtains read
     * access, wraps the content URI in a ClipData and hands it to the view's receive-content
     * handling. It returns true only when performReceiveContent returns null, meaning the view
     * consumed all of it.
     */
    fun commitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        val target = this.target as View
        var opts: Bundle? = opts
        // Flag bit 1 asks for read permission on the content before it is passed on.
        if (Build.VERSION.SDK_INT >= 25) {
            if ((flags and 1) != 0) {
                try {
                    inputContentInfo.requestPermission()
                } catch (e: Exception) {
                    Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                    // If the permission request throws, the content is rejected with false before
                    // anything reaches the view.
                    return false
                }
                val info = inputContentInfo.unwrap() as InputContentInfo?
                opts = if (opts == null) Bundle() else Bundle(opts)
                opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info)
            }
        }
        val description = inputContentInfo.description
        val clip = ClipData(description,
            ClipData.Item(inputContentInfo.contentUri))
        // API 31 and later use the platform-backed builder and older versions use the compat one;
        // both receive the same clip, link URI and extras.
        val builder: ContentBuilder = if (Build.VERSION.SDK_INT >= 31) {
            ContentBuilderApi31(clip, 2)
        } else {
            ContentBuilderCompat(clip, 2)
        }
        builder.setLinkUri(inputContentInfo.linkUri)
        builder.setExtras(opts)
        val result = ViewCompat.performReceiveContent(target, builder.build())
        return result == null
    }

    @Suppress("UNCHECKED_CAST")
    override fun onPreferenceClick(preference: Preference): Boolean = when (kind) {
        // Kind 8 runs PreferenceClickTask on the main dispatcher inside the owner's
        // lifecycleScope, so the task is cancelled when that lifecycle is destroyed. Returning
        // true marks the click as handled.
        8 -> (this.target as SettingsScreen).let { fragment ->
            val scope = (fragment.lifecycleOwner as LifecycleOwner).lifecycleScope
            scope.launch(Dispatchers.Main, block = PreferenceClickTask(preference, fragment, null) as suspend CoroutineScope.() -> Unit)
            true
        }

        else -> (this.target as SearchSettings).let { fragment ->
            val items = ((fragment.engineList as SearchEngineList).engines as Iterable<SearchEngine>).map { it.name }
            // Example: the names ["A", "Google"] give index 1, and a list without "Google" gives
            // -1.
            val indexOfInitialSelection = items.indexOf("Google")
            val dialog = MaterialDialog(preference.context)
            // Because waitForPositiveButton is true, this callback runs only when the choose
            // button is pressed, not on each tap in the list.
            val response = EngineSelectionCallback(fragment, preference)

            // The library's single-choice list checks the initial selection, reuses a list adapter
            // the dialog already has (it must be a single-choice one, otherwise check throws
            // IllegalStateException) and otherwise adds the list to the dialog.
            // With no initial selection, the positive button starts disabled.
            dialog.listItemsSingleChoice(
                items = items,
                initialSelection = indexOfInitialSelection,
                waitForPositiveButton = true,
                selection = response as (MaterialDialog, Int, CharSequence) -> Unit)
            dialog.positiveButton(R.string.choose)
            dialog.negativeButton(android.R.string.cancel)
            // Touches outside the dialog do not cancel it, so the user must answer through a
            // button.
            dialog.setCanceledOnTouchOutside(false)
            DialogLifecycle.bind(dialog, fragment.lifecycleOwner as LifecycleOwner)
            dialog.show()
            true
        }
    }

    /**
     * Maps the chosen theme string to a night mode by its position in pref_default_theme_options:
     * entry 0 is light, entry 1 is dark, and entry 2 or any unknown value follows the system.
     * Returning true lets the preference store the new value.
     */
    override fun onPreferenceChange(preference: Preference, newvalue: Any): Boolean {
        (this.target as ThemeSettings).let { thisFragment ->
            val context = thisFragment.host as Context
            // The `when` branches index entries 0 to 2, so a shorter array throws when a value
            // falls through to a missing entry.
            val values: Array<String> = context.resources
                .getStringArray(R.array.pref_default_theme_options)
            val s = newvalue as String

            when (s) {
                values[0] ->
                    AppCompatDelegate.setDefaultNightMode(
                        AppCompatDelegate.MODE_NIGHT_NO)
                values[1] ->
                    AppCompatDelegate.setDefaultNightMode(
                        AppCompatDelegate.MODE_NIGHT_YES)
                values[2] ->
                    AppCompatDelegate.setDefaultNightMode(
                        AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                else -> AppCompatDelegate.setDefaultNightMode(
                    AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            }
        }
        return true
    }

    /**
     * Only logs two things, the fetched task result and the holder's current remote-config value
     * for show_setting_screen_add; nothing is stored or changed.
     */
    override fun onValuesFetched(target: PendingTask) {
        val m = this.target as RemoteConfigHolder
        val ckiremotect = target.getResult()
        Log.d("fetchValues", "fetchValues() called $ckiremotect")
        Log.d("fetchValues", "fetchValues() called value " + m.remoteConfig.getValue("show_setting_screen_add"))
    }

    /**
     * The position i indexes the adapter's data list. For kind 12, first() throws
     * NoSuchElementException when the item has no media URLs. Kind 13 and the default branch both
     * open the item's Site url and differ only in where the Context comes from.
     */
    override fun onItemChildClick(target: BaseQuickAdapter<*>, view: View, i: Int) {
        when (kind) {
            // The position indexes the adapter's data. The item's first URL becomes the grid's
            // selection and the grid is redrawn to show it.
            12 -> (target as VideoGridAdapter).let { grid ->
                grid.setSelectedUrl((target.data[i] as VideoResponse).mediaUrlList.first() as String)
                grid.notifyDataSetChanged()
            }

            // requireContext throws IllegalStateException if the fragment is not attached when the
            // click arrives.
            13 -> (this.target as Fragment).let { fragment ->
                BrowserLauncher.openUrl(fragment.requireContext(), (target.data[i] as Site).url)
            }

            else -> (this.target as Context).let { fragment ->
                BrowserLauncher.openUrl(fragment, (target.data[i] as Site).url)
            }
        }
    }

    /**
     * Each kind runs storage work on an SQLiteStore: kinds 16 and 18 return a result, while kind
     * 17 and the default branch return null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): Any? = when (kind) {
        16 -> (this.target as EventStorage).let {
            val store = it as SQLiteStore
            // events older than the configured clean-up age are removed
            val cutoff = (store.wallClock as TimeSource).now() - store.config.cleanUpAgeMillis
            // Example: a clock reading of 100,000,000 ms and a clean-up age of 86,400,000 ms give
            // a cutoff of 13,600,000. The Int returned by the clean-up function inside the
            // transaction is the result.
            store.inTransaction(CleanUpFunction(0, cutoff, store)) as Int
        }

        18 -> (this.target as MetricsStorage).let {
            val store = it as SQLiteStore
            val builder = ReportBuilder(10)
            val retMap = HashMap<Any?, Any?>()
            val database: SQLiteDatabase = store.getDb()
            // The transaction commits only if the query and report reading reach
            // setTransactionSuccessful; an exception skips that call, so endTransaction in finally
            // rolls the work back.
            database.beginTransaction()
            try {
                // The dropped-event rows (log source, reason, dropped count) go through
                // CursorReader, and its result is cast to MetricsReport.
                val report = SQLiteStore.tryWithCursor(
                    database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                        emptyArray<String>()),
                    CursorReader(store, retMap, builder, 7)) as MetricsReport
                database.setTransactionSuccessful()
                report
            } finally {
                database.endTransaction()
            }
        }

        17 -> (this.target as UploadTask).let { result ->
            val store = result.eventStore as SQLiteStore
            // Runs the store operation inside a transaction and discards its result.
            store.inTransaction(StoreOperation(store, 0))
            null
        }

        else -> (this.target as SchedulerBootstrap).let { handle ->
            val store = handle.store as SQLiteStore
            // Every target returned by the query is scheduled with the same arguments, and an
            // empty result schedules nothing.
            for (transportTarget in store.inTransaction(ContextQuery(4)) as Iterable<TransportTarget>) {
                (handle.scheduler as UploadScheduler).schedule(transportTarget, 1, false)
            }
            null
        }
    }
}
