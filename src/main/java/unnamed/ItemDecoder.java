package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

/**
 * Reads one item of FeedResponse's protobuf form: the nested message's bytes, undecoded.
 */
public final class ItemDecoder {
    private ItemDecoder() {
    }

    public static byte[] readItem(ProtoReader reader) throws Exception {
        return ProtoScalarTypeDecoder.decodeBytes(reader);
    }
}
