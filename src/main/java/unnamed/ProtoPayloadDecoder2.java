/*
 * Decodes a CountdownInfo from a ProtoReader by looping over field tags until the reader signals
 * the end of the message. Fields 1 and 2 are the int32 countdown and duration, and 3 is a nested
 * message that NestedMessageCodec decodes into content. Field 4 is the background color as a
 * string. Unknown tags are skipped, and a repeated tag overwrites the earlier value.
 */
package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder;
import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

public final class ProtoPayloadDecoder2 implements IProtoDecoder<CountdownInfo> {
    public static CountdownInfo decodeFrom(ProtoReader protoReader) throws Exception {
        // Fields absent from the input keep the defaults of a new CountdownInfo.
        CountdownInfo countdownInfo = new CountdownInfo();
        // The value from beginMessage must reach endMessage after the loop; returning early would leave
        // the limit in place.
        long token = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            if (nextTag == -1) {
                break;
            } else if (nextTag == 1) {
                countdownInfo.countdown = ProtoScalarTypeDecoder.decodeInt32(protoReader);
            } else if (nextTag == 2) {
                countdownInfo.duration = ProtoScalarTypeDecoder.decodeInt32(protoReader);
            } else if (nextTag == 3) {
                countdownInfo.content = NestedMessageCodec.decodeFrom(protoReader);
            } else if (nextTag != 4) {
                ProtoScalarTypeDecoder.skipUnknown(protoReader);
            } else {
                countdownInfo.backgroundColor = ProtoScalarTypeDecoder.decodeString(protoReader);
            }
        }
        protoReader.endMessage(token);
        return countdownInfo;
    }

    @Override // com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder
    public final CountdownInfo decode(ProtoReader protoReader) throws Exception {
        // Instance entry point for IProtoDecoder; it delegates to the static method.
        return decodeFrom(protoReader);
    }
}
