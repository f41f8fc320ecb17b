/*
 * Decodes a ProtoMessageBody from a protobuf reader: it loops over field tags until the reader
 * reports the end, stores fields 1 to 9 on the body and skips any other tag.
 */
package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder;
import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

public final class MessageProtoDecoder implements IProtoDecoder<ProtoMessage.ProtoMessageBody> {
    public static ProtoMessage.ProtoMessageBody decodeBody(ProtoReader reader) throws Exception {
        ProtoMessage.ProtoMessageBody body = new ProtoMessage.ProtoMessageBody();
        // This token must be handed back to endMessage once the loop ends.
        long token = reader.beginMessage();
        while (true) {
            int nextTag = reader.nextTag();
            // -1 means no fields remain in this message.
            if (nextTag == -1) {
                break;
            }
            // A tag that appears twice overwrites the earlier value, so the last occurrence wins.
            switch (nextTag) {
                case 1:
                    body.tag1Value = ProtoScalarTypeDecoder.decodeInt64(reader);
                    continue;
                case 2:
                    body.tag2Value = ProtoScalarTypeDecoder.decodeInt64(reader);
                    continue;
                case 3:
                    // Read as a 64-bit varint and narrowed to int, keeping the low 32 bits; for
                    // example 4294967301 (2^32 + 5) becomes 5. Fields 4, 7, 8 and 9 are handled
                    // the same way.
                    body.tag3Value = (int) ProtoScalarTypeDecoder.decodeInt64(reader);
                    continue;
                case 4:
                    body.tag4Value = (int) ProtoScalarTypeDecoder.decodeInt64(reader);
                    continue;
                case 5:
                    body.tag5Value = ProtoScalarTypeDecoder.decodeInt64(reader);
                    continue;
                case 6:
                    body.tag6Value = ProtoScalarTypeDecoder.decodeString(reader);
                    continue;
                case 7:
                    body.tag7Value = (int) ProtoScalarTypeDecoder.decodeInt64(reader);
                    continue;
                case 8:
                    body.tag8Value = (int) ProtoScalarTypeDecoder.decodeInt64(reader);
                    continue;
                case 9:
                    body.tag9Value = (int) ProtoScalarTypeDecoder.decodeInt64(reader);
                    continue;
                default:
                    // Other tags are consumed so their bytes do not corrupt the next tag read.
                    ProtoScalarTypeDecoder.skipUnknown(reader);
                    continue;
            }
        }
        reader.endMessage(token);
        return body;
    }

    @Override
    public final ProtoMessage.ProtoMessageBody decode(ProtoReader reader) throws Exception {
        return decodeBody(reader);
    }
}
