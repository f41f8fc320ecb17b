/*
 * Decodes a protobuf message into a SubtitleConfig by reading field tags until the reader signals
 * the end of the message. Tags 1 and 2 are booleans, tag 3 is a string, and any other tag is
 * skipped so unknown fields do not break decoding. decode just delegates to the static parse.
 */
package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder;
import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

public final class ResponseMessageDecoder2 implements IProtoDecoder<SubtitleConfig> {
  public static SubtitleConfig parse(ProtoReader reader) throws Exception {
    SubtitleConfig struct = new SubtitleConfig();
    long token = reader.beginMessage();
    while (true) {
      int tag = reader.nextTag();
      // -1 marks the end of the current message. beginMessage and endMessage bracket the loop with
      // the same token, so the loop must exit only through this break.
      if (tag == -1) {
        break;
      }
      switch (tag) {
        case 1:
          struct.showMoreAnchor = ProtoScalarTypeDecoder.decodeBool(reader);
          break;
        case 2:
          struct.useServerSubtitle = ProtoScalarTypeDecoder.decodeBool(reader);
          break;
        case 3:
          struct.serverSubtitle = ProtoScalarTypeDecoder.decodeString(reader);
          break;
        default:
          ProtoScalarTypeDecoder.skipUnknown(reader);
          break;
      }
    }
    reader.endMessage(token);
    return struct;
  }

  @Override
  public final SubtitleConfig decode(ProtoReader reader) throws Exception {
    return parse(reader);
  }
}
