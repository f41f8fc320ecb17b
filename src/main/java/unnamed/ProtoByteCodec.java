package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

/**
 * Reads a nested message that no decoder of its own reads: its bytes, undecoded.
 */
public final class ProtoByteCodec {
    private ProtoByteCodec() {
    }

    public static byte[] parseMessage(ProtoReader reader) throws Exception {
        return ProtoScalarTypeDecoder.decodeBytes(reader);
    }
}
