/*
 * Decodes one protobuf message into a QrMessage.DataMessageBuilder by reading tags until nextTag
 * returns -1, then closing the message with the token from beginMessage. Scalar and sub-message
 * fields are overwritten when repeated, so the last occurrence wins, while tag 2 appends to items.
 * Unknown tags are skipped, so unrecognized fields don't stop decoding.
 */
package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder;
import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

import java.util.ArrayList;

public final class MessageProtoDecoder3 implements IProtoDecoder<QrMessage.DataMessageBuilder> {
    public static QrMessage.DataMessageBuilder decodeMessage(ProtoReader protoReader) throws Exception {
        QrMessage.DataMessageBuilder dataMessageBuilder = new QrMessage.DataMessageBuilder();
        // Created before the loop so that items is an empty list, not null, when tag 2 never
        // appears.
        dataMessageBuilder.items = new ArrayList();
        long startMessage = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            if (nextTag != -1) {
                switch (nextTag) {
                    case 1:
                        dataMessageBuilder.text = ProtoScalarTypeDecoder.decodeString(protoReader);
                        break;
                    case 2:
                        dataMessageBuilder.items.add(ProtoUtils.decodeMessage(protoReader));
                        break;
                    case 3:
                        dataMessageBuilder.messageLines = MessageLinesProtoDecoder.decodeMessage(protoReader);
                        break;
                    case 4:
                        dataMessageBuilder.messageDispatch = MessageDispatchProtoDecoder.decodeMessage(protoReader);
                        break;
                    case 5:
                        // The int64 is narrowed to int, keeping only the low 32 bits: 4294967297
                        // decodes as 1. The same applies to tag 6.
                        dataMessageBuilder.tagFiveValue = (int) ProtoScalarTypeDecoder.decodeInt64(protoReader);
                        break;
                    case 6:
                        dataMessageBuilder.tagSixValue = (int) ProtoScalarTypeDecoder.decodeInt64(protoReader);
                        break;
                    default:
                        ProtoScalarTypeDecoder.skipUnknown(protoReader);
                        break;
                }
            } else {
                protoReader.endMessage(startMessage);
                return dataMessageBuilder;
            }
        }
    }

    @Override // com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder
    public final QrMessage.DataMessageBuilder decode(ProtoReader protoReader) throws Exception {
        return decodeMessage(protoReader);
    }
}
