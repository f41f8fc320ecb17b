/*
 * Keeps a map of host names keyed by short names, loaded from the "domain_config_repo" Keva store
 * when the object first loads and refreshed from a network endpoint. Initializing config reads six
 * stored keys and a timestamp and copies them into domainMap. A successful fetch replaces the map
 * through setDomains, which also writes the values back to the store. A fetch runs on a background
 * dispatcher only when at least 43200000 ms (12 hours) have passed since the last update and no
 * fetch is in flight.
 */
package unnamed

import com.bytedance.keva.Keva
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal object DomainManager {

    val domainMap: HashMap<String, String> = HashMap()

    /**
     * Missing keys read as empty strings and a missing timestamp as 0, so a first run qualifies
     * for a fetch.
     */
    private val config: DomainConfig =
        Keva.getRepoSync("domain_config_repo", 1)
            .let {
                DomainConfig().apply {
                    lastUpdateTime = it.getLong("last_update_time", 0L)
                    domains = mapOf(
                        "i" to it.getString("i", ""),
                        "ichannel" to it.getString("ichannel", ""),
                        "isub" to it.getString("isub", ""),
                        "log" to it.getString("log", ""),
                        "mon" to it.getString("mon", ""),
                        "vas" to it.getString("vas", "")
                    )
                }
            }
            .also {
                this.domainMap.putAll(it.domains)
            }

    private fun setDomains(domains: Map<String, String>) {
        domainMap.clear()
        domainMap.putAll(domains)

        saveDomains(domains)
    }

    /**
     * Only the six known keys are written; other keys in the fetched mapping stay in memory only,
     * and absent ones are stored as empty strings.
     */
    private fun saveDomains(domains: Map<String, String>) {
        Keva.getRepoSync("domain_config_repo", 1)
            .apply {
                storeLong("last_update_time", System.currentTimeMillis())
                storeString("i", domains["i"] ?: "")
                storeString("ichannel", domains["ichannel"] ?: "")
                storeString("isub", domains["isub"] ?: "")
                storeString("mon", domains["mon"] ?: "")
                storeString("vas", domains["vas"] ?: "")
                storeString("log", domains["log"] ?: "")
            }
    }

    class DomainListTypeToken : TypeToken<ItemResponse<DomainModel>>()

    @Volatile
    private var fetching = false
    fun fetchDynamicDomains() {
        GlobalScope.launch(ExecutorHolder2.backgroundDispatcher) {
            // Example: with lastUpdateTime 0 the difference is the current epoch millis, far above
            // 43200000, so the fetch proceeds.
            if ((System.currentTimeMillis() - config.lastUpdateTime) >= 43200000 && !fetching) {
                fetching = true
                try {
                    val responseText = NetworkConfig.httpClient.fetchString(
                        "https://domains.example/get_domains/"
                    )

                    val response = gson.fromJson<ItemResponse<DomainModel>>(
                        responseText,
                        DomainListTypeToken().type
                    )

                    if (response?.isSuccess == true && response.data?.mapping != null) {
                        apply {
                            setDomains(response.data.mapping!!.domains)
                            // The stored timestamp was already written by saveDomains; this
                            // updates the in-memory copy that the interval check reads.
                            config.lastUpdateTime = System.currentTimeMillis()
                        }
                    }

                } catch (e: Exception) {
                    AppHolder.crashReporterHolder.instance.safeLogException(e)
                }
                // Reset after success and after a caught exception, so a later call can try again.
                fetching = false
            }
        }
    }
}
