package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder;
import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

/**
 * Reads a rank message: field 1 is the common part of every room message (BaseMessageDecoder3);
 * nothing in the tree gives its other fields, which are skipped.
 */
public final class RankMessageDecoder2 implements IProtoDecoder<RankMessage> {
    @Override
    public RankMessage decode(ProtoReader reader) throws Exception {
        RankMessage message = new RankMessage();
        long token = reader.beginMessage();
        int tag;
        while ((tag = reader.nextTag()) != -1) {
            if (tag == 1) {
                message.baseMessage = BaseMessageDecoder3.decodeBaseMessage(reader);
            } else {
                ProtoScalarTypeDecoder.skipUnknown(reader);
            }
        }
        reader.endMessage(token);
        return message;
    }
}
