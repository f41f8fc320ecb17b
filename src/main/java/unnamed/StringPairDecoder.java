/*
 * Decodes a NameRef protobuf message with two string fields from a ProtoReader, and decode
 * delegates to the static parse. Tag 1 fills key and tag 2 fills value, other tags are skipped,
 * and tag -1 ends the loop.
 */
package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder;
import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

public final class StringPairDecoder implements IProtoDecoder<NameRef> {
    public static NameRef parse(ProtoReader reader) throws Exception {
        NameRef obj = new NameRef();
        long token = reader.beginMessage();
        while (true) {
            int tag = reader.nextTag();
            if (tag != -1) {
                if (tag != 1) {
                    if (tag != 2) {
                        ProtoScalarTypeDecoder.skipUnknown(reader);
                    } else {
                        obj.value = ProtoScalarTypeDecoder.decodeString(reader);
                    }
                } else {
                    obj.key = ProtoScalarTypeDecoder.decodeString(reader);
                }
            } else {
                // The message is closed with the token from beginMessage before returning. If a
                // tag repeats, the last value read is kept.
                reader.endMessage(token);
                return obj;
            }
        }
    }

    
    @Override
    public final NameRef decode(ProtoReader reader) throws Exception {
        return parse(reader);
    }
}
