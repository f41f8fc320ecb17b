package unnamed

/**
 * The stream being watched or broadcast now, whose details the live events carry.
 */
class CommonParams2 : MutableGlobalDataType<LiveStreamInfo>
