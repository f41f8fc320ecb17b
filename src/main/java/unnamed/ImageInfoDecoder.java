/*
 * Decodes a protobuf-encoded message into a GuideSecondaryContent, matching fields by tag number:
 * three strings, two integers and a nested image model.
 */
package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder;
import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

public final class ImageInfoDecoder implements IProtoDecoder<CommonGuideMessage.GuideSecondaryContent> {

    @Override
    public final CommonGuideMessage.GuideSecondaryContent decode(ProtoReader reader) throws Exception {
        return read(reader);
    }

    /**
     * Fields absent from the input keep the defaults of a new GuideSecondaryContent. Unknown tags
     * are skipped, so they don't stop decoding. nextTag returns -1 at the end of the message, and
     * endMessage must get the value returned by beginMessage.
     */
    public static CommonGuideMessage.GuideSecondaryContent read(ProtoReader reader) throws Exception {
        CommonGuideMessage.GuideSecondaryContent content = new CommonGuideMessage.GuideSecondaryContent();
        long start = reader.beginMessage();
        for (; ; ) {
            int tag = reader.nextTag();
            if (tag == -1) {
                break;
            }
            // A tag seen more than once overwrites the earlier value, so the last occurrence wins.
            switch (tag) {
                case 1:
                    content.type = ProtoScalarTypeDecoder.decodeString(reader);
                    break;
                case 2:
                    content.text = ProtoScalarTypeDecoder.decodeString(reader);
                    break;
                case 3:
                    content.fontColor = ProtoScalarTypeDecoder.decodeString(reader);
                    break;
                case 4:
                    // Decoded as 64-bit and narrowed by the cast, which keeps only the low 32
                    // bits: 4294967297 becomes 1, and 2147483648 becomes -2147483648.
                    content.fontSize = (int) ProtoScalarTypeDecoder.decodeInt64(reader);
                    break;
                case 5:
                    content.weight = (int) ProtoScalarTypeDecoder.decodeInt64(reader);
                    break;
                case 6:
                    // The nested image is parsed by ImageModelDecoder from the same reader before
                    // the loop asks for the next tag.
                    content.image = ImageModelDecoder.readImageModel(reader);
                    break;
                default:
                    ProtoScalarTypeDecoder.skipUnknown(reader);
                    break;
            }
        }
        reader.endMessage(start);
        return content;
    }
}
