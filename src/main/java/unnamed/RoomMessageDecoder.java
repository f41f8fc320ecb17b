/*
 * Decodes a RoomMessage.Payload from a protobuf stream. Tag 1 is read as a string into text, tag 2
 * as a nested message, and any other tag is skipped. readFields loops until nextTag returns -1,
 * then closes the message with the token from beginMessage. decode only delegates to it.
 */
package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder;
import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

public final class RoomMessageDecoder implements IProtoDecoder<RoomMessage.Payload> {
    public static RoomMessage.Payload readFields(ProtoReader protoReader) throws Exception {
        RoomMessage.Payload payload = new RoomMessage.Payload();
        long beginMessage = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            if (nextTag == -1) {
                // The token returned by beginMessage is handed back here to close this message's
                // scope before returning.
                protoReader.endMessage(beginMessage);
                return payload;
            } else if (nextTag != 1) {
                if (nextTag != 2) {
                    // unknown tags are skipped
                    ProtoScalarTypeDecoder.skipUnknown(protoReader);
                } else {
                    // If a tag repeats, the last occurrence wins, because each read overwrites the
                    // field.
                    payload.message = ProtoDecoders.decodeNested(protoReader);
                }
            } else {
                payload.text = ProtoScalarTypeDecoder.decodeString(protoReader);
            }
        }
    }

    @Override
    public final RoomMessage.Payload decode(ProtoReader protoReader) throws Exception {
        return readFields(protoReader);
    }
}
