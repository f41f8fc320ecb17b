package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

/**
 * Reads a gift page's operation: the nested message's bytes, undecoded.
 */
public final class OperationDecoder {
    private OperationDecoder() {
    }

    public static byte[] readOperation(ProtoReader reader) throws Exception {
        return ProtoScalarTypeDecoder.decodeBytes(reader);
    }
}
