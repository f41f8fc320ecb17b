/*
 * Reads the common part of a room message from a protobuf stream into a MessageInfo.
 * decodeBaseMessage opens a nested message and reads tagged fields until the reader reports -1,
 * then closes it and returns what it filled. decode only forwards to it, so the same reading
 * serves wherever an IProtoDecoder is asked for.
 */
package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder;
import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

/**
 * Decodes the common part every room message carries (field 1 of each message): its method, id,
 * room, time and whether it is shown.
 */
public final class BaseMessageDecoder3 implements IProtoDecoder<MessageInfo> {
    public static MessageInfo decodeBaseMessage(ProtoReader reader) throws Exception {
        MessageInfo info = new MessageInfo();
        // endMessage takes back the token that beginMessage gave, and the loop's only exit hands
        // it over before returning.
        long token = reader.beginMessage();
        while (true) {
            int tag = reader.nextTag();
            if (tag == -1) {
                reader.endMessage(token);
                return info;
            }
            switch (tag) {
                case 1:
                    info.method = ProtoScalarTypeDecoder.decodeString(reader);
                    break;
                case 2:
                    info.msgId = ProtoScalarTypeDecoder.decodeInt64(reader);
                    break;
                case 3:
                    info.roomId = ProtoScalarTypeDecoder.decodeInt64(reader);
                    break;
                case 4:
                    info.createTime = ProtoScalarTypeDecoder.decodeInt64(reader);
                    break;
                case 5:
                    info.monitor = ProtoScalarTypeDecoder.decodeInt32(reader);
                    break;
                case 6:
                    info.isShowMsg = ProtoScalarTypeDecoder.decodeBool(reader);
                    break;
                case 7:
                    info.describe = ProtoScalarTypeDecoder.decodeString(reader);
                    break;
                // Tags other than 1 to 7 are skipped and decoding goes on; a field missing from
                // the stream keeps MessageInfo's default.
                default:
                    ProtoScalarTypeDecoder.skipUnknown(reader);
                    break;
            }
        }
    }

    @Override
    public final MessageInfo decode(ProtoReader reader) throws Exception {
        return decodeBaseMessage(reader);
    }
}
