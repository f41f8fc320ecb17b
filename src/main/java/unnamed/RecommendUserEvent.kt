package unnamed

/**
 * Posted on the EventBus when the profile's recommended user list has become empty.
 */
class RecommendUserEvent
