package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

/**
 * Reads an ad's wc entry: the nested message's bytes, undecoded.
 */
public final class WcProtoDecoder {
    private WcProtoDecoder() {
    }

    public static Wc readWc(ProtoReader reader) throws Exception {
        Wc wc = new Wc();
        wc.bytes = ProtoScalarTypeDecoder.decodeBytes(reader);
        return wc;
    }
}
