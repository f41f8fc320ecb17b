package unnamed;

import com.bytedance.android.live.base.model.FansClubMember;
import com.bytedance.android.live.base.model.user.FansClubData;
import com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder;
import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

import java.util.HashMap;

public final class FansClubMemberDecoder implements IProtoDecoder<FansClubMember> {
    @Override
    public final FansClubMember decode(ProtoReader reader) throws Exception {
        return readMember(reader);
    }

    /**
     * preferData is always a fresh non-null map, empty when no tag 2 appears. Tag 1 sets data, and
     * a repeated tag 1 overwrites it. Each tag 2 adds one map entry. Other tags are skipped. Tag
     * -1 ends the message.
     */
    public static FansClubMember readMember(ProtoReader protoReader) throws Exception {
        FansClubMember fansClubMember = new FansClubMember();
        fansClubMember.preferData = new HashMap();
        // This token must go back to the matching endMessage. Each map entry opens and closes its
        // own.
        long token = protoReader.beginMessage();
        while (true) {
            int tag = protoReader.nextTag();
            if (tag != -1) {
                if (tag != 1) {
                    if (tag != 2) {
                        ProtoScalarTypeDecoder.skipUnknown(protoReader);
                    } else {
                        // preferData map entry: field 1 is the key, field 2 the value
                        long entryToken = protoReader.beginMessage();
                        Integer key = null;
                        FansClubData fansClubData = null;
                        while (true) {
                            int entryTag = protoReader.nextTag();
                            if (entryTag != -1) {
                                if (entryTag != 1) {
                                    if (entryTag == 2) {
                                        fansClubData = FansClubDataDecoder.readFansClubData(protoReader);
                                    }
                                } else {
                                    key = ProtoScalarTypeDecoder.decodeInt32(protoReader);
                                }
                            } else {
                                // The entry is closed before validation, so a missing key or value
                                // throws only after the entry is fully read.
                                protoReader.endMessage(entryToken);
                                if (key == null) {
                                    throw new IllegalStateException("Map key must not be null!");
                                } else if (fansClubData != null) {
                                    // With a duplicate key, the later entry replaces the earlier
                                    // one.
                                    fansClubMember.preferData.put(key, fansClubData);
                                } else {
                                    throw new IllegalStateException("Map value must not be null!");
                                }
                                break;
                            }
                        }
                    }
                } else {
                    fansClubMember.data = FansClubDataDecoder.readFansClubData(protoReader);
                }
            } else {
                protoReader.endMessage(token);
                return fansClubMember;
            }
        }
    }
}
