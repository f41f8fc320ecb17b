package unnamed

import android.os.Handler

/**
 * The wrapper HandlerFactory makes: the handler and its name, if any.
 */
class HandlerWrapper(handler: Handler, name: String? = null) : BaseHandlerWrapper(handler, name)
