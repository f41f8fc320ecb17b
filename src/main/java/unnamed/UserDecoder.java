package unnamed;

import com.bytedance.android.live.base.model.user.User;
import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

/**
 * Reads one user of a message's protobuf form. Nothing in the tree gives a user's field numbers
 * (the live server sends users as JSON, which User's names map), so each field is skipped and the
 * user keeps its defaults; the reader moves past the whole user.
 */
public final class UserDecoder {
    private UserDecoder() {
    }

    public static User decodeUser(ProtoReader reader) throws Exception {
        User user = new User();
        long token = reader.beginMessage();
        while (reader.nextTag() != -1) {
            ProtoScalarTypeDecoder.skipUnknown(reader);
        }
        reader.endMessage(token);
        return user;
    }
}
