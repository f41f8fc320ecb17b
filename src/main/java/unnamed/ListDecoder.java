package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

/**
 * Reads the length-delimited field just read: as a string, or as its bytes.
 */
public final class ListDecoder {
    private ListDecoder() {
    }

    public static String readString(ProtoReader reader) throws Exception {
        return ProtoScalarTypeDecoder.decodeString(reader);
    }

    public static byte[] decode(ProtoReader reader) throws Exception {
        return ProtoScalarTypeDecoder.decodeBytes(reader);
    }
}
