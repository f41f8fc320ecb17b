package unnamed

/**
 * The dynamic domains DomainManager keeps: when they were last fetched and each host key's domain.
 */
class DomainConfig {
    var lastUpdateTime: Long = 0L
    var domains: Map<String, String> = emptyMap()
}
