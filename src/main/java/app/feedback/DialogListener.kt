package app.feedback

/**
 * Callbacks of the launch rate prompt (RatePromptDialog). The plain listener HomeFragment gives adds
 * nothing to what the dialog does itself.
 */
open class DialogListener {
    /** "Rate" was chosen (after the store page was asked to open). */
    open fun onPositiveButtonClick() {}

    /** "Later" was chosen. */
    open fun onNeutralButtonClick() {}
}
