package unnamed

/**
 * One placement the ad pool may load: the ad provider and the placement's media (its id and type).
 */
data class PlacementAdItem(
    val providerId: String,
    val media: AdMediaInfo
)
