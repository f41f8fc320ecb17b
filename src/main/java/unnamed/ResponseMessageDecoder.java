/*
 * Reads a ResponseMessage field by field from a ProtoReader: tag 1 decodes the base message, tag 2
 * the sticker info, and other tags are skipped; decode just delegates to decodeFromReader.
 */
package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder;
import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

public final class ResponseMessageDecoder implements IProtoDecoder<ResponseMessage> {

    public static ResponseMessage decodeFromReader(ProtoReader reader) throws Exception {
        int tag;
        ResponseMessage message = new ResponseMessage();
        long token = reader.beginMessage();
        do {
            tag = reader.nextTag();
            // Tag -1 ends the message, and endMessage gets the token from beginMessage; a repeated
            // tag overwrites the earlier value.
            if (tag == -1) {
                reader.endMessage(token);
                return message;
            } else if (tag == 1) {
                message.baseMessage = BaseMessageDecoder3.decodeBaseMessage(reader);
            } else if (tag != 2) {
                ProtoScalarTypeDecoder.skipUnknown(reader);
            } else {
                message.data = StickerInfoDecoder.decodeStickerInfo(reader);
            }
        } while (true);
    }

    @Override
    public final ResponseMessage decode(ProtoReader reader) throws Exception {
        return decodeFromReader(reader);
    }

}
