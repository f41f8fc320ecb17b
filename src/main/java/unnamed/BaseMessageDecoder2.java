package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder;

public final class BaseMessageDecoder2 implements IProtoDecoder<ContentMessage> {
    /**
     * Reads tags until -1 marks the end. finishMessage must get the token from startMessage.
     * Unknown tags are skipped, and a repeated field overwrites the earlier value.
     */
    public static ContentMessage decodeMessage(PbReader reader) throws Exception {
        ContentMessage message = new ContentMessage();
        long l = reader.startMessage();
        while (true) {
            int nextTag = reader.nextTag();
            switch (nextTag) {
                case 1:
                    message.baseMessage = BaseMessageDecoder3.decodeMessage(reader);
                    break;
                case 2:
                    message.content = ProtoReaderUtils.readString(reader);
                    break;
                default:
                    ProtoReaderUtils.skipUnknownField(reader);
                    break;
                case -1:
                    reader.finishMessage(l);
                    return message;
            }
        }
    }

    @Override
    public final ContentMessage decode(PbReader reader) throws Exception {
        return decodeMessage(reader);
    }
}
