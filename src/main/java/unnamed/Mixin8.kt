package unnamed

import com.bytedance.android.live.base.model.user.User

/**
 * Holds a current user; CurrentUserProperty refers to it (nothing else in the tree names this class).
 */
class Mixin8 {
    var mCurrentUser: User? = null
}
