/*
 * Decodes a ReportCommitData protobuf message from a ProtoReader, and decode delegates to the
 * static parse. parse opens the message and reads tags until the reader returns -1. For each tag
 * it fills the matching field or skips the field, then closes the message with the token from
 * beginMessage.
 */
package unnamed;

import com.bytedance.android.livesdkapi.depend.model.report.ReportCommitData;
import com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder;
import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

public final class ReportCommitDecoder implements IProtoDecoder<ReportCommitData> {
    public static ReportCommitData parse(ProtoReader reader) throws Exception {
        ReportCommitData obj = new ReportCommitData();
        long token = reader.beginMessage();
        while (true) {
            int tag = reader.nextTag();
            if (tag == -1) {
                break;
            }
            // Field 1 maps to status, 2 to desc, 3 to reportId and 4 to recordId. A repeated
            // number overwrites the earlier value, and a field never sent keeps the value the new
            // object started with.
            switch (tag) {
                case 1:
                    obj.status = ProtoScalarTypeDecoder.decodeInt32(reader);
                    break;
                case 2:
                    obj.desc = ProtoScalarTypeDecoder.decodeString(reader);
                    break;
                case 3:
                    obj.reportId = ProtoScalarTypeDecoder.decodeInt32(reader);
                    break;
                case 4:
                    obj.recordId = ProtoScalarTypeDecoder.decodeInt32(reader);
                    break;
                default:
                    // The unknown field is skipped rather than ignored, so the reader moves past
                    // its payload to the next tag.
                    ProtoScalarTypeDecoder.skipUnknown(reader);
                    break;
            }
        }
        reader.endMessage(token);
        return obj;
    }

    
    @Override
    public final ReportCommitData decode(ProtoReader reader) throws Exception {
        return parse(reader);
    }
}
