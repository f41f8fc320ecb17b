package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

/**
 * Reads the feed's banner message; BannerInfo keeps none of its fields, so each is skipped.
 */
public final class BannerDecoder {
    private BannerDecoder() {
    }

    public static BannerInfo decodeBanner(ProtoReader reader) throws Exception {
        BannerInfo banner = new BannerInfo();
        long token = reader.beginMessage();
        while (reader.nextTag() != -1) {
            ProtoScalarTypeDecoder.skipUnknown(reader);
        }
        reader.endMessage(token);
        return banner;
    }
}
