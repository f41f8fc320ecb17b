package unnamed

/** What kind of permission event a share reports. */
enum class PermissionType

/** Where a share's media download stands. */
enum class DownloadStatus

/** Which token dialog a share event is about. */
enum class DialogType

/** What happened to a token dialog. */
enum class EventType

/** What a share token carries. */
enum class TokenType
