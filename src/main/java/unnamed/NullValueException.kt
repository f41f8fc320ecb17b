/*
 * NullPointerException subtype that can be built with or without a detail message.
 */
package unnamed

open class NullValueException : NullPointerException {

	constructor() : super()

	constructor(s: String?) : super(s)
}
