package unnamed

/**
 * A share's extras: the request the panel reads back as [value].
 */
class ShareExtraParams {
    var value: Any? = null
        private set

    fun setRequest(request: Any?) {
        value = request
    }
}
