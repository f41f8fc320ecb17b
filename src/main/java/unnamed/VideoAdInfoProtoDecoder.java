/*
 * Decodes a VideoAdInfo message from a ProtoReader field by field until nextTag returns -1, then
 * closes the message with the token from beginMessage. Tag 1 fills the item list, tags 2 and 3
 * read 64-bit integers narrowed to int, tag 4 reads a value, and any other tag is skipped so
 * unknown fields do not stop decoding.
 */
package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder;
import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

public final class VideoAdInfoProtoDecoder implements IProtoDecoder<VideoAdInfo> {
    public static VideoAdInfo readVideoAdInfo(ProtoReader reader) throws Exception {
        VideoAdInfo videoAdInfo = new VideoAdInfo();
        long token = reader.beginMessage();
        while (true) {
            int tag = reader.nextTag();
            if (tag != -1) {
                if (tag == 1) {
                    videoAdInfo.itemList = ListDecoder.decode(reader);
                } else if (tag == 2) {
                    // The cast keeps only the low 32 bits, so 4294967297 becomes 1.
                    videoAdInfo.primaryInt = (int) ProtoScalarTypeDecoder.decodeInt64(reader);
                } else if (tag == 3) {
                    videoAdInfo.secondaryInt = (int) ProtoScalarTypeDecoder.decodeInt64(reader);
                } else if (tag != 4) {
                    ProtoScalarTypeDecoder.skipUnknown(reader);
                } else {
                    videoAdInfo.value = ProtoReaderUtils.readValue(reader);
                }
            } else {
                reader.endMessage(token);
                return videoAdInfo;
            }
        }
    }

    @Override
    public final VideoAdInfo decode(ProtoReader reader) throws Exception {
        return readVideoAdInfo(reader);
    }
}
