package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;

/**
 * Reads a scalar field as its wire type gives it (ProtoReaderUtils.readValue).
 */
public final class ScalarDecoder {
    private ScalarDecoder() {
    }

    public static Object decodeValue(ProtoReader reader) throws Exception {
        return ProtoReaderUtils.readValue(reader);
    }
}
