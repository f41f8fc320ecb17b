package unnamed

import java.io.IOException

/**
 * A request the server answered with an error status; statusCode is that status.
 */
class HttpStatusException(val statusCode: Int, message: String?) : IOException(message)
