/*
 * Decodes a RemindMessage from a protobuf reader, reading field tags until the reader returns -1,
 * storing each known field and skipping the rest. Nested message fields are read by other decoders
 * from the same reader. decodeFrom does the work, and decode only forwards to it for callers that
 * go through IProtoDecoder.
 */
package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder;
import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

public final class WalletDecoder implements IProtoDecoder<RemindMessage> {
    public static RemindMessage decodeFrom(ProtoReader reader) throws Exception {
        RemindMessage message = new RemindMessage();
        // The token from beginMessage is handed to endMessage once the tags run out.
        long token = reader.beginMessage();
        while (true) {
            int tag = reader.nextTag();
            if (tag == -1) {
                break;
            }
            // If a tag appears twice, the later value overwrites the earlier one, so the last one
            // wins.
            switch (tag) {
                case 1: message.baseMessage = BaseMessageDecoder3.decodeBaseMessage(reader); break;
                case 2: message.content = ProtoScalarTypeDecoder.decodeString(reader); break;
                // The int64 value is narrowed to int, which keeps only its low 32 bits.
                case 3: message.noticeType = (int) ProtoScalarTypeDecoder.decodeInt64(reader); break;
                case 4: message.style = ProtoScalarTypeDecoder.decodeString(reader); break;
                case 5: message.title = NestedMessageCodec.decodeFrom(reader); break;
                case 6: message.violationReason = NestedMessageCodec.decodeFrom(reader); break;
                case 7: message.displayText = NestedMessageCodec.decodeFrom(reader); break;
                case 8: message.tipsTitle = NestedMessageCodec.decodeFrom(reader); break;
                case 9: message.tipsUrl = ProtoScalarTypeDecoder.decodeString(reader); break;
                case 10: message.noticeTitle = NestedMessageCodec.decodeFrom(reader); break;
                case 11: message.noticeContent = NestedMessageCodec.decodeFrom(reader); break;
                // Unknown field numbers are skipped, so extra fields in the input do not stop
                // decoding.
                default: ProtoScalarTypeDecoder.skipUnknown(reader); break;
            }
        }
        reader.endMessage(token);
        return message;
    }

    @Override
    public final RemindMessage decode(ProtoReader reader) throws Exception {
        return decodeFrom(reader);
    }
}
