package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder;
import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

import java.util.ArrayList;

/**
 * Decodes an AdInfo from a ProtoReader, reading one tagged field at a time until the reader
 * reports no more.
 */
public final class AdProtoDecoder implements IProtoDecoder<AdInfo> {
    @Override
    public final AdInfo decode(ProtoReader reader) throws Exception {
        return parse(reader);
    }
    /**
     * Scalar fields keep the last value seen if a tag repeats. Tag 14 is the only repeated field,
     * and each occurrence appends to wcList. Fields that never appear keep their defaults.
     */
    public static AdInfo parse(ProtoReader reader) throws Exception {
        AdInfo adInfo = new AdInfo();
        // Created before the loop so that wcList is an empty list, never null, when no tag 14 is
        // present.
        adInfo.wcList = new ArrayList<>();
        // The value returned by beginMessage() must be passed back to endMessage() once the loop ends, so keep the two
        // calls paired.
        long token = reader.beginMessage();
        while (true) {
            int tag = reader.nextTag();
            // A tag of -1 ends the message and is the only way out of the loop.
            if (tag == -1) {
                break;
            }
            switch (tag) {
                case 1: 
                    long adId = ProtoScalarTypeDecoder.decodeInt64(reader);
                    adInfo.adId = adId;
                    break;
                case 2: 
                    String title = ListDecoder.readString(reader);
                    adInfo.title = title;
                    break;
                case 3: 
                    adInfo.adType = ProtoScalarTypeDecoder.decodeInt64(reader);
                    break;
                case 4: 
                    String description = ListDecoder.readString(reader);
                    adInfo.description = description;
                    break;
                case 5: 
                    adInfo.style = ProtoScalarTypeDecoder.decodeInt64(reader);
                    break;
                case 6: 
                    // The long is cast to int, so any value outside the int range loses its high
                    // 32 bits.
                    int displayType = (int) ProtoScalarTypeDecoder.decodeInt64(reader);
                    adInfo.displayType = displayType;
                    break;
                case 7: 
                    String imageUrl = ListDecoder.readString(reader);
                    adInfo.imageUrl = imageUrl;
                    break;
                case 8: 
                    long startTime = ProtoScalarTypeDecoder.decodeInt64(reader);
                    adInfo.startTime = startTime;
                    break;
                case 9: 
                    long endTime = ProtoScalarTypeDecoder.decodeInt64(reader);
                    adInfo.endTime = endTime;
                    break;
                case 10: 
                    long weight = ProtoScalarTypeDecoder.decodeInt64(reader);
                    adInfo.weight = weight;
                    break;
                case 11: 
                    long clickTime = ProtoScalarTypeDecoder.decodeInt64(reader);
                    adInfo.clickTime = clickTime;
                    break;
                case 12: 
                    long showCount = ProtoScalarTypeDecoder.decodeInt64(reader);
                    adInfo.showCount = showCount;
                    break;
                case 13: 
                    adInfo.adSource = ProtoScalarTypeDecoder.decodeInt64(reader);
                    break;
                case 14: 
                    Wc readWc = WcProtoDecoder.readWc(reader);
                    adInfo.wcList.add(readWc);
                    break;
                case 15: 
                    long duration = ProtoScalarTypeDecoder.decodeInt64(reader);
                    adInfo.duration = duration;
                    break;
                case 16: 
                    String coverUrl = ListDecoder.readString(reader);
                    adInfo.coverUrl = coverUrl;
                    break;
                case 17: 
                    String videoUrl = ListDecoder.readString(reader);
                    adInfo.videoUrl = videoUrl;
                    break;
                case 18: 
                    String landingUrl = ListDecoder.readString(reader);
                    adInfo.landingUrl = landingUrl;
                    break;
                case 19: 
                    String packageName = ListDecoder.readString(reader);
                    adInfo.packageName = packageName;
                    break;
                case 20: 
                    String appName = ListDecoder.readString(reader);
                    adInfo.appName = appName;
                    break;
                case 21: 
                    long priority = ProtoScalarTypeDecoder.decodeInt64(reader);
                    adInfo.priority = priority;
                    break;
                case 22: 
                    adInfo.isHot = ProtoScalarTypeDecoder.decodeInt64(reader);
                    break;
                case 23: 
                    String extraJson = ListDecoder.readString(reader);
                    adInfo.extraJson = extraJson;
                    break;
                case 24: 
                    String logExtra = ListDecoder.readString(reader);
                    adInfo.logExtra = logExtra;
                    break;
                case 25: 
                    long expireTime = ProtoScalarTypeDecoder.decodeInt64(reader);
                    adInfo.expireTime = expireTime;
                    break;
                // 1001 is matched as-is. Tags 26 to 1000 and anything else unlisted fall through
                // to default.
                case 1001: 
                    adInfo.ruleType = ProtoScalarTypeDecoder.decodeInt64(reader);
                    break;
                default: 
                    // The unknown field must still be consumed; without this the next nextTag() call
                    // would read inside its payload.
                    ProtoScalarTypeDecoder.skipUnknown(reader);
                    break;
            }
        }
        reader.endMessage(token);
        return adInfo;
    }
}
