@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.files

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import java.io.File

/**
 * material-dialogs' folder-chooser list adapter (com.afollestad.materialdialogs.files
 * FileChooserAdapter, internal to the library) under the name the app builds it by. The app's call
 * has no onlyFolders argument: it builds only folder choosers, so onlyFolders is true. The result is
 * the library's adapter itself (its selectedFile is read by app.datastore.ButtonAction kind 2).
 */
fun FileChooserAdapter(
    dialog: MaterialDialog,
    initialFolder: File,
    waitForPositiveButton: Boolean,
    emptyView: TextView,
    filter: ((File) -> Boolean)?,
    allowFolderCreation: Boolean,
    folderCreationLabel: Int?,
    callback: Function2<Nothing, Nothing, Any?>?
): RecyclerView.Adapter<*> = com.afollestad.materialdialogs.files.FileChooserAdapter(
    dialog,
    initialFolder,
    waitForPositiveButton,
    emptyView,
    true,
    filter,
    allowFolderCreation,
    folderCreationLabel,
    callback as ((MaterialDialog, File) -> Unit)?
)
