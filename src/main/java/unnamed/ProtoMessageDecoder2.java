/*
 * Decodes a protobuf message into a DecodedMessage: field 1 is read as bytes into data, field 2
 * goes through ProtoReaderUtils.readValue into value, and any other field is skipped. decode only
 * forwards to the static readMessage.
 */
package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder;
import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

public final class ProtoMessageDecoder2 implements IProtoDecoder<DecodedMessage> {

  public static DecodedMessage readMessage(ProtoReader r) throws Exception {
    DecodedMessage struct = new DecodedMessage();
    long token = r.beginMessage();
    while(true) {
      int fieldId = r.nextTag();
      // -1 marks the end of this message's fields, ending the loop before endMessage closes the
      // token from beginMessage.
      if (fieldId == -1) {
        break;
      }

      // If a field id occurs twice, the later value overwrites the earlier one.
      switch (fieldId) {
        case 1: {
          struct.data = ProtoScalarTypeDecoder.decodeBytes(r);
          break;
        }
        case 2: {
          struct.value = ProtoReaderUtils.readValue(r);
          break;
        }
        default: {
          ProtoScalarTypeDecoder.skipUnknown(r);
          break;
        }
      }
    }

    r.endMessage(token);
    return struct;
  }

  @Override
  public final DecodedMessage decode(ProtoReader in) throws Exception {
    return readMessage(in);
  }
}
