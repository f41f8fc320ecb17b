package unnamed

/**
 * The page bridge module for sign-in; registered with the others in BridgeServiceImpl.
 */
class AuthBridge
