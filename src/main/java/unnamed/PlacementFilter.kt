package unnamed

/**
 * Decides which placement types the ad pool may preload. Every placement type is allowed.
 */
class PlacementFilter {

    fun isAllowed(placementType: String): Boolean {
        return true
    }

    companion object {
        val instance = PlacementFilter()
    }
}
