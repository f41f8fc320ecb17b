package unnamed

/**
 * The live prediction options; the server sends them as an object.
 */
class LivePredictionSetting
