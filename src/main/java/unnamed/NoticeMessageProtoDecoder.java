package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder;

public final class NoticeMessageProtoDecoder implements IProtoDecoder<NoticeMessage> {
    /**
     * Reads fields until the end of the current length-limited region, then restores the outer
     * limit.
     */
    public static NoticeMessage decodeMessage(ProtoMessageReader protoReader) throws Exception {
        NoticeMessage message = new NoticeMessage();
        // Every pushLimit must be matched by popLimit with this token, or the enclosing message
        // reads past its own bytes.
        long token = protoReader.pushLimit();
        while (true) {
            int nextTag = protoReader.readTag();
            // -1 marks the end of the limited region.
            if (nextTag != -1) {
                switch (nextTag) {
                    case 1:
                        message.baseMessage = BaseMessageDecoder3.decodeBaseMessage(protoReader);
                        break;
                    case 2:
                        message.title = ProtoReaderUtils.readString(protoReader);
                        break;
                    case 3:
                        // The varint is read as a long; the cast keeps only the low 32 bits.
                        message.code = (int) ProtoReaderUtils.readLong(protoReader);
                        break;
                    case 4:
                        message.subtitle = ProtoReaderUtils.readString(protoReader);
                        break;
                    case 5:
                        message.count = (int) ProtoReaderUtils.readLong(protoReader);
                        break;
                    // Field 7 arrives as a JSON string and is parsed into LiveInfo rather than
                    // decoded as a nested message.
                    case 7:
                        message.info = (LiveInfo)JsonUtils.fromJson(ProtoReaderUtils.readString(protoReader), new TypeToken<LiveInfo>() {
                        }.getType());
                        break;
                    case 8:
                        message.token = ProtoReaderUtils.readString(protoReader);
                        break;
                    case 9:
                        message.extraBytes = NestedMessageCodec.readNested(protoReader);
                        break;
                    case 10:
                        message.level = (int) ProtoReaderUtils.readLong(protoReader);
                        break;
                    case 11:
                        message.url = ProtoReaderUtils.readString(protoReader);
                        break;
                    case 12:
                        message.content = ProtoReaderUtils.readString(protoReader);
                        break;
                    case 13:
                        message.timestamp = ProtoReaderUtils.readLong(protoReader);
                        break;
                    case 14:
                        message.note = ProtoReaderUtils.readString(protoReader);
                        break;
                    // Unknown field numbers, including 6, are skipped, so messages carrying newer
                    // fields still decode.
                    default:
                        ProtoReaderUtils.skipField(protoReader);
                        break;
                }
            } else {
                protoReader.popLimit(token);
                return message;
            }
        }
    }

    @Override // com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder
    public final NoticeMessage decode(ProtoMessageReader protoReader) throws Exception {
        return decodeMessage(protoReader);
    }
}
