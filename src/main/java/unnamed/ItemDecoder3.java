/*
 * Decodes one message from a ProtoReader into a new ImpressionInfo, storing field 1 as the
 * impression id string and skipping every other field. decode hands off to the static decodeItem,
 * so the same logic serves direct calls and the IProtoDecoder interface.
 */
package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder;
import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

public final class ItemDecoder3 implements IProtoDecoder<FeedExtra2.ImpressionInfo> {
    public static FeedExtra2.ImpressionInfo decodeItem(ProtoReader reader) throws Exception {
        FeedExtra2.ImpressionInfo item = new FeedExtra2.ImpressionInfo();

        long token = reader.beginMessage();

        while (true) {
            int tag = reader.nextTag();
            // A tag of -1 ends the loop; any other tag is handled by the switch below.
            if (tag == -1) {
                break;
            }

            switch (tag) {
                case 1:
                    item.impressionId = ProtoScalarTypeDecoder.decodeString(reader);

                    break;
                default:
                    ProtoScalarTypeDecoder.skipUnknown(reader);

                    break;
            }
        }
        // The token from beginMessage is passed back here so the reader can close the same message
        // it opened.
        reader.endMessage(token);

        return item;
    }

    @Override
    public final FeedExtra2.ImpressionInfo decode(ProtoReader reader) throws Exception {
        return decodeItem(reader);
    }
}
