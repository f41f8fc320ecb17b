package unnamed

/**
 * The header provider handed to the settings configuration; the settings request adds no headers
 * of its own.
 */
object SettingsHeaderProvider
