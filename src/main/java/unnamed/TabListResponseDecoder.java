/*
 * Decodes a protobuf message into a FeedExtra2 by reading tags until the reader reports the end,
 * storing each known field and skipping the rest.
 */
package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder;
import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

public final class TabListResponseDecoder implements IProtoDecoder<FeedExtra2> {
    @Override
    public final FeedExtra2 decode(ProtoReader reader) throws Exception {
        return decodeResponse(reader);
    }

    /**
     * Fields missing from the message keep FeedExtra2's initial values, and a repeated tag
     * overwrites the earlier value.
     */
    public static FeedExtra2 decodeResponse(ProtoReader reader) throws Exception {
        FeedExtra2 response = new FeedExtra2();
        long startPos = reader.beginMessage();
        while(true) {
            // nextTag returns -1 at the end of this message, and endMessage is then given the
            // start position from beginMessage to close it.
            int tag = reader.nextTag();
            switch(tag) {
                case -1:
                    reader.endMessage(startPos);
                    return response;
                case 1:
                    response.impression = ItemDecoder3.decodeItem(reader);
                    break;
                case 3:
                    response.hasMore = ProtoScalarTypeDecoder.decodeBool(reader);
                    break;
                case 5:
                    response.cost = ProtoScalarTypeDecoder.decodeInt64(reader);
                    break;
                case 6:
                    response.maxTime = ProtoScalarTypeDecoder.decodeInt64(reader);
                    break;
                case 7:
                    response.minTime = ProtoScalarTypeDecoder.decodeInt64(reader);
                    break;
                case 8:
                    // The 64-bit value is cast to int, keeping only the low 32 bits; for example,
                    // 4294967301 (2^32 + 5) becomes 5. Tag 12 is truncated the same way.
                    response.total = (int) ProtoScalarTypeDecoder.decodeInt64(reader);
                    break;
                case 9:
                    response.banner = BannerDecoder.decodeBanner(reader);
                    break;
                case 11:
                    response.unreadExtra = ProtoScalarTypeDecoder.decodeString(reader);
                    break;
                case 12:
                    response.style = (int) ProtoScalarTypeDecoder.decodeInt64(reader);
                    break;
                default:
                    // Skipping keeps the reader aligned for the next tag. Tags 2, 4 and 10, and
                    // any other unlisted tags, end up here.
                    ProtoScalarTypeDecoder.skipUnknown(reader);
            }
        }
    }
}
