/*
 * Decodes a protobuf message into a StringListMessage by reading tags until nextTag returns -1,
 * then closing the message at its start position. Field 1 is read through
 * ProtoReaderUtils.readValue, and every other field is skipped.
 */
package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder;
import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

public final class StringListDecoder implements IProtoDecoder<StringListMessage> {
   @Override
   public StringListMessage decode(ProtoReader reader) throws Exception {
      return decodeMessage(reader);
   }

   public static StringListMessage decodeMessage(ProtoReader protoReader) throws Exception {
      StringListMessage defaultInstance = new StringListMessage();
      long startPos = protoReader.beginMessage();

      while(true) {
         int fieldNumber = protoReader.nextTag();
         if (fieldNumber == -1) {
            protoReader.endMessage(startPos);
            return defaultInstance;
         }

         if (fieldNumber != 1) {
            ProtoScalarTypeDecoder.skipUnknown(protoReader);
         } else {
            // Plain assignment, so a later occurrence of field 1 replaces what an earlier one set.
            defaultInstance.value = ProtoReaderUtils.readValue(protoReader);
         }
      }
   }
}
