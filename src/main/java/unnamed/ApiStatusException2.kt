/*
 * Exception that carries a numeric status code with its message; the code can be reassigned later.
 */
package unnamed

open class ApiStatusException2(var status_code: Int, detailMessage: String?) :
	Exception(detailMessage)
