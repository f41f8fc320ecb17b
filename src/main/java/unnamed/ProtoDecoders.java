package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

/**
 * Reads nested message fields that no decoder of their own reads.
 */
public final class ProtoDecoders {
    private ProtoDecoders() {
    }

    /**
     * The nested message's bytes, undecoded.
     */
    public static byte[] decodeNested(ProtoReader reader) throws Exception {
        return ProtoScalarTypeDecoder.decodeBytes(reader);
    }

    public static byte[] parseMessage(ProtoReader reader) throws Exception {
        return decodeNested(reader);
    }
}
