/*
 * Decodes a protobuf message into a Response2.Builder, reading only field 1 as a 64-bit integer
 * and skipping every other field.
 */
package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder;
import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

public final class ItemProtoDecoder implements IProtoDecoder<Response2.Builder> {

    @Override
    public final Response2.Builder decode(ProtoReader protoReader) throws Exception {
        return decodeItem(protoReader);
    }

    public static Response2.Builder decodeItem(ProtoReader reader) throws Exception {
        Response2.Builder result = new Response2.Builder();
        long token = reader.beginMessage();
        while (true) {
            int tag = reader.nextTag();
            // A tag of -1 marks the end of the message, and endMessage must then receive the token
            // that beginMessage returned.
            if (tag == -1) {
                reader.endMessage(token);
                return result;
            } else if (tag != 1) {
                ProtoScalarTypeDecoder.skipUnknown(reader);
            } else {
                // If field 1 appears more than once, the last value wins; the int cast keeps only
                // the low 32 bits.
                result.value = (int) ProtoScalarTypeDecoder.decodeInt64(reader);
            }
        }
    }
}
