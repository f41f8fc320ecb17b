/*
 * Decodes a PauseControlMessage.BanInfo from a ProtoReader, reading fields until the reader
 * reports the end of the current message. Field 1 is a string URL and 2 an int32 reason number.
 * Fields 3 and 4 are nested messages that NestedMessageCodec decodes into the title and violation
 * reason. Any other tag is skipped, and a repeated tag keeps its last value.
 */
package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder;
import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

public final class ProtoMessageDecoder4 implements IProtoDecoder<PauseControlMessage.BanInfo> {
    public static PauseControlMessage.BanInfo decodeFrom(ProtoReader protoReader) throws Exception {
        PauseControlMessage.BanInfo banInfo = new PauseControlMessage.BanInfo();
        // The value from beginMessage must reach endMessage after the loop; leaving the method early
        // would skip that restore.
        long token = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            // -1 means no more fields remain in this message.
            if (nextTag == -1) {
                break;
            } else if (nextTag == 1) {
                banInfo.banInfoUrl = ProtoScalarTypeDecoder.decodeString(protoReader);
            } else if (nextTag == 2) {
                banInfo.reasonNo = ProtoScalarTypeDecoder.decodeInt32(protoReader);
            } else if (nextTag == 3) {
                banInfo.title = NestedMessageCodec.decodeFrom(protoReader);
            } else if (nextTag != 4) {
                ProtoScalarTypeDecoder.skipUnknown(protoReader);
            } else {
                banInfo.violationReason = NestedMessageCodec.decodeFrom(protoReader);
            }
        }
        protoReader.endMessage(token);
        return banInfo;
    }

    @Override // com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder
    public final PauseControlMessage.BanInfo decode(ProtoReader protoReader) throws Exception {
        // Instance entry point for IProtoDecoder; it delegates to the static method.
        return decodeFrom(protoReader);
    }
}
