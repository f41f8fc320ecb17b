/*
 * Decodes a protobuf-style message into a FollowInfo. It reads tags until the reader signals the
 * end, stores tags 1 to 4 as 64-bit integers and skips any other tag. decode just delegates to the
 * static parser.
 */
package unnamed;

import com.bytedance.android.live.base.model.user.FollowInfo;
import com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder;
import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

public final class FollowInfoDecoder implements IProtoDecoder<FollowInfo> {
    public static FollowInfo parseFollowInfo(ProtoReader reader) throws Exception {
        FollowInfo struct = new FollowInfo();
        // This token must be handed back to endMessage, pairing the two calls around this
        // message's fields.
        long token = reader.beginMessage();
        while (true) {
            int tag = reader.nextTag();
            switch (tag) {
                // A tag of -1 means no more fields, and this case is the loop's only normal exit.
                case -1:
                    reader.endMessage(token);
                    return struct;
                case 1:
                    struct.followingCount = ProtoScalarTypeDecoder.decodeInt64(reader);
                    break;
                case 2:
                    struct.followerCount = ProtoScalarTypeDecoder.decodeInt64(reader);
                    break;
                case 3:
                    struct.followStatus = ProtoScalarTypeDecoder.decodeInt64(reader);
                    break;
                case 4:
                    struct.pushStatus = ProtoScalarTypeDecoder.decodeInt64(reader);
                    break;
                default:
                    // Unknown fields are consumed, not just ignored, so that the next nextTag call
                    // starts at a field boundary.
                    ProtoScalarTypeDecoder.skipUnknown(reader);
                    break;
            }
        }
    }

    @Override
    public final FollowInfo decode(ProtoReader reader) throws Exception {
        return parseFollowInfo(reader);
    }
}
