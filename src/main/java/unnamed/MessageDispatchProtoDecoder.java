package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

/**
 * Reads the dispatch part of QrMessage's data: the nested message's bytes, undecoded.
 */
public final class MessageDispatchProtoDecoder {
    private MessageDispatchProtoDecoder() {
    }

    public static byte[] decodeMessage(ProtoReader reader) throws Exception {
        return ProtoScalarTypeDecoder.decodeBytes(reader);
    }
}
