package unnamed

/**
 * The hosts the session-token header goes to: the app's service hosts and the account host.
 */
object TokenDomains {
    @JvmField
    val domains: List<String> = listOf(".service.example", "account.example")
}
