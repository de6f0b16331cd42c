/*
 * Lets the user pick a download directory in a file-chooser dialog and hands the result to a
 * callback built from the preference. Above SDK 28 it only shows a not-supported message.
 * Otherwise it requests storage read and write permissions and shows a permission message unless
 * they are granted. When they are granted, the dialog opens at the stored path or the default
 * download directory, lists it through FileChooserAdapter, and is bound to the host's lifecycle
 * before it is shown.
 */
package app.settings

import android.content.Context
import android.os.Build
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.preference.Preference
import androidx.recyclerview.widget.LinearLayoutManager
import app.datastore.ButtonAction
import app.eventloop.EventLoopBinder
import app.files.FileChooserAdapter
import app.media.DialogUtils
import app.media.MediaHelper
import app.util.factory.FileChooserFactory
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.setActionButtonEnabled
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.internal.list.DialogRecyclerView
import com.garvevo.videodownloader.R
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.utils.MDUtil
import app.permissions.PermissionGranted
import app.permissions.PermissionRequester
import settingshost.SettingsHost
import java.io.File
import app.settings.SettingsDialogLambda as LocationSelectedCallback

internal suspend fun downloadLocationPicker(preference: Preference, host: SettingsHost) {
    // Levels 29 and up stop here without requesting permissions: for example, SDK 28 continues and
    // SDK 29 returns.
    if (Build.VERSION.SDK_INT > 28) {
        DialogUtils.showMessageDialog(
            preference.context,
            R.string.dialog_download_location_not_supported_title,
            R.string.dialog__download_location_not_supported_message
        )
        return
    }

    // Both permissions are requested together through the host's app context; any result other
    // than PermissionGranted goes to the else branch.
    val result = PermissionRequester.request(
        host.appContext as Context,
        arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
    )
    if (result is PermissionGranted) {
        // Fall back to the default download directory when no path is stored.
        val initialPath = preference.sharedPreferences?.getString(
            preference.key,
            MediaHelper.getDownloadPath(preference.context)
        ) ?: MediaHelper.getDownloadPath(preference.context)
        val directory = File(initialPath)
        // Creation errors are ignored, so the dialog still opens on a directory that could not be
        // created.
        try {
            directory.mkdirs()
        } catch (e: Exception) {
        }

        val dialog = MaterialDialog(host.appContext as Context)
        val callback = LocationSelectedCallback(0, preference)
        val windowContext = dialog.windowContext
        // Throws IllegalStateException if the dialog's window context lacks write permission at
        // this point, despite the grant above.
        check(ContextCompat.checkSelfPermission(windowContext, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            "You must have the WRITE_EXTERNAL_STORAGE permission first."
        }
        val filter = FileChooserFactory.FILTER
        dialog.customView(R.layout.md_file_chooser_base, noVerticalPadding = true)
        dialog.setActionButtonEnabled(WhichButton.POSITIVE, false)
        val customView = dialog.getCustomView()
        // These !! calls throw if md_file_chooser_base lacks a list or empty_text view.
        val list: DialogRecyclerView = customView.findViewById<DialogRecyclerView>(R.id.list)!!
        val emptyText: TextView = customView.findViewById<TextView>(R.id.empty_text)!!
        emptyText.setText(R.string.files_default_empty_text)
        with(MDUtil) { emptyText.maybeSetTextColor(windowContext, R.attr.md_color_content, null) }
        list.attach(dialog)
        list.layoutManager = LinearLayoutManager(windowContext)
        // The adapter starts at the resolved directory, applies FileChooserFactory.FILTER, and
        // shares the callback with the positive ButtonAction.
        val adapter = FileChooserAdapter(dialog, directory, true, emptyText, filter, true, null, callback)
        list.adapter = adapter
        dialog.positiveButton(click = ButtonAction(dialog, adapter, callback, 2))
        dialog.setCanceledOnTouchOutside(false)
        // A further positive handler and a negative handler are registered after ButtonAction.
        dialog.positiveButton(click = SettingsPredicateLambdas.NoOpDialogAction as (MaterialDialog) -> Unit)
        dialog.negativeButton(click = SettingsPredicateLambdas.NoOpTextAction as (MaterialDialog) -> Unit)
        EventLoopBinder.bindLifecycle(dialog, host.lifecycleOwner as LifecycleOwner)
        dialog.show()
    } else {
        DialogUtils.showMessageDialog(
            preference.context,
            R.string.dialog_storage_permission_title,
            R.string.dialog_storage_permission_message
        )
    }
}
