/*
 * Decodes one gift-page message from a protobuf stream. It reads tags until the reader returns -1
 * and assigns each known tag to a GiftPage field. Nested gifts and the operation are delegated to
 * their own decoders, and unknown tags are skipped so newer fields do not break parsing.
 */
package unnamed;

import com.bytedance.android.livesdk.gift.model.GiftPage;
import com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder;
import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

import java.util.ArrayList;

public final class GiftPageDecoder implements IProtoDecoder<GiftPage> {
    @Override
    public final GiftPage decode(ProtoReader protoReader) throws Exception {
        return readGiftPage(protoReader);
    }

    public static GiftPage readGiftPage(ProtoReader protoReader) throws Exception {
        GiftPage giftPage = new GiftPage();
        // The list is created up front, so a page with no tag-3 entries yields an empty list
        // rather than null.
        giftPage.gifts = new ArrayList();
        long startMessage = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            if (nextTag == -1) {
                // Closes the nested message using the token from beginMessage, so the reader
                // resumes in the enclosing message.
                protoReader.endMessage(startMessage);
                return giftPage;
            } else if (nextTag == 1) {
                giftPage.pageType = ProtoScalarTypeDecoder.decodeInt32(protoReader);
            } else if (nextTag == 2) {
                giftPage.pageName = ProtoScalarTypeDecoder.decodeString(protoReader);
            } else if (nextTag == 3) {
                // Tag 3 repeats, and each occurrence appends one gift in stream order.
                giftPage.gifts.add(GiftDecoder.readGift(protoReader));
            } else if (nextTag == 4) {
                giftPage.display = ProtoScalarTypeDecoder.decodeBool(protoReader);
            } else if (nextTag == 5) {
                giftPage.operation = OperationDecoder.readOperation(protoReader);
            } else if (nextTag != 6) {
                ProtoScalarTypeDecoder.skipUnknown(protoReader);
            } else {
                giftPage.eventName = ProtoScalarTypeDecoder.decodeString(protoReader);
            }
        }
    }
}
