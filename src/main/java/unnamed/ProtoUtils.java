package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

/**
 * Reads one item of QrMessage's data: the nested message's bytes, undecoded.
 */
public final class ProtoUtils {
    private ProtoUtils() {
    }

    public static byte[] decodeMessage(ProtoReader reader) throws Exception {
        return ProtoScalarTypeDecoder.decodeBytes(reader);
    }
}
