package unnamed;

import com.bytedance.android.livesdkapi.depend.model.live.RoomAuthStatus;
import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

/**
 * Reads a room's off reasons (RoomAuthStatus's field 100). Nothing in the tree gives their field
 * numbers (the live server sends them as JSON, which RoomAuthOffReasons's names map), so each field
 * is skipped and the reasons keep their defaults; the reader moves past the whole message.
 */
public final class RoomAuthOffReasonDecoder {
    private RoomAuthOffReasonDecoder() {
    }

    public static RoomAuthStatus.RoomAuthOffReasons decodeRoomAuthOffReasons(ProtoReader reader) throws Exception {
        RoomAuthStatus.RoomAuthOffReasons reasons = new RoomAuthStatus.RoomAuthOffReasons();
        long token = reader.beginMessage();
        while (reader.nextTag() != -1) {
            ProtoScalarTypeDecoder.skipUnknown(reader);
        }
        reader.endMessage(token);
        return reasons;
    }
}
