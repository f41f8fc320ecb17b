/*
 * Signals a missing element with an optional message, as a NoSuchElementException subtype.
 */
package unnamed

import java.util.NoSuchElementException

public class MissingElementException(message: String?) : NoSuchElementException(message)
