package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder;

public final class ChatMessageDecoder implements IProtoDecoder<GuideMessage> {

    public static GuideMessage readMessage(ProtoInput reader) throws Exception {
        // Fields absent from the input keep the values of a new GuideMessage.
        GuideMessage guideMessage = new GuideMessage();
        long startPos = reader.startMessage();
        while (true) {
            int tag = reader.readTag();
            // readTag returns -1 at the end of this message, and finishMessage must then close the
            // span opened by startMessage.
            if (tag != -1) {
                switch (tag) {
                    case 1:
                        guideMessage.baseMessage = BaseMessageDecoder3.readMessage(reader);
                        break;
                    case 2:
                        guideMessage.discountText = ProtoReaderUtils.decodeString(reader);
                        break;
                    case 3:
                        guideMessage.linkText = ProtoReaderUtils.decodeString(reader);
                        break;
                    case 4:
                        guideMessage.linkTs = ProtoReaderUtils.decodeLong(reader);
                        break;
                    case 5:
                        guideMessage.sourceText = ProtoReaderUtils.decodeString(reader);
                        break;
                    // Unknown tags are skipped, so fields this decoder does not know do not stop
                    // decoding.
                    default:
                        ProtoReaderUtils.skipUnknown(reader);
                        break;
                }
            } else {
                reader.finishMessage(startPos);
                return guideMessage;
            }
        }
    }

    @Override
    public final GuideMessage decode(ProtoInput reader) throws Exception {
        return readMessage(reader);
    }

}
