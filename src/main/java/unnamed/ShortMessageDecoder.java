package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder;

/**
 * Tag 1 is the base message and tag 2 the unread count; other tags are skipped.
 */
public final class ShortMessageDecoder implements IProtoDecoder<ShortMessage> {

    public static ShortMessage readMessage(ProtoInput reader) throws Exception {
        ShortMessage shortMessage = new ShortMessage();
        long startPos = reader.startMessage();
        while (true) {
            int tag = reader.readTag();
            // -1 ends the message, and finishMessage closes the span opened by startMessage.
            if (tag != -1) {
                switch (tag) {
                    case 1:
                        shortMessage.baseMessage = BaseMessageDecoder3.readMessage(reader);
                        break;
                    case 2:
                        shortMessage.unRead = ProtoReaderUtils.decodeLong(reader);
                        break;
                    default:
                        // Missing fields keep the values of a new ShortMessage.
                        ProtoReaderUtils.skipUnknown(reader);
                        break;
                }
            } else {
                reader.finishMessage(startPos);
                return shortMessage;
            }
        }
    }

    @Override
    public final ShortMessage decode(ProtoInput reader) throws Exception {
        return readMessage(reader);
    }
}
