package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder;

public final class ResponseMessageDecoder2 implements IProtoDecoder<SubtitleConfig> {
  /**
   * Reads tags until nextTag returns -1, then closes the message with its token. Unknown tags are
   * skipped, so added fields do not break decoding.
   */
  public static SubtitleConfig parse(ProtoReader reader) throws Exception {
    SubtitleConfig struct = new SubtitleConfig();
    long token = reader.beginMessage();
    while (true) {
      int tag = reader.nextTag();
      if (tag == -1) {
        break;
      }
      switch (tag) {
        case 1:
          struct.showMoreAnchor = ProtoReaderUtils.readString(reader);
          break;
        case 2:
          struct.useServerSubtitle = ProtoReaderUtils.readString(reader);
          break;
        case 3:
          struct.serverSubtitle = ProtoReaderUtils.readStringField(reader);
          break;
        default:
          ProtoReaderUtils.skipField(reader);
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
