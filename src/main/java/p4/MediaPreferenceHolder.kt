package p4

/**
 * The download-location preference's holder, under the name the settings screen builds it by: it
 * is settingshost.SettingsHost (the summary, and the click that runs the folder chooser).
 */
typealias MediaPreferenceHolder = settingshost.SettingsHost
