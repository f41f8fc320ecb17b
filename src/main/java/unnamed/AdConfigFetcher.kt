package unnamed

/**
 * Fetches the ad placement config (providers and their placements) from the main API server.
 */
object AdConfigFetcher {

    // A failed request or an unsuccessful answer gives null; the caller then leaves the pool unset.
    suspend fun fetchConfig(): AdConfigResponse? {
        return try {
            val response = NetworkConfig.iClient.getAsync<ItemResponse<AdConfigResponse>>("ad/config")
            if (response.isSuccess) response.data else null
        } catch (e: Exception) {
            AppHolder.host.get().safeLogException(e)
            null
        }
    }
}
