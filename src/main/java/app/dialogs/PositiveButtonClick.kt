/*
 * A button callback that ignores both the dialog and its kind, so pressing the button adds nothing
 * to the dialog's own closing.
 */
package app.dialogs

import com.afollestad.materialdialogs.MaterialDialog

/**
 * Positive-button callback of the app's simple message dialogs, one class for several uses (kind).
 * Kind 0 (the browser's "permission required" notice): the button only acknowledges; the dialog
 * closes itself.
 */
class PositiveButtonClick(private val handler: DialogHandler, private val kind: Int) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
    }
}
