/*
 * Decodes a protobuf-encoded MessageData from a ProtoReader by reading tagged fields until the
 * reader reports the end of the message. decode is the IProtoDecoder entry point and defers to the
 * static decodeMessage.
 */
package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder;
import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

public final class ControlMessageDecoder implements IProtoDecoder<MessageData> {

    public static MessageData decodeMessage(ProtoReader reader) throws Exception {
        MessageData message = new MessageData();
        long token = reader.beginMessage();
        while (true) {
            int tag = reader.nextTag();
            // A tag of -1 ends the loop, and the token from beginMessage must then be handed back
            // to endMessage.
            if (tag == -1) {
                break;
            }
            // A field seen twice keeps its last value. Unknown tags are skipped so that extra
            // fields do not stop decoding.
            switch (tag) {
                case 1:
                    message.baseMessage = BaseMessageDecoder3.decodeBaseMessage(reader);
                    break;
                case 2:
                    message.content = ProtoScalarTypeDecoder.decodeString(reader);
                    break;
                case 3:
                    message.extra = ProtoScalarTypeDecoder.decodeString(reader);
                    break;
                case 4:
                    message.value = ProtoScalarTypeDecoder.decodeInt64(reader);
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
    public final MessageData decode(ProtoReader reader) throws Exception {
        return decodeMessage(reader);
    }
}
