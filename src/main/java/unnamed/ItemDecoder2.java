package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

/**
 * Reads ItemListResponse's items: the nested message's bytes, undecoded.
 */
public final class ItemDecoder2 {
    private ItemDecoder2() {
    }

    public static byte[] decodeItem(ProtoReader reader) throws Exception {
        return ProtoScalarTypeDecoder.decodeBytes(reader);
    }
}
