package unnamed

/**
 * The topic entrance config of the comment panel; the server sends it as an object.
 */
class BuzzCommentTopicEntranceConfig
