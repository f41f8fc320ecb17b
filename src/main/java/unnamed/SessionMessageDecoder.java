/*
 * Decodes a SessionMessage from a protobuf reader. It reads tags until nextTag returns -1, decodes
 * tags 1, 3, 5, 6 and 7 into their fields, and skips any other tag. Absent fields keep their
 * defaults, and a repeated tag overwrites the earlier value.
 */
package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder;
import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

public final class SessionMessageDecoder implements IProtoDecoder<SessionMessage> {
    @Override
    public final SessionMessage decode(ProtoReader reader) throws Exception {
        return decodeMessage(reader);
    }

    public static SessionMessage decodeMessage(ProtoReader reader) throws Exception {
        SessionMessage result = new SessionMessage();
        // The returned start must be handed to endMessage so the same nested scope is closed.
        long start = reader.beginMessage();

        int tag;
        while ((tag = reader.nextTag()) != -1) {
            switch (tag) {
                case 1:
                    // Tag 1 is a nested message, decoded recursively from the same reader.
                    result.baseMessage = BaseMessageDecoder3.decodeBaseMessage(reader);
                    break;
                case 3:
                    result.payload = ProtoScalarTypeDecoder.decodeBytes(reader);
                    break;
                case 5:
                    result.extraValue = ProtoScalarTypeDecoder.decodeInt64(reader);
                    break;
                case 6:
                    result.value = ProtoScalarTypeDecoder.decodeInt64(reader);
                    break;
                case 7:
                    result.text = ProtoScalarTypeDecoder.decodeString(reader);
                    break;
                default:
                    // Skipping unknown tags, such as 2 or 4, lets data with extra fields still
                    // decode.
                    ProtoScalarTypeDecoder.skipUnknown(reader);
            }
        }
        reader.endMessage(start);
        return result;
    }
}
