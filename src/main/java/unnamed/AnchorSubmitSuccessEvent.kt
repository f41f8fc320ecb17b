package unnamed

/**
 * Posted on the live event bus when the page reports that the anchor's submission succeeded.
 */
class AnchorSubmitSuccessEvent
