package unnamed

import com.bytedance.ies.sdk.datachannel.GlobalDataType

/**
 * A process-wide value key whose value may be set as well as read.
 */
interface MutableGlobalDataType<O> : GlobalDataType<O>
