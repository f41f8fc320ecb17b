/*
 * Reads one message from a ProtoReader into a fresh UnpackDescriptions, looping over tags until
 * nextTag returns -1. Tags 1 to 7 and 9 carry strings, tag 8 is a nested image message that
 * ImageModelDecoder reads from the same reader, and any other tag is skipped. The interface method
 * decode and the static decodeFrom give the same result.
 */
package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder;
import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

public final class MonitorSettingsDecoder implements IProtoDecoder<UnpackDescriptions> {
    public static UnpackDescriptions decodeFrom(ProtoReader reader) throws Exception {
        UnpackDescriptions result = new UnpackDescriptions();
        // The token from beginMessage must be passed back to endMessage when tag -1 marks the end of this message.
        long token = reader.beginMessage();
        while (true) {
            int tag = reader.nextTag();
            switch (tag) {
                case -1:
                    reader.endMessage(token);
                    return result;
                case 1:
                    // Each case assigns, so when a tag appears more than once the last value wins.
                    // Fields whose tags never appear keep the values set by the UnpackDescriptions
                    // constructor.
                    result.titleDesc = ProtoScalarTypeDecoder.decodeString(reader);
                    break;
                case 2:
                    result.contentCountDesc = ProtoScalarTypeDecoder.decodeString(reader);
                    break;
                case 3:
                    result.contentAmountDesc = ProtoScalarTypeDecoder.decodeString(reader);
                    break;
                case 4:
                    result.animationDesc = ProtoScalarTypeDecoder.decodeString(reader);
                    break;
                case 5:
                    result.beforeUnpackDesc = ProtoScalarTypeDecoder.decodeString(reader);
                    break;
                case 6:
                    result.successUnpackDesc = ProtoScalarTypeDecoder.decodeString(reader);
                    break;
                case 7:
                    result.failUnpackDesc = ProtoScalarTypeDecoder.decodeString(reader);
                    break;
                case 8:
                    // ImageModelDecoder reads from the same reader, so the loop resumes at
                    // whatever tag follows the part it consumed.
                    result.adImage = ImageModelDecoder.readImageModel(reader);
                    break;
                case 9:
                    result.imDesc = ProtoScalarTypeDecoder.decodeString(reader);
                    break;
                default:
                    // Skipping unknown tags lets decoding finish when the message carries fields
                    // this decoder does not map.
                    ProtoScalarTypeDecoder.skipUnknown(reader);
                    break;
            }
        }
    }

    @Override
    public final UnpackDescriptions decode(ProtoReader reader) throws Exception {
        return decodeFrom(reader);
    }
}
