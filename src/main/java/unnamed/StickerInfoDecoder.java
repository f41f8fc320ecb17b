/*
 * Decodes a StickerInfo protobuf message from a ProtoReader. It reads field tags until the message
 * ends, stores tags 1 to 9 in the matching fields and skips any other tag, so input with extra
 * fields still decodes. decode is the IProtoDecoder entry point and only forwards to the static
 * method.
 */
package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder;
import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

public final class StickerInfoDecoder implements IProtoDecoder<StickerInfo> {
    @Override
    public final StickerInfo decode(ProtoReader protoReader) throws Exception {
        return decodeStickerInfo(protoReader);
    }

    /**
     * Reads tags until nextTag returns -1, then closes with the token from beginMessage. Absent
     * fields keep the defaults of a new StickerInfo, and a repeated tag overwrites the earlier
     * value.
     */
    public static StickerInfo decodeStickerInfo(ProtoReader protoReader) throws Exception {
        StickerInfo info = new StickerInfo();
        // The token is kept for endMessage, which closes this message once nextTag reports -1.
        long token = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            if (nextTag == -1) {
                protoReader.endMessage(token);
                return info;
            }
            switch (nextTag) {
                case 1:
                    // Each case reads exactly one value; the reader then continues at the next
                    // tag.
                    info.status = ProtoScalarTypeDecoder.decodeInt64(protoReader);
                    break;
                case 2:
                    info.id = ProtoScalarTypeDecoder.decodeInt64(protoReader);
                    break;
                case 3:
                    // Tags 3, 8 and 9 are read as strings; the other tags as int64.
                    info.url = ProtoScalarTypeDecoder.decodeString(protoReader);
                    break;
                case 4:
                    // Tags 4 to 7 fill the position and size fields, x, y, width and height, in
                    // that order.
                    info.x = ProtoScalarTypeDecoder.decodeInt64(protoReader);
                    break;
                case 5:
                    info.y = ProtoScalarTypeDecoder.decodeInt64(protoReader);
                    break;
                case 6:
                    info.width = ProtoScalarTypeDecoder.decodeInt64(protoReader);
                    break;
                case 7:
                    info.height = ProtoScalarTypeDecoder.decodeInt64(protoReader);
                    break;
                case 8:
                    info.content = ProtoScalarTypeDecoder.decodeString(protoReader);
                    break;
                case 9:
                    info.contentColor = ProtoScalarTypeDecoder.decodeString(protoReader);
                    break;
                default:
                    // An unknown tag's value is skipped, so the reader stays aligned on the next
                    // tag instead of failing.
                    ProtoScalarTypeDecoder.skipUnknown(protoReader);
                    break;
            }
        }
    }
}
