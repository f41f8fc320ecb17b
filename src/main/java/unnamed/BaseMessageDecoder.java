/*
 * Decodes a protobuf-style message into a BaseMessageHolder by reading tags until the reader
 * reports the end. Field 1 is a nested base message decoded by BaseMessageDecoder3, field 2 is a
 * string, and any other tag is skipped. The static readFrom does the work and decode only
 * delegates to it.
 */
package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder;
import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

public final class BaseMessageDecoder implements IProtoDecoder<BaseMessageHolder> {
    public static BaseMessageHolder readFrom(ProtoReader protoReader) throws Exception {
        BaseMessageHolder holder = new BaseMessageHolder();
        long token = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            switch (nextTag) {
                // A tag of -1 marks the end of this message; endMessage must receive the token
                // from beginMessage before the holder is returned.
                case -1:
                    protoReader.endMessage(token);
                    return holder;
                case 1:
                    holder.baseMessage = BaseMessageDecoder3.decodeBaseMessage(protoReader);
                    continue;
                case 2:
                    holder.text = ProtoScalarTypeDecoder.decodeString(protoReader);
                    continue;
                default:
                    ProtoScalarTypeDecoder.skipUnknown(protoReader);
                    break;
            }
        }
    }

    @Override
    public final BaseMessageHolder decode(ProtoReader protoReader) throws Exception {
        return readFrom(protoReader);
    }
}
