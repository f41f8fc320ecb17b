/*
 * Builds a RankListResponse with an empty rankList from a protobuf reader; decode delegates to
 * parseList, and the loop runs until nextTag returns -1, so the returned list stays empty whatever
 * the input holds.
 */
package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder;
import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

import java.util.ArrayList;

public final class ListDecoder2 implements IProtoDecoder<RankListResponse> {
    public static RankListResponse parseList(ProtoReader reader) throws Exception {
        RankListResponse rankListResponse = new RankListResponse();
        rankListResponse.rankList = new ArrayList<>();
        long token = reader.beginMessage();
        // no field is read; every tag is skipped
        while (reader.nextTag() != -1) {
            ProtoScalarTypeDecoder.skipUnknown(reader);
        }

        // Takes the token that beginMessage returned at the start of this message, so the two
        // calls must stay paired.
        reader.endMessage(token);

        return rankListResponse;
    }

    @Override
    public final RankListResponse decode(ProtoReader reader) throws Exception {
        return parseList(reader);
    }
}
