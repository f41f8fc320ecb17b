/*
 * Decodes a PullData protobuf message: tag 1 fills streamData as a string, tag 2 fills options
 * through OptionsDecoder, and any other tag is skipped. The token returned by beginMessage must be
 * handed back to endMessage once nextTag reports the end of the message.
 */
package unnamed;

import com.bytedance.android.livesdkapi.depend.model.live.LiveCoreSDKData;
import com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder;
import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

public final class PullDataDecoder implements IProtoDecoder<LiveCoreSDKData.PullData> {
    public static LiveCoreSDKData.PullData parsePullData(ProtoReader reader) throws Exception {
        LiveCoreSDKData.PullData pullData = new LiveCoreSDKData.PullData();
        long beginMessage = reader.beginMessage();
        while (true) {
            int nextTag = reader.nextTag();
            // -1 is the end-of-message signal, and only then is the filled object returned.
            if (nextTag == -1) {
                reader.endMessage(beginMessage);
                return pullData;
            } else if (nextTag != 1) {
                if (nextTag != 2) {
                    ProtoScalarTypeDecoder.skipUnknown(reader);
                } else {
                    pullData.options = OptionsDecoder.parseOptions(reader);
                }
            } else {
                pullData.streamData = ProtoScalarTypeDecoder.decodeString(reader);
            }
        }
    }

    @Override
    public final LiveCoreSDKData.PullData decode(ProtoReader protoReader) throws Exception {
        return parsePullData(protoReader);
    }
}
