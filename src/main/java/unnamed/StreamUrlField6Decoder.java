package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

/**
 * Reads StreamUrl's field 6: the nested message's bytes, undecoded.
 */
public final class StreamUrlField6Decoder {
    private StreamUrlField6Decoder() {
    }

    public static byte[] decodeMessage(ProtoReader reader) throws Exception {
        return ProtoScalarTypeDecoder.decodeBytes(reader);
    }
}
