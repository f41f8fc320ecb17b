/*
 * Decodes a NoticeMessage from a protobuf reader. decodeMessage opens the message, reads tags
 * until the reader returns -1, stores each known field and skips unknown ones, then closes the
 * message with the saved token. decode only delegates to the static method, so callers can use
 * either the IProtoDecoder interface or a direct call.
 */
package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder;
import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;
import com.google.gson.reflect.TypeToken;

public final class NoticeMessageProtoDecoder implements IProtoDecoder<NoticeMessage> {
    public static NoticeMessage decodeMessage(ProtoReader protoReader) throws Exception {
        NoticeMessage message = new NoticeMessage();
        // Every beginMessage must be matched by endMessage with this token, or the enclosing message
        // reads past its own bytes.
        long token = protoReader.beginMessage();
        while (true) {
            // Fields are set by plain assignment, so if a tag appears twice the later value wins;
            // fields whose tags never appear keep the values NoticeMessage was constructed with.
            int nextTag = protoReader.nextTag();
            if (nextTag != -1) {
                switch (nextTag) {
                    case 1:
                        message.baseMessage = BaseMessageDecoder3.decodeBaseMessage(protoReader);
                        break;
                    case 2:
                        message.title = ProtoScalarTypeDecoder.decodeString(protoReader);
                        break;
                    case 3:
                        // Int64 values are narrowed to int by keeping the low 32 bits, e.g.
                        // 4294967297 becomes 1 and 2147483648 becomes -2147483648; count and level
                        // are narrowed the same way.
                        message.code = (int) ProtoScalarTypeDecoder.decodeInt64(protoReader);
                        break;
                    case 4:
                        message.subtitle = ProtoScalarTypeDecoder.decodeString(protoReader);
                        break;
                    case 5:
                        message.count = (int) ProtoScalarTypeDecoder.decodeInt64(protoReader);
                        break;
                    case 7:
                        // This field arrives as a string holding JSON and is converted to
                        // LiveInfo; the anonymous TypeToken subclass carries the full generic type
                        // to the converter.
                        message.info = (LiveInfo)JsonConverter.convert(ProtoScalarTypeDecoder.decodeString(protoReader), new TypeToken<LiveInfo>() {
                        }.getType());
                        break;
                    case 8:
                        message.token = ProtoScalarTypeDecoder.decodeString(protoReader);
                        break;
                    case 9:
                        message.extraBytes = ProtoDecoders.decodeNested(protoReader);
                        break;
                    case 10:
                        message.level = (int) ProtoScalarTypeDecoder.decodeInt64(protoReader);
                        break;
                    case 11:
                        message.url = ProtoScalarTypeDecoder.decodeString(protoReader);
                        break;
                    case 12:
                        message.content = ProtoScalarTypeDecoder.decodeString(protoReader);
                        break;
                    case 13:
                        // Unlike code, count and level, the timestamp keeps the full 64-bit value.
                        message.timestamp = ProtoScalarTypeDecoder.decodeInt64(protoReader);
                        break;
                    case 14:
                        message.note = ProtoScalarTypeDecoder.decodeString(protoReader);
                        break;
                    // Tag 6 has no case, so it is skipped like any unknown tag rather than failing
                    // the decode.
                    default:
                        ProtoScalarTypeDecoder.skipUnknown(protoReader);
                        break;
                }
            } else {
                protoReader.endMessage(token);
                return message;
            }
        }
    }

    @Override // com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder
    public final NoticeMessage decode(ProtoReader protoReader) throws Exception {
        return decodeMessage(protoReader);
    }
}
