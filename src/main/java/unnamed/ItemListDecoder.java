/*
 * Decodes an ItemListResponse from a protobuf stream by reading tags until the reader returns -1.
 * Field 1 becomes the base message, field 3 the items, and every other field is skipped; decode
 * just delegates to the static method.
 */
package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder;
import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

public final class ItemListDecoder implements IProtoDecoder<ItemListResponse> {
    public static ItemListResponse decodeMessage(ProtoReader protoReader) throws Exception {
        ItemListResponse itemListResponse = new ItemListResponse();
        // The token from beginMessage must be handed back to endMessage after the loop ends.
        long token = protoReader.beginMessage();
        while (true) {
            int tag = protoReader.nextTag();
            if (tag == -1) {
                break;
            }
            if (tag != 1) {
                if (tag != 3) {
                    ProtoScalarTypeDecoder.skipUnknown(protoReader);
                } else {
                    // A repeated field 3 replaces the earlier value rather than adding to it.
                    itemListResponse.items = ItemDecoder2.decodeItem(protoReader);
                }
            } else {
                itemListResponse.baseMessage = BaseMessageDecoder3.decodeBaseMessage(protoReader);
            }
        }
        protoReader.endMessage(token);
        return itemListResponse;
    }

    @Override
    public final ItemListResponse decode(ProtoReader protoReader) throws Exception {
        return decodeMessage(protoReader);
    }
}
