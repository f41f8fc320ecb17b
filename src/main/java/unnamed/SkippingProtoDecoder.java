/*
 * Decodes a CommentListMessage from a ProtoReader by opening the message, skipping every tag until
 * nextTag returns -1, then closing it. The result is therefore always a freshly constructed
 * message with nothing read into it. decode simply delegates to the static decodeMessage.
 */
package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder;
import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

public final class SkippingProtoDecoder implements IProtoDecoder<CommentListMessage> {
   public static CommentListMessage decodeMessage(ProtoReader winProto) throws Exception {
      CommentListMessage message = new CommentListMessage();

      long protoWindows = winProto.beginMessage();

      // the message has no fields to read, so every field is skipped
      while (winProto.nextTag() != -1) {
         ProtoScalarTypeDecoder.skipUnknown(winProto);
      }
      // The value returned by beginMessage must be handed back here to close this message's scope
      // in the reader.
      winProto.endMessage(protoWindows);
      return message;
   }

   @Override
   public final CommentListMessage decode(ProtoReader winReader) throws Exception {
      return decodeMessage(winReader);
   }
}
