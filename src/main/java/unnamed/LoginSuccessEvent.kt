package unnamed

/**
 * Posted on the EventBus once the user is logged in for an action the music library asked for;
 * actionType names that action.
 */
class LoginSuccessEvent(val actionType: Int)
