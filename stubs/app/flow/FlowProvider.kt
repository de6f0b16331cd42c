package app.flow

/**
 * Source of the main-thread handler (a Kotlin property, as app.media.MediaSupport overrides it).
 */
interface FlowProvider {
    val mainHandler: Any
}
