/*
 * Reads one ImageModel from a ProtoReader by looping over field tags until the reader returns -1.
 * decode only delegates to the static readImageModel.
 */
package unnamed;

import com.bytedance.android.live.base.model.ImageModel;
import com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder;
import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

import java.util.ArrayList;

/**
 * Decodes an image: its uri, its urls (field 2, one a time), its size and average colour.
 */
public final class ImageModelDecoder implements IProtoDecoder<ImageModel> {
    /**
     * The url list starts empty, so a message without field 2 gives an empty list rather than
     * null. Fields that never appear keep whatever the ImageModel constructor gave them.
     */
    public static ImageModel readImageModel(ProtoReader reader) throws Exception {
        ImageModel image = new ImageModel();
        image.mUrls = new ArrayList<>();
        long token = reader.beginMessage();
        while (true) {
            int tag = reader.nextTag();
            // -1 ends the message. endMessage takes the token from beginMessage to close the
            // message before the image is returned.
            if (tag == -1) {
                reader.endMessage(token);
                return image;
            }
            switch (tag) {
                case 1:
                    image.mUri = ProtoScalarTypeDecoder.decodeString(reader);
                    break;
                case 2:
                    // Each field 2 appends one url, so tags 2, 2, 2 give three urls in the order
                    // read. The other fields overwrite, so a repeated field keeps its last value.
                    image.mUrls.add(ProtoScalarTypeDecoder.decodeString(reader));
                    break;
                case 3:
                    image.width = ProtoScalarTypeDecoder.decodeInt32(reader);
                    break;
                case 4:
                    image.height = ProtoScalarTypeDecoder.decodeInt32(reader);
                    break;
                case 5:
                    image.avgColor = ProtoScalarTypeDecoder.decodeString(reader);
                    break;
                default:
                    // Unknown tags are skipped, so extra fields don't stop the read.
                    ProtoScalarTypeDecoder.skipUnknown(reader);
                    break;
            }
        }
    }

    @Override
    public final ImageModel decode(ProtoReader reader) throws Exception {
        return readImageModel(reader);
    }
}
