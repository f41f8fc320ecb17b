package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

/**
 * Reads the value of the field just read as its wire type gives it.
 */
public final class ProtoReaderUtils {
    private ProtoReaderUtils() {
    }

    /**
     * A length-delimited field is read as a string, any other as an integer (Long).
     */
    @SuppressWarnings("unchecked")
    public static <T> T readValue(ProtoReader reader) throws Exception {
        if (reader.peekWireType() == 2) {
            return (T) ProtoScalarTypeDecoder.decodeString(reader);
        }
        return (T) Long.valueOf(ProtoScalarTypeDecoder.decodeInt64(reader));
    }
}
