/*
 * Decodes a serialized message into a TooltipMessage.Payload by reading tags until the reader
 * reports -1. Tags 1 and 4 fill the text and extra strings, tag 3 fills count, and tag 2 or any
 * unknown tag is skipped. If a tag repeats, the last value read wins.
 */
package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder;
import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

public final class TooltipMessagePayloadDecoder implements IProtoDecoder<TooltipMessage.Payload> {
   public static TooltipMessage.Payload parse(ProtoReader reader) throws Exception {
      TooltipMessage.Payload object = new TooltipMessage.Payload();
      // The token from beginMessage must be given back to endMessage once the message ends.
      long token = reader.beginMessage();

      while(true) {
         int tag = reader.nextTag();
         if (tag == -1) {
            reader.endMessage(token);
            return object;
         }

         switch (tag) {
            case 1:
               object.text = ProtoScalarTypeDecoder.decodeString(reader);
               break;
            // Tag 2 falls into default, so its value is consumed and discarded rather than stored.
            case 2:
            default:
               ProtoScalarTypeDecoder.skipUnknown(reader);
               break;
            case 3:
               object.count = ProtoScalarTypeDecoder.decodeInt32(reader);
               break;
            case 4:
               // As the last case it needs no break; control leaves the switch and the loop reads
               // the next tag.
               object.extra = ProtoScalarTypeDecoder.decodeString(reader);
         }
      }
   }

   @Override
   public TooltipMessage.Payload decode(ProtoReader reader) throws Exception {
      return parse(reader);
   }
}
