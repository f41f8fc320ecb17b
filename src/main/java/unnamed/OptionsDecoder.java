/*
 * Decodes a protobuf LiveCoreSDKData.Options message from a ProtoReader. Field 1 becomes
 * defaultQuality and each field 2 is appended to qualityList, both read by QualityDecoder; any
 * other field is skipped.
 */
package unnamed;

import com.bytedance.android.livesdkapi.depend.model.live.LiveCoreSDKData;
import com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder;
import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

import java.util.ArrayList;

public final class OptionsDecoder implements IProtoDecoder<LiveCoreSDKData.Options> {
    public static LiveCoreSDKData.Options parseOptions(ProtoReader reader) throws Exception {
        LiveCoreSDKData.Options options = new LiveCoreSDKData.Options();
        // Starts empty, so a message without field 2 yields an empty list rather than null.
        options.qualityList = new ArrayList();
        // Bounds reading to this message. endMessage must run after the loop so the outer reader
        // continues from the restored limit.
        long pushLimit = reader.beginMessage();
        while (true) {
            int nextTag = reader.nextTag();
            // -1 marks the end of the bounded message.
            if (nextTag == -1) {
                break;
            } else if (nextTag == 1) {
                // A repeated field 1 overwrites the previous value, so the last occurrence wins.
                options.defaultQuality = QualityDecoder.read(reader);
            } else if (nextTag != 2) {
                // Skipping unknown tags keeps decoding going when a message carries fields this
                // decoder does not read.
                ProtoScalarTypeDecoder.skipUnknown(reader);
            } else {
                options.qualityList.add(QualityDecoder.read(reader));
            }
        }
        reader.endMessage(pushLimit);
        return options;
    }

    @Override // com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder
    public final LiveCoreSDKData.Options decode(ProtoReader reader) throws Exception {
        return parseOptions(reader);
    }
}
