/*
 * Decodes a FansClubMessage.UpgradePrivilege from a protobuf stream, reading field tags until the
 * reader signals the end of the message. Tag 1 fills content, tag 2 fills description and tag 3
 * fills buttonType. Any other tag is skipped, so unknown fields do not stop decoding. The instance
 * decode method simply delegates to the static one.
 */
package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder;
import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

public final class MessageProtoDecoder2 implements IProtoDecoder<FansClubMessage.UpgradePrivilege> {
    public static FansClubMessage.UpgradePrivilege decodeUpgradePrivilege(ProtoReader protoReader) throws Exception {
        FansClubMessage.UpgradePrivilege upgradePrivilege = new FansClubMessage.UpgradePrivilege();
        // The value from beginMessage must be handed back to endMessage before returning.
        long beginMessage = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            // A tag of -1 marks the end of the message. Fields that never appear keep their
            // defaults, and a repeated tag overwrites the earlier value.
            if (nextTag != -1) {
                switch (nextTag) {
                    case 1:
                        upgradePrivilege.content = ProtoScalarTypeDecoder.decodeString(protoReader);
                        break;
                    case 2:
                        upgradePrivilege.description = ProtoScalarTypeDecoder.decodeString(protoReader);
                        break;
                    case 3:
                        upgradePrivilege.buttonType = ProtoScalarTypeDecoder.decodeInt32(protoReader);
                        break;
                    default:
                        ProtoScalarTypeDecoder.skipUnknown(protoReader);
                        break;
                }
            } else {
                protoReader.endMessage(beginMessage);
                return upgradePrivilege;
            }
        }
    }

    @Override
    public final FansClubMessage.UpgradePrivilege decode(ProtoReader protoReader) throws Exception {
        return decodeUpgradePrivilege(protoReader);
    }
}
