/*
 * Decodes a StatusMessage by reading tags until -1, keeping the base message from tag 1 and the
 * status from tag 2 and skipping every other tag; decode delegates to the static method.
 */
package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder;
import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

public final class StatusMessageProtoDecoder implements IProtoDecoder<StatusMessage> {
    public static StatusMessage decodeMessage(ProtoReader protoReader2) throws Exception {
        StatusMessage message = new StatusMessage();
        // Must be balanced by endMessage with this token before returning.
        long token = protoReader2.beginMessage();
        while (true) {
            int nextTag = protoReader2.nextTag();
            if (nextTag == -1) {
                protoReader2.endMessage(token);
                return message;
            } else if (nextTag == 1) {
                message.baseMessage = BaseMessageDecoder3.decodeBaseMessage(protoReader2);
            } else if (nextTag != 2) {
                ProtoScalarTypeDecoder.skipUnknown(protoReader2);
            } else {
                // The int64 is narrowed to int, so only its low 32 bits survive.
                message.status = (int) ProtoScalarTypeDecoder.decodeInt64(protoReader2);
            }
        }
    }

    @Override // com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder
    public final StatusMessage decode(ProtoReader protoReader2) throws Exception {
        return decodeMessage(protoReader2);
    }
}
