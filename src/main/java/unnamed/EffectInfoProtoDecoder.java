/*
 * Decodes one EffectInfo from a protobuf stream. The decoder entry point and the static helper
 * share one loop: open the message, read tags until the reader returns -1, fill the field matching
 * each tag, skip unknown tags, then close the message with the token from the start. Fields absent
 * from the stream keep whatever value the new EffectInfo was given when it was constructed.
 */
package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder;
import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

public final class EffectInfoProtoDecoder implements IProtoDecoder<EffectInfo> {

    @Override
    public final EffectInfo decode(ProtoReader reader) throws Exception {
        return decodeEffectInfo(reader);
    }

    public static EffectInfo decodeEffectInfo(ProtoReader reader) throws Exception {
        EffectInfo struct = new EffectInfo();
        // The token from beginMessage must be handed back to endMessage below; it pairs the two
        // calls for this message.
        long token = reader.beginMessage();
        while (true) {
            int nextTag = reader.nextTag();
            // -1 marks the end of the current message, not of the whole stream.
            if (nextTag == -1) {
                break;
            }
            switch (nextTag) {
                case 1: {
                    struct.effectId = ProtoScalarTypeDecoder.decodeInt64(reader);
                    break; 
                } 
                case 2: {
                    struct.effectName = ProtoScalarTypeDecoder.decodeString(reader);
                    break; 
                }
                case 3: {
                    // Tag 3 is a nested message, decoded by the image model reader on the same
                    // reader.
                    struct.effectImage = ImageModelDecoder.readImageModel(reader);
                    break; 
                }
                case 4: {
                    // Keeps only the low 32 bits of the 64-bit value: 0x100000005 becomes 5, and
                    // -1 stays -1 because 0xFFFFFFFF casts back to -1.
                    struct.lowestScore = (int) (ProtoScalarTypeDecoder.decodeInt64(reader) & 0xFFFFFFFFL);
                    break; 
                }
                case 5: {
                    struct.duration = ProtoScalarTypeDecoder.decodeInt64(reader);
                    break; 
                }
                case 6: {
                    // Same 32-bit truncation as the lowest score above.
                    struct.needMedicineCount = (int) (ProtoScalarTypeDecoder.decodeInt64(reader) & 0xFFFFFFFFL);
                    break; 
                }
                case 7: {
                    struct.usable = ProtoScalarTypeDecoder.decodeBool(reader);
                    break; 
                }
                default: {
                    // Unknown tags are consumed and dropped, so newer payloads with extra fields
                    // still decode.
                    ProtoScalarTypeDecoder.skipUnknown(reader);
                    break; 
                }
            } 
        }
        reader.endMessage(token);
        return struct;
    }
}
