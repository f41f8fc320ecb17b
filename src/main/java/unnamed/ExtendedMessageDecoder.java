/*
 * Decodes a protobuf-encoded ExtendedMessage from a ProtoReader field by field until the end tag.
 * decode serves as the IProtoDecoder entry point.
 */
package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder;
import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

public final class ExtendedMessageDecoder implements IProtoDecoder<ExtendedMessage> {

    public static ExtendedMessage decodeMessage(ProtoReader reader) throws Exception {
        ExtendedMessage message = new ExtendedMessage();
        long token = reader.beginMessage();
        while (true) {
            int tag = reader.nextTag();
            if (tag == -1) {
                break;
            }
            switch (tag) {
                case 1:
                    message.baseMessage = BaseMessageDecoder3.decodeBaseMessage(reader);
                    break;
                case 2:
                    // code and count arrive as int64 and are narrowed to int, which keeps the low
                    // 32 bits: 4294967297 becomes 1.
                    message.code = (int) ProtoScalarTypeDecoder.decodeInt64(reader);
                    break;
                case 3:
                    message.value = ProtoScalarTypeDecoder.decodeInt64(reader);
                    break;
                case 4:
                    message.count = (int) ProtoScalarTypeDecoder.decodeInt64(reader);
                    break;
                case 5:
                    // The detail field is a nested message, read by ProtoListDecoder from the same
                    // reader.
                    message.detail = ProtoListDecoder.decodeMessage(reader);
                    break;
                // Field 200 carries the extra string. Any other unlisted tag is skipped, and
                // repeated tags keep the last value.
                case 200:
                    message.extra = ProtoScalarTypeDecoder.decodeString(reader);
                    break;
                default:
                    ProtoScalarTypeDecoder.skipUnknown(reader);
                    break;
            }
        }
        reader.endMessage(token);
        return message;
    }

    @Override
    public final ExtendedMessage decode(ProtoReader reader) throws Exception {
        return decodeMessage(reader);
    }
}
