package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

/**
 * Reads one stream quality of the live core SDK data's options: the nested message's bytes, undecoded.
 */
public final class QualityDecoder {
    private QualityDecoder() {
    }

    public static byte[] read(ProtoReader reader) throws Exception {
        return ProtoScalarTypeDecoder.decodeBytes(reader);
    }
}
