package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder;
import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

/**
 * Decodes ProtoMessage3 field by field from a ProtoReader.
 */
public final class BaseMessageDecoder4 implements IProtoDecoder<ProtoMessage3> {

    public static ProtoMessage3 parseMessage(ProtoReader protoReader) throws Exception {
        ProtoMessage3 protoMessage3 = new ProtoMessage3();
        // The value from beginMessage() is handed back to endMessage() once nextTag() returns -1.
        long token = protoReader.beginMessage();
        while (true) {
            // -1 ends the message. Values not listed, including 0, are skipped, so unknown fields
            // do not stop decoding.
            int tag = protoReader.nextTag();
            switch (tag) {
                case -1:
                    protoReader.endMessage(token);
                    return protoMessage3;
                case 0:
                default:
                    ProtoScalarTypeDecoder.skipUnknown(protoReader);
                    break;
                case 1:
                    // A field that appears more than once is overwritten, so the last occurrence
                    // wins.
                    protoMessage3.baseMessage = BaseMessageDecoder3.decodeBaseMessage(protoReader);
                    break;
                case 2:
                    protoMessage3.appInfo = ProtoDecoders.parseMessage(protoReader);
                    break;
                case 3:
                    protoMessage3.name = ProtoScalarTypeDecoder.decodeString(protoReader);
                    break;
                case 4:
                    protoMessage3.firstBytes = ListDecoder.decode(protoReader);
                    break;
                case 5:
                    protoMessage3.secondBytes = ListDecoder.decode(protoReader);
                    break;
                case 6:
                    protoMessage3.timestamp = ProtoScalarTypeDecoder.decodeInt64(protoReader);
                    break;
                case 7:
                    protoMessage3.extra = ProtoByteCodec.parseMessage(protoReader);
                    break;
            }
        }
    }

    @Override
    public final ProtoMessage3 decode(ProtoReader protoReader) throws Exception {
        return parseMessage(protoReader);
    }
}
