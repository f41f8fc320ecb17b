/*
 * Decodes a protobuf-encoded RoomStats message by reading tags in a loop and storing each known
 * field until the reader reports the end of the message.
 */
package unnamed;

import com.bytedance.android.live.base.model.live.RoomStats;
import com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder;
import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

public final class RoomStatsDecoder implements IProtoDecoder<RoomStats> {
    @Override
    public final RoomStats decode(ProtoReader reader) throws Exception {
        return readRoomStats(reader);
    }

    public static RoomStats readRoomStats(ProtoReader reader) throws Exception {
        RoomStats struct = new RoomStats();
        // The token from beginMessage must be passed back to endMessage to close this message.
        long token = reader.beginMessage();
        while (true) {
            int nextTag = reader.nextTag();
            // -1 marks the end of the message, and the filled object is returned.
            if (nextTag == -1) {
                reader.endMessage(token);
                return struct;
            } else if (nextTag == 1) {
                // A repeated tag overwrites the earlier value, so the last occurrence wins.
                struct.id = ProtoScalarTypeDecoder.decodeInt64(reader);
            } else if (nextTag == 2) {
                struct.idStr = ProtoScalarTypeDecoder.decodeString(reader);
            } else if (nextTag == 3) {
                struct.ticket = ProtoScalarTypeDecoder.decodeInt64(reader);
            } else if (nextTag == 5) {
                // Count fields are read as 64-bit values and cast to int, which keeps the low 32
                // bits.
                struct.totalUser = (int) ProtoScalarTypeDecoder.decodeInt64(reader);
            } else if (nextTag == 6) {
                struct.giftUVCount = (int) ProtoScalarTypeDecoder.decodeInt64(reader);
            } else if (nextTag == 7) {
                struct.followCount = (int) ProtoScalarTypeDecoder.decodeInt64(reader);
            } else if (nextTag == 9) {
                struct.watermelon = (int) ProtoScalarTypeDecoder.decodeInt64(reader);
            } else if (nextTag == 11) {
                struct.enterCount = (int) ProtoScalarTypeDecoder.decodeInt64(reader);
            } else if (nextTag != 16) {
                ProtoScalarTypeDecoder.skipUnknown(reader);
            } else {
                struct.replayViewers = (int) ProtoScalarTypeDecoder.decodeInt64(reader);
            }
        }
    }
}
