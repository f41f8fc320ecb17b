package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

/**
 * Reads DecodedResponse's data: the nested message's bytes, undecoded.
 */
public final class ResponseDataDecoder {
    private ResponseDataDecoder() {
    }

    public static byte[] parse(ProtoReader reader) throws Exception {
        return ProtoScalarTypeDecoder.decodeBytes(reader);
    }
}
