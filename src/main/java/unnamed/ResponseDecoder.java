/*
 * Decodes a ResponseMessage from protobuf by reading tags until the reader signals the end. Tag 1
 * holds a nested base message, tag 2 a value, and any other tag is skipped.
 */
package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder;
import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

public final class ResponseDecoder implements IProtoDecoder<ResponseMessage> {
  public static ResponseMessage decodeMessage(ProtoReader reader) throws Exception {
    ResponseMessage resultBuilder = new ResponseMessage();
    long token = reader.beginMessage();
    while (true) {
      int type = reader.nextTag();
      // In this loop, -1 from nextTag ends the message's fields.
      if (type == -1) {
        break;
      }
      switch (type) {
        case 1:
          resultBuilder.baseMessage = (BaseMessageDecoder3.decodeBaseMessage(reader));
          break;
        case 2:
          resultBuilder.value = ProtoReaderUtils.readValue(reader);
          break;
        default: ProtoScalarTypeDecoder.skipUnknown(reader); break;
      }
    }
    // Passes the token from beginMessage back, pairing the two calls.
    reader.endMessage(token);
    return resultBuilder;
  }

  @Override
  public final ResponseMessage decode(ProtoReader reader) throws Exception {
    return decodeMessage(reader);
  }
}
