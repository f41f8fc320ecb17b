/*
 * Decodes a ProtoMessage from a ProtoReader by reading field tags in a loop until the reader
 * returns -1. Tag 1 and tag 10 hold nested messages read by other decoders, tags 5 to 9 are
 * strings and tag 12 is an int64. Any other tag is skipped. Fields that never appear keep
 * ProtoMessage's defaults.
 */
package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder;
import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

public final class ProtoMessageDecoder implements IProtoDecoder<ProtoMessage> {

  /**
   * Decode {@link ProtoMessage}
   */
  @Override
  public final ProtoMessage decode(ProtoReader reader) throws Exception {
    return decodeMessage(reader);
  }

  /**
   * Decode {@link ProtoMessage}
   */
  public static ProtoMessage decodeMessage(ProtoReader reader) throws Exception {
    ProtoMessage result = new ProtoMessage();
    // The token from beginMessage must be handed back to endMessage once the message ends.
    long token = reader.beginMessage();
    while (true) {
      int tag = reader.nextTag();
      switch (tag) {
        // -1 is the reader's end-of-message signal. It is the only way out of the loop apart from
        // an exception.
        case -1:
          reader.endMessage(token);
          return result;
        case 1: {
          // If a tag repeats, the later value overwrites the earlier one; this holds for every
          // case below as well.
          result.baseMessage = BaseMessageDecoder3.decodeBaseMessage(reader);
          break;                    
        }
        case 5: {
          String value = ProtoScalarTypeDecoder.decodeString(reader);
          result.tag5Value = value;
          break;                    
        }
        case 6: {
          String value = ProtoScalarTypeDecoder.decodeString(reader);
          result.tag6Value = value;
          break;                    
        }
        case 7: {
          String value = ProtoScalarTypeDecoder.decodeString(reader);
          result.tag7Value = value;
          break;                    
        }
        case 8: {
          String value = ProtoScalarTypeDecoder.decodeString(reader);
          result.tag8Value = value;
          break;                    
        }
        case 9: {
          String value = ProtoScalarTypeDecoder.decodeString(reader);
          result.tag9Value = value;
          break;                    
        }
        case 10: {
          result.tag10Value = ProtoDecoders.decodeNested(reader);
          break;                    
        }
        case 12: {
          Long value = ProtoScalarTypeDecoder.decodeInt64(reader);
          result.tag12Value = value;
          break;                    
        }
        default: {        
          // Skipping the unknown field's payload keeps the reader positioned at the next tag.
          ProtoScalarTypeDecoder.skipUnknown(reader);
          break;
        }
      }
    }
  }
}
