/*
 * A layer view for the profile banner, with the layer type, config and single show path fixed by
 * the constructor and most ILayerView queries answered by the interface's default implementations.
 * When the layer is shown, onLayerViewShow reads banner JSON from LayerBannerSettings and parses
 * it with Gson into BannerBean items. It passes them through FrequencyLimitBannerShow and posts
 * the returned list to the LiveData the caller supplied. Hiding the layer does nothing.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.bytedance.buzzvideo.popup.impl.layer.banner.IBannerShow;
import com.bytedance.i18n.calloflayer.core.config.ILayerViewConfig;
import com.bytedance.i18n.calloflayer.core.view.ILayerView;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public final class ProfileBannerLayerView implements ILayerView, IBannerShow {
    public List<String> showPaths;
    public int layerType;
    public ILayerViewConfig showConfig;
    public final FrequencyLimitBannerShow bannerHandler = new FrequencyLimitBannerShow();
    /**
     * Owned by the caller; it receives a new list on every show, an empty one when there is no
     * JSON or parsing fails.
     */
    public final MutableLiveData<List<BannerBean>> profileBannerLiveData;

    @Override
    public boolean canShow() {
        return ILayerView.DefaultImpls.canShow(this);
    }

    @Override
    public int compareTo(ILayerView other) {
        return ILayerView.DefaultImpls.compareTo(this, other);
    }

    @Override
    public int getLayerType() {
        return layerType;
    }

    @Override
    public ILayerViewConfig getShowConfig() {
        return showConfig;
    }

    @Override
    public List<String> getShowPaths() {
        return showPaths;
    }

    @Override
    public boolean needCheckConfig() {
        return ILayerView.DefaultImpls.needCheckConfig(this);
    }

    @Override
    public final void onLayerViewShow() {
        List bannerList;
        // Starts empty, so a missing setting, a null parse result or an exception still posts an
        // empty list rather than skipping the update.
        ArrayList bannerItems = new ArrayList();
        JSONArray bannerData = LayerBannerSettings.INSTANCE.getBannerJson(this);
        if (bannerData != null) {
            try {
                String json = bannerData.toString();
                // The TypeToken subclass keeps the generic element type for Gson, which a plain
                // class literal would lose.
                Type type = new BannerListType().getType();
                bannerList = (List) GsonExtensionsKt.getGson().fromJson(json, type);
                // Gson can return null here, in which case nothing is added.
                if (bannerList != null) {
                    bannerItems.addAll(handleBannerShow(this, bannerList));
                }
            } catch (Exception e) {
                // Exceptions from parsing or from the handler are logged and swallowed;
                // bannerItems then stays empty and is still posted.
                AppHolder.crashReporter.getInstance().safeLogException(e);
            }
        }
        // postValue lets this run off the main thread; observers get the list on the main thread.
        profileBannerLiveData.postValue(bannerItems);
    }

    @Override
    public void setLayerType(int layerType) {
        this.layerType = layerType;
    }

    @Override
    public void setShowConfig(ILayerViewConfig showConfig) {
        this.showConfig = showConfig;
    }

    @Override
    public void setShowPaths(List<String> showPaths) {
        this.showPaths = showPaths;
    }

    @Override
    public String getViewName() {
        return "profile_banner";
    }

    /**
     * These starting values can be replaced later through the setters.
     */
    public ProfileBannerLayerView(MutableLiveData<List<BannerBean>> mutableLiveData) {
        this.profileBannerLiveData = mutableLiveData;
        this.layerType = 77;
        this.showConfig = new ProfileBannerLayerConfig();
        // Uses the same name that getViewName returns.
        this.showPaths = ArrayUtilsKt.singletonList("profile_banner");
    }

    @Override
    public List<BannerBean> handleBannerShow(ILayerView layerView, List<BannerBean> bannerList) {
        // Pure delegation, so IBannerShow's contract is met by the shared handler instance.
        return bannerHandler.handleBannerShow(layerView, bannerList);
    }

    @Override
    public void onLayerViewHide() {
    }

    public static final class BannerListType extends TypeToken<List<? extends BannerBean>> {
    }

    /**
     * All five answers come from ILayerViewConfig's defaults. Its getShowPaths is separate from
     * the view's own showPaths field.
     */
    public static final class ProfileBannerLayerConfig implements ILayerViewConfig {
        @Override
        public boolean getForceDisplay() {
            return ILayerViewConfig.DefaultImpls.getForceDisplay(this);
        }

        @Override
        public boolean getIgnoreLimit() {
            return ILayerViewConfig.DefaultImpls.getIgnoreLimit(this);
        }

        @Override
        public int getPriority() {
            return ILayerViewConfig.DefaultImpls.getPriority(this);
        }

        @Override
        public List<String> getShowPaths() {
            return ILayerViewConfig.DefaultImpls.getShowPaths(this);
        }

        @Override
        public boolean getShowPathsReverse() {
            return ILayerViewConfig.DefaultImpls.getShowPathsReverse(this);
        }
    }
}
