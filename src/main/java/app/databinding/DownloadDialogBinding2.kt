package app.databinding

/** The download sheet's binding, under the name the Kotlin download code imports. */
typealias DownloadDialogBinding2 = databinding.DownloadDialogBinding2
