package unnamed

/** Hands the exception to the app's exception log. */
fun Throwable.logException() = AppHolder.get().safeLogException(this)
