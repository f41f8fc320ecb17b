package unnamed

import java.io.Serializable

/**
 * A user's commerce info as the server sends it; nothing reads its fields.
 */
class CommerceInfo : Serializable
