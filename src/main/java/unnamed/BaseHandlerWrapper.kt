package unnamed

import android.os.Handler

/**
 * A Handler kept with the name it was made for.
 */
abstract class BaseHandlerWrapper(val handler: Handler, val name: String?)
