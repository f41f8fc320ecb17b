/*
 * Reads a RoomAuthStatus from a protobuf stream, field by field, until the reader reports no more
 * tags. Boolean tags go to the enable flags, int64 tags are narrowed into int fields, tag 100 goes
 * to RoomAuthOffReasonDecoder, and any other tag is skipped. decode is the IProtoDecoder entry
 * point and simply calls the static method.
 */
package unnamed;

import com.bytedance.android.livesdkapi.depend.model.live.RoomAuthStatus;
import com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder;
import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

public final class RoomAuthStatusDecoder implements IProtoDecoder<RoomAuthStatus> {
    public static RoomAuthStatus decodeRoomAuthStatus(ProtoReader reader) throws Exception {
        RoomAuthStatus instance = new RoomAuthStatus();
        // The token from beginMessage must be given back to endMessage once the loop ends, which
        // closes this message's bounds.
        long token = reader.beginMessage();
        while(true) {
            int nextTag = reader.nextTag();
            // -1 marks the end of this message, not of the stream.
            if(nextTag == -1) {
                break;
            }

            // Tags 6, 9 to 11, 13 to 16, 19 and 21 to 99 reach default and are skipped; a repeated
            // tag overwrites the earlier value.
            switch(nextTag) {
                case 1 :
                  instance.enableChat = ProtoScalarTypeDecoder.decodeBool(reader);
                  break;
                case 2 :
                  instance.enableDanmaku = ProtoScalarTypeDecoder.decodeBool(reader);
                  break;
                case 3 :
                  instance.enableGift = ProtoScalarTypeDecoder.decodeBool(reader);
                  break;
                case 4 :
                  instance.enableLuckMoney = ProtoScalarTypeDecoder.decodeBool(reader);
                  break;
                case 5 :
                  instance.enableDigg = ProtoScalarTypeDecoder.decodeBool(reader);
                  break;
                case 7 :
                  instance.enableRoomContributor = ProtoScalarTypeDecoder.decodeBool(reader);
                  break;
                case 8 :
                  instance.enableProps = ProtoScalarTypeDecoder.decodeBool(reader);
                  break;
                case 12 :
                  // The cast keeps the low 32 bits: a decoded 4294967301 (2^32 + 5) becomes 5.
                  instance.bannerType = (int)ProtoScalarTypeDecoder.decodeInt64(reader);
                  break;
                case 17 :
                  instance.messageType = (int)ProtoScalarTypeDecoder.decodeInt64(reader);
                  break;
                case 18 :
                  instance.anchorGiftType = (int)ProtoScalarTypeDecoder.decodeInt64(reader);
                  break;
                case 20 :
                  instance.donationSticker = (int)ProtoScalarTypeDecoder.decodeInt64(reader);
                  break;
                case 100 :
                  // The nested decoder reads from the same reader, so it must consume exactly its
                  // own field.
                  instance.roomAuthOffReasons = RoomAuthOffReasonDecoder.decodeRoomAuthOffReasons(reader);
                  break;
                // Skipping keeps the reader aligned on the next tag, so newer fields do not break
                // decoding.
                default :
                  // unknown field
                  ProtoScalarTypeDecoder.skipUnknown(reader);
              }
        }

        // Fields never seen keep the defaults set by the RoomAuthStatus constructor.
        reader.endMessage(token);
        return instance;
    }

    @Override
    public final RoomAuthStatus decode(ProtoReader reader) throws Exception {
        return RoomAuthStatusDecoder.decodeRoomAuthStatus(reader);
    }
}
