package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder;
import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

public final class ChatMessageDecoder implements IProtoDecoder<GuideMessage> {

    public static GuideMessage readMessage(ProtoReader reader) throws Exception {
        // Fields absent from the input keep the values of a new GuideMessage.
        GuideMessage guideMessage = new GuideMessage();
        long startPos = reader.beginMessage();
        while (true) {
            int tag = reader.nextTag();
            // nextTag returns -1 at the end of this message, and endMessage must then close the
            // span opened by beginMessage.
            if (tag != -1) {
                switch (tag) {
                    case 1:
                        guideMessage.baseMessage = BaseMessageDecoder3.readMessage(reader);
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

    @Override
    public final GuideMessage decode(ProtoReader reader) throws Exception {
        return readMessage(reader);
    }

}
