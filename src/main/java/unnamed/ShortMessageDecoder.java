/*
 * Decodes a ShortMessage from protobuf input read through ProtoReader. readMessage loops over
 * field tags until -1. Tag 1 is decoded as a nested base message, tag 2 as an int64 unread count,
 * and any other tag is skipped so unknown fields do not stop decoding. decode lets the class serve
 * as an IProtoDecoder by delegating to the static method.
 */
package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder;
import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

public final class ShortMessageDecoder implements IProtoDecoder<ShortMessage> {

    public static ShortMessage readMessage(ProtoReader reader) throws Exception {
        // Fields absent from the input stay as the new ShortMessage holds them.
        ShortMessage shortMessage = new ShortMessage();
        long startPos = reader.beginMessage();
        while (true) {
            int tag = reader.nextTag();
            // -1 ends the message, and endMessage closes the span opened by beginMessage.
            if (tag != -1) {
                switch (tag) {
                    case 1:
                        shortMessage.baseMessage = BaseMessageDecoder3.decodeBaseMessage(reader);
                        break;
                    case 2:
                        shortMessage.unRead = ProtoScalarTypeDecoder.decodeInt64(reader);
                        break;
                    default:
                        ProtoScalarTypeDecoder.skipUnknown(reader);
                        break;
                }
            } else {
                reader.endMessage(startPos);
                return shortMessage;
            }
        }
    }

    @Override
    public final ShortMessage decode(ProtoReader reader) throws Exception {
        return readMessage(reader);
    }
}
