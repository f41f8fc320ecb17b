/*
 * Extends Error, so catch blocks for Exception don't intercept it.
 */
package unnamed

class UnsupportedErasureException(message: String) : Error(message)
