/*
 * Decodes a GiftRecord from a protobuf reader. Tag 1 is read as an int64 giftId, tag 2 as a nested
 * NameRef through StringPairDecoder, and any other tag is skipped. Fields that are absent keep the
 * defaults of a new GiftRecord, and a repeated tag overwrites the earlier value.
 */
package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder;
import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

public final class ProtoMessageDecoder3 implements IProtoDecoder<GiftRecord> {
  public static GiftRecord decodeMessage(ProtoReader reader) throws Exception  {
    GiftRecord message = new GiftRecord();
    // Taken before the fields are read and passed to endMessage after the loop.
    long token = reader.beginMessage();
    while(true) {
      int tag = reader.nextTag();
      // A tag of -1 marks the end of this message's fields.
      if (tag == -1) break;
      switch(tag){
        case 1:
            message.giftId = ProtoScalarTypeDecoder.decodeInt64(reader);
          break;
        case 2:
            NameRef nameRefDecoded = StringPairDecoder.parse(reader);
            message.nameRef = nameRefDecoded;
          break;
        default:
          ProtoScalarTypeDecoder.skipUnknown(reader);
          break;
      }
    }
    reader.endMessage(token);
    return message;
  }

  @Override
  public final GiftRecord decode(ProtoReader reader) throws Exception {
    return decodeMessage(reader);
  }
}
