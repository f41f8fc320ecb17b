/*
 * Reads one protobuf message into a new FansclubStatisticMessage by pulling tags until the reader
 * signals the end. Tag 1 goes to the nested base-message decoder, tag 2 is read as a string and
 * tag 3 as a 64-bit integer, and any other tag is skipped. The instance decode method only
 * forwards to the static one.
 */
package unnamed;

import com.bytedance.android.livesdk.message.model.FansclubStatisticMessage;
import com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder;
import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

public final class FansclubStatisticMessageDecoder implements IProtoDecoder<FansclubStatisticMessage> {
    public static FansclubStatisticMessage decodeFansclubStatistic(ProtoReader reader) throws Exception {
        FansclubStatisticMessage fansclubStatisticMessage = new FansclubStatisticMessage();
        // The token from beginMessage must be handed back to endMessage once the tags run out, so
        // the reader closes exactly this message.
        long token = reader.beginMessage();
        while (true) {
            int nextTag = reader.nextTag();
            if (nextTag != -1) {
                if (nextTag != 1) {
                    if (nextTag != 2) {
                        if (nextTag != 3) {
                            // Unrecognised tags are skipped, not rejected, so a message carrying
                            // extra fields still decodes and the reader stays aligned past their
                            // payloads.
                            ProtoScalarTypeDecoder.skipUnknown(reader);
                        } else {
                            fansclubStatisticMessage.fansCount = ProtoScalarTypeDecoder.decodeInt64(reader);
                        }
                    } else {
                        fansclubStatisticMessage.name = ProtoScalarTypeDecoder.decodeString(reader);
                    }
                } else {
                    fansclubStatisticMessage.baseMessage = BaseMessageDecoder3.decodeBaseMessage(reader);
                }
            } else {
                // Tag -1 means no tags are left; if a tag repeats, the field keeps the last value
                // read.
                reader.endMessage(token);
                return fansclubStatisticMessage;
            }
        }
    }

    @Override // com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder
    public final FansclubStatisticMessage decode(ProtoReader reader) throws Exception {
        return decodeFansclubStatistic(reader);
    }
}
