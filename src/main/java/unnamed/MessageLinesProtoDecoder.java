package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

/**
 * Reads the message lines of QrMessage's data: the nested message's bytes, undecoded.
 */
public final class MessageLinesProtoDecoder {
    private MessageLinesProtoDecoder() {
    }

    public static byte[] decodeMessage(ProtoReader reader) throws Exception {
        return ProtoScalarTypeDecoder.decodeBytes(reader);
    }
}
