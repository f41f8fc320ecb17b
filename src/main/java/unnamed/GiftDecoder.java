package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

/**
 * Reads one gift of a gift page's protobuf form. Nothing in the tree gives the field numbers of a
 * gift (the live server sends its gift lists as JSON, which GiftInfo's names map), so each field
 * is skipped and the gift keeps its defaults; the reader moves past the whole gift.
 */
public final class GiftDecoder {
    private GiftDecoder() {
    }

    public static GiftInfo readGift(ProtoReader reader) throws Exception {
        GiftInfo gift = new GiftInfo();
        long token = reader.beginMessage();
        while (reader.nextTag() != -1) {
            ProtoScalarTypeDecoder.skipUnknown(reader);
        }
        reader.endMessage(token);
        return gift;
    }
}
