package unnamed;

import com.bytedance.ies.sdk.datachannel.GlobalDataType;

/**
 * Fixes ValueHolder4's type parameter to String; as a global data key it names a process-wide
 * string (such as where the broadcast was started from).
 */
public final class StringValue extends ValueHolder4<String> implements GlobalDataType<String> {}
