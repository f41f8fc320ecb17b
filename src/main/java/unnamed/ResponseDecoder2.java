/*
 * Decodes a DecodedResponse from a protobuf reader. parse reads tags until nextTag returns -1:
 * field 1 goes to baseMessage through BaseMessageDecoder3, field 2 goes to data through
 * ResponseDataDecoder, and any other field is skipped. decode delegates to parse.
 */
package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder;
import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

public final class ResponseDecoder2 implements IProtoDecoder<DecodedResponse> {

    public static DecodedResponse parse(ProtoReader reader) throws Exception {
        DecodedResponse response = new DecodedResponse();
        // The token from beginMessage must be handed to endMessage after the loop to close this
        // message.
        long token = reader.beginMessage();
        while (true) {
            int tag = reader.nextTag();
            if (tag == -1) {
                break;
            } else if (tag == 1) {
                // A repeated tag 1 or 2 overwrites the earlier value, so the last occurrence wins.
                response.baseMessage = BaseMessageDecoder3.decodeBaseMessage(reader);
            } else if (tag != 2) {
                ProtoScalarTypeDecoder.skipUnknown(reader);
            } else {
                response.data = ResponseDataDecoder.parse(reader);
            }
        }
        reader.endMessage(token);
        return response;
    }

    @Override
    public final DecodedResponse decode(ProtoReader reader) throws Exception {
        return parse(reader);
    }
}
