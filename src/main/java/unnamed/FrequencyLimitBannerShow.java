/*
 * Filters a banner list against per-banner show counts kept in shared preferences, returning the
 * allowed banners in their original order. Each counter is keyed by the layer type and banner id
 * joined with a dash. A limited banner below its limit has its count raised by one in both the
 * bean and storage, one at or above its limit is dropped, and an unlimited banner always passes
 * and writes its current show count back.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.bytedance.buzzvideo.popup.impl.layer.banner.IBannerShow;
import com.bytedance.i18n.calloflayer.core.view.ILayerView;

import java.util.ArrayList;
import java.util.List;

public final class FrequencyLimitBannerShow implements IBannerShow {
    @Override // com.bytedance.buzzvideo.popup.impl.layer.banner.IBannerShow
    public List<BannerBean> handleBannerShow(ILayerView layerView, List<BannerBean> bannerList) {
        Intrinsics.checkNotNullParameter(layerView, "$this$handleBannerShow");
        Intrinsics.checkNotNullParameter(bannerList, "bannerList");
        ArrayList<BannerBean> resultWaitForShowBannerList = new ArrayList<>();
        for (BannerBean bannerItem : bannerList) {
            boolean checkFrequencyState = true;
            // A limit of 0 means the banner is not limited.
            boolean hasFrequencyLimit = false;
            if (bannerItem.getFrequencyLimit() != null) {
                Integer limit = bannerItem.getFrequencyLimit();
                // A limit counts as set when this second read returns null or any non-zero value,
                // negatives included.
                hasFrequencyLimit = limit == null || limit.intValue() != 0;
            }
            if (hasFrequencyLimit) {
                String frequencyKey = layerView.getLayerType() + "-" + bannerItem.getBannerId();
                int storedShowCount = PrefsUtils.INSTANCE.getInt(frequencyKey, 0);
                Integer frequencyLimit = bannerItem.getFrequencyLimit();
                // With a null limit the fallback is Integer.MIN_VALUE, which no stored count can
                // be below, so the banner is dropped.
                int maxShowCount = frequencyLimit != null ? frequencyLimit.intValue() : Integer.MIN_VALUE;
                // Example: limit 3 and stored count 2 gives show count 3 and keeps the banner; the
                // next call reads 3, fails 3 < 3 and drops it.
                if (storedShowCount < maxShowCount) {
                    int newShowCount = storedShowCount + 1;
                    bannerItem.setShowCount(newShowCount);
                    PrefsUtils.INSTANCE.putInt(frequencyKey, newShowCount);
                } else {
                    checkFrequencyState = false;
                }
            } else {
                PrefsUtils.INSTANCE.putInt(layerView.getLayerType() + "-" + bannerItem.getBannerId(), bannerItem.getShowCount());
            }
            if (checkFrequencyState) {
                resultWaitForShowBannerList.add(bannerItem);
            }
        }
        return resultWaitForShowBannerList;
    }
}
