/*
 * Decodes a QrMessage from a protobuf-style reader. Tags 1 to 4 each hold a nested message decoded
 * by MessageProtoDecoder3 into body, header, extra and footer; unknown tags are skipped and a tag
 * of -1 ends the message. decode simply delegates to the static readFrom.
 */
package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder;
import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

public final class QrProtoDecoder implements IProtoDecoder<QrMessage> {
    public static QrMessage readFrom(ProtoReader reader) throws Exception {
        QrMessage msg = new QrMessage();
        long token = reader.beginMessage();
        while (true) {
            int tag = reader.nextTag();
            switch (tag) {
                case -1:
                    reader.endMessage(token);
                    return msg;
                case 1:
                    // If a tag repeats, the later value replaces the earlier one, since each case
                    // assigns its field directly.
                    msg.body = MessageProtoDecoder3.decodeMessage(reader);
                    break;
                case 2:
                    msg.header = MessageProtoDecoder3.decodeMessage(reader);
                    break;
                case 3:
                    msg.extra = MessageProtoDecoder3.decodeMessage(reader);
                    break;
                case 4:
                    msg.footer = MessageProtoDecoder3.decodeMessage(reader);
                    break;
                default:
                    ProtoScalarTypeDecoder.skipUnknown(reader);
            }
        }
    }

    @Override
    public final QrMessage decode(ProtoReader protoReader) throws Exception {
        return readFrom(protoReader);
    }
}
