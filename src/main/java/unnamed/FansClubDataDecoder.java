/*
 * Decodes a fans club message from a protobuf reader field by field until the reader reports no
 * more tags, then closes the message with the token returned when it began. decode delegates to
 * the static reader, which can also be called without an instance.
 */
package unnamed;

import com.bytedance.android.live.base.model.user.FansClubData;
import com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder;
import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

import java.util.ArrayList;

public final class FansClubDataDecoder implements IProtoDecoder<FansClubData> {
  public static FansClubData readFansClubData(ProtoReader reader) throws Exception {
    FansClubData message = new FansClubData();
    // The gift id list is created before the loop, so a message without field 5 yields an empty
    // list rather than null.
    message.availableGiftIds = new ArrayList<>();
    long token = reader.beginMessage();
    while (true) {
      int tag = reader.nextTag();
      if (tag == -1) {
        break;
      }
      switch (tag) {
        case 1:
          message.clubName = ProtoScalarTypeDecoder.decodeString(reader);
          continue;
        case 2:
          message.level = ProtoScalarTypeDecoder.decodeInt32(reader);
          continue;
        case 3:
          message.userFansClubStatus = ProtoScalarTypeDecoder.decodeInt32(reader);
          continue;
        case 4:
          message.badge = ImageModelDecoder.readImageModel(reader);
          continue;
        // Field 5 repeats: each occurrence appends one int64 gift id instead of replacing earlier
        // ones.
        case 5: {
          message.availableGiftIds.add(ProtoScalarTypeDecoder.decodeInt64(reader));
          continue;
        }
        case 6:
          message.anchorId = ProtoScalarTypeDecoder.decodeInt64(reader);
          continue;
        default:
          // Unknown field numbers are skipped, so extra fields do not stop decoding.
          ProtoScalarTypeDecoder.skipUnknown(reader);
          continue;
      }
    }
    reader.endMessage(token);
    return message;
  }

  /**
   * Decodes a {@link FansClubData} message from the given reader.
   *
   * @param reader Proto reader
   * @return Decoded message object
   * @throws Exception Any parsing failures
   */
  @Override
  public final FansClubData decode(ProtoReader reader) throws Exception {
    return readFansClubData(reader);
  }
}
