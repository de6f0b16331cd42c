package app.media

/** MediaHelper.sanitizeFilename as a String extension, as the Kotlin download code calls it. */
fun String.sanitizeFilename(): String = MediaHelper.sanitizeFilename(this)

/** MediaHelper.truncateFilename as a String extension, as the Kotlin download code calls it. */
fun String.truncateFilename(): String = MediaHelper.truncateFilename(this)
