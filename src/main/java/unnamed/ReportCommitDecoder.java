package unnamed;

import com.bytedance.android.livesdkapi.depend.model.report.ReportCommitData;
import com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder;

public final class ReportCommitDecoder implements IProtoDecoder<ReportCommitData> {
    public static ReportCommitData parse(ProtoReader reader) throws Exception {
        ReportCommitData obj = new ReportCommitData();
        long token = reader.beginMessage();
        while (true) {
            int tag = reader.readTag();
            if (tag == -1) {
                break;
            }
            switch (tag) {
                case 1:
                    obj.status = ProtoReaderUtils.readInt(reader);
                    break;
                case 2:
                    obj.desc = ProtoReaderUtils.readString(reader);
                    break;
                case 3:
                    obj.reportId = ProtoReaderUtils.readInt(reader);
                    break;
                case 4:
                    obj.recordId = ProtoReaderUtils.readInt(reader);
                    break;
                default:
                    ProtoReaderUtils.skipField(reader);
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
