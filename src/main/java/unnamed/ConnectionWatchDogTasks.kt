package unnamed

/**
 * The connection watchdog's requester: a plain GET of a url through the app's http client.
 */
object ConnectionWatchDogTasks {
    val apiRequester = ApiRequester()

    class ApiRequester {
        fun request(url: String): String = NetworkConfig.httpClient.fetchString(url)
    }
}
