package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

/**
 * Reads ExtendedMessage's detail: the nested message's bytes, undecoded (nothing in the tree reads
 * its fields).
 */
public final class ProtoListDecoder {
    private ProtoListDecoder() {
    }

    public static byte[] decodeMessage(ProtoReader reader) throws Exception {
        return ProtoScalarTypeDecoder.decodeBytes(reader);
    }
}
