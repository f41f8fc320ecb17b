package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

/**
 * Reads FeedResponse's meta: the nested message's bytes, undecoded.
 */
public final class NestedMessageDecoder {
    private NestedMessageDecoder() {
    }

    public static byte[] readMessage(ProtoReader reader) throws Exception {
        return ProtoScalarTypeDecoder.decodeBytes(reader);
    }
}
