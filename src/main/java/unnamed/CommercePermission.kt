package unnamed

import java.io.Serializable

/**
 * One commerce permission of a user, named by its key.
 */
class CommercePermission : Serializable {
    var key: String? = null
}
