/*
 * The receiver string is the tag; the message lambda goes to AppLogger3 unevaluated.
 */
package unnamed

infix fun String.logDebug(log: () -> String) = AppLogger3.INSTANCE.logDebug(this, log)

fun String.logErrorWithThrowable(throwable: Throwable, log: () -> String) =
    AppLogger3.INSTANCE.logErrorWithThrowable(this, throwable, log)
