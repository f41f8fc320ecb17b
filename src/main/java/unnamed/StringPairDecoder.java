package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder;

public final class StringPairDecoder implements IProtoDecoder<StringPair> {
    public static StringPair parse(ProtoReader reader) throws Exception {
        StringPair obj = new StringPair();
        long token = reader.beginMessage();
        while (true) {
            int tag = reader.readTag();
            if (tag != -1) {
                if (tag != 1) {
                    if (tag != 2) {
                        ProtoReaderUtils.skipField(reader);
                    } else {
                        obj.value = ProtoReaderUtils.readString(reader);
                    }
                } else {
                    obj.key = ProtoReaderUtils.readString(reader);
                }
            } else {
                reader.endMessage(token);
                return obj;
            }
        }
    }

    
    @Override
    public final StringPair decode(ProtoReader reader) throws Exception {
        return parse(reader);
    }
}
