/*
 * Decodes a PortalMessage.Payload from a protobuf stream. parseMessage opens the message, reads
 * tags until -1, and stores field 1 in content through ProtoDecoders.decodeNested. Every other
 * field is skipped, and the message is closed with the token from beginMessage. decode only
 * delegates.
 */
package unnamed;

import com.bytedance.android.livesdk.message.model.PortalMessage;
import com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder;
import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

public final class PortalMessageDecoder implements IProtoDecoder<PortalMessage.Payload> {
  public static PortalMessage.Payload parseMessage(ProtoReader reader) throws Exception {
    PortalMessage.Payload portalMessage = new PortalMessage.Payload();
    long token = reader.beginMessage();
    while (true) {
      int tag = reader.nextTag();
      if (tag == -1) {
        break;
      }

      if (tag != 1) {
        // Skipping consumes the unknown field's value so the next nextTag call starts at a tag.
        ProtoScalarTypeDecoder.skipUnknown(reader);
      } else {
        portalMessage.content = ProtoDecoders.decodeNested(reader);
      }
    }
    // Must receive the same token beginMessage returned, pairing the end with this message's
    // start.
    reader.endMessage(token);
    return portalMessage;
  }

  @Override
  public final PortalMessage.Payload decode(ProtoReader reader) throws Exception {
    return parseMessage(reader);
  }
}
