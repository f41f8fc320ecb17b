package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder;
import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

public final class ChatMessageDecoder implements IProtoDecoder<ChatMessage> {
    @Override
    public final ChatMessage decode(ProtoReader reader) throws Exception {
        return decodeChatMessage(reader);
    }

    /**
     * Reads tags until nextTag returns -1, then closes the message with the token from
     * beginMessage. Fields that never appear keep the defaults of a new ChatMessage. A repeated
     * tag overwrites the earlier value.
     */
    public static ChatMessage decodeChatMessage(ProtoReader reader) throws Exception {
        ChatMessage decodedMessage = new ChatMessage();
        long token = reader.beginMessage();
        while (true) {
            int nextTag = reader.nextTag();
            if (nextTag == -1) {
                reader.endMessage(token);
                return decodedMessage;
            }
            switch (nextTag) {
                case 1:
                    // The nested message is decoded by its own decoder, which consumes only its
                    // own bounds.
                    decodedMessage.baseMessage = BaseMessageDecoder3.decodeBaseMessage(reader);
                    break;
                case 2:
                    decodedMessage.messageId = ProtoReaderUtils.readValue(reader);
                    break;
                case 3:
                    decodedMessage.conversationId = ProtoReaderUtils.readValue(reader);
                    break;
                case 4:
                    decodedMessage.senderName = ProtoReaderUtils.readValue(reader);
                    break;
                case 5:
                    decodedMessage.senderId = ProtoReaderUtils.readValue(reader);
                    break;
                case 6:
                    decodedMessage.content = ProtoReaderUtils.readValue(reader);
                    break;
                case 7:
                    decodedMessage.payload = ProtoDecoders.decodeNested(reader);
                    break;
                case 8:
                    decodedMessage.attachment = ProtoDecoders.decodeNested(reader);
                    break;
                // Unknown tags are skipped, so messages that carry extra fields still decode.
                default:
                    ProtoScalarTypeDecoder.skipUnknown(reader);
                    break;
            }
        }
    }

    /**
     * Reads a guide message: its common part, the discount, link and source texts and the link's
     * time. Fields absent from the input keep the values of a new GuideMessage.
     */
    public static GuideMessage readMessage(ProtoReader reader) throws Exception {
        GuideMessage guideMessage = new GuideMessage();
        long startPos = reader.beginMessage();
        while (true) {
            int tag = reader.nextTag();
            // nextTag returns -1 at the end of this message, and endMessage must then close the
            // span opened by beginMessage.
            if (tag != -1) {
                switch (tag) {
                    case 1:
                        guideMessage.baseMessage = BaseMessageDecoder3.decodeBaseMessage(reader);
                        break;
                    case 2:
                        guideMessage.discountText = ProtoScalarTypeDecoder.decodeString(reader);
                        break;
                    case 3:
                        guideMessage.linkText = ProtoScalarTypeDecoder.decodeString(reader);
                        break;
                    case 4:
                        guideMessage.linkTs = ProtoScalarTypeDecoder.decodeInt64(reader);
                        break;
                    case 5:
                        guideMessage.sourceText = ProtoScalarTypeDecoder.decodeString(reader);
                        break;
                    // Unknown tags are skipped, so fields this decoder does not know do not stop
                    // decoding.
                    default:
                        ProtoScalarTypeDecoder.skipUnknown(reader);
                        break;
                }
            } else {
                reader.endMessage(startPos);
                return guideMessage;
            }
        }
    }
}
