package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder;
import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

public final class BaseMessageDecoder2 implements IProtoDecoder<ContentMessage> {
    /**
     * Reads tags until -1 marks the end. endMessage must get the token from beginMessage.
     * Unknown tags are skipped, and a repeated field overwrites the earlier value.
     */
    public static ContentMessage decodeMessage(ProtoReader reader) throws Exception {
        ContentMessage message = new ContentMessage();
        long token = reader.beginMessage();
        while (true) {
            int nextTag = reader.nextTag();
            switch (nextTag) {
                case 1:
                    message.baseMessage = BaseMessageDecoder3.decodeBaseMessage(reader);
                    break;
                case 2:
                    message.content = ProtoScalarTypeDecoder.decodeString(reader);
                    break;
                default:
                    ProtoScalarTypeDecoder.skipUnknown(reader);
                    break;
                case -1:
                    reader.endMessage(token);
                    return message;
            }
        }
    }

    @Override
    public final ContentMessage decode(ProtoReader reader) throws Exception {
        return decodeMessage(reader);
    }
}
