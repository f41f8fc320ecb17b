/*
 * Banner layer for the main category that fills a LiveData with banners when the layer is shown.
 * On show, it reads a banner JSON array from the layer banner settings and parses it into
 * BannerBean objects. It passes those through a frequency-limiting handler and posts the
 * survivors. Visibility and ordering rules are delegated to the ILayerView default
 * implementations. Layer type, show config and show paths start with fixed defaults and can be
 * replaced through setters.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

import com.bytedance.buzzvideo.popup.impl.layer.banner.IBannerShow;
import com.bytedance.i18n.calloflayer.core.config.ILayerViewConfig;
import com.bytedance.i18n.calloflayer.core.view.ILayerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public final class MainCategoryBannerLayerView implements ILayerView, IBannerShow {
    /**
     * Owns the frequency-limit state used by handleBannerShow; this view only forwards to it.
     */
    public final FrequencyLimitBannerShow bannerHandler = new FrequencyLimitBannerShow();
    public final MutableLiveData<List<BannerBean>> bannerLiveData;
    public int layerType;
    public ILayerViewConfig showConfig;
    public List<String> showPaths;

    @Override
    public boolean canShow() {
        return ILayerView.DefaultImpls.canShow(this);
    }

    @Override
    public int compareTo(ILayerView other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return ILayerView.DefaultImpls.compareTo(this, other);
    }

    public MainCategoryBannerLayerView(MutableLiveData<List<BannerBean>> mutableLiveData) {
        Intrinsics.checkNotNullParameter(mutableLiveData, "mainFeedBannerLiveData");
        this.bannerLiveData = mutableLiveData;
        // Default layer type for this banner layer; setLayerType can replace it.
        this.layerType = 303;
        this.showConfig = new DefaultLayerViewConfig();
        // The single show path equals the view name returned by getViewName.
        this.showPaths = ArrayUtilsKt.singletonList("main_category_banner");
    }

    @Override
    public String getViewName() {
        return "main_category_banner";
    }

    @Override
    public void onLayerViewHide() {
    }

    @Override
    public List<BannerBean> handleBannerShow(ILayerView layerView, List<BannerBean> bannerList) {
        // These Kotlin null checks throw on a null argument before any filtering happens.
        Intrinsics.checkNotNullParameter(layerView, "$this$handleBannerShow");
        Intrinsics.checkNotNullParameter(bannerList, "bannerList");
        return this.bannerHandler.handleBannerShow(layerView, bannerList);
    }

    @Override
    public void onLayerViewShow() {
        ArrayList<BannerBean> bannerItems = new ArrayList<>();
        // Missing JSON skips parsing and leads to an empty list being posted.
        JSONArray bannerJson = LayerBannerSettings.INSTANCE.getBannerJson(this);
        if (bannerJson != null) {
            try {
                // The array is re-serialized to a string and parsed with the shared Gson instance
                // using the banner type token.
                List<BannerBean> list = (List) GsonExtensionsKt.getGson().fromJson(bannerJson.toString(), new BannerTypeToken().getType());
                if (list != null) {
                    bannerItems.addAll(handleBannerShow(this, list));
                }
            } catch (Exception e) {
                // Any parse or filter failure is logged and swallowed, leaving the list empty.
                AppHolder.CrashReporterHolder.getInstance().safeLogException(e);
            }
        }
        // A list is posted on every show, possibly empty, so observers see an empty list rather
        // than stale banners; postValue delivers it on the main thread later.
        this.bannerLiveData.postValue(bannerItems);
    }

    @Override
    public int getLayerType() {
        return this.layerType;
    }

    @Override
    public void setLayerType(int layerType) {
        this.layerType = layerType;
    }

    @Override
    public ILayerViewConfig getShowConfig() {
        return this.showConfig;
    }

    @Override
    public void setShowConfig(ILayerViewConfig showConfig) {
        Intrinsics.checkNotNullParameter(showConfig, "<set-?>");
        this.showConfig = showConfig;
    }

    @Override
    public List<String> getShowPaths() {
        return this.showPaths;
    }

    @Override
    public void setShowPaths(List<String> showPaths) {
        Intrinsics.checkNotNullParameter(showPaths, "<set-?>");
        this.showPaths = showPaths;
    }

    @Override
    public boolean needCheckConfig() {
        return ILayerView.DefaultImpls.needCheckConfig(this);
    }
}
