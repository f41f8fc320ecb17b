/*
 * Handles ad click actions for a feed item, using the context, feed bean, source and tags that
 * updateActionDelegate stores beforehand. Ad-choice clicks open the ad's ad-choice URL in the ad
 * browser. Element clicks hand all stored values to the ad service's click handler. "More" clicks
 * fall back to the interface's default behavior. The ad service is looked up through the service
 * loader on each click.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.bytedance.buzzvideo.ad.api.AdApi;
import com.bytedance.buzzvideo.feed.impl.single.binder.ad.delegate.IAdAction;
import com.bytedance.common.bean.ad.AdData;
import com.bytedance.common.bean.ad.AdFeedBean;
import com.bytedance.i18n.claymore.ClaymoreServiceLoader;

import java.util.List;

public final class AdActionDelegate implements IAdAction {
    public Context context;
    public AdFeedBean adFeedBean;
    public String source;
    public List<String> tags;


    @Override
    public void onClickAdChoice(View v) {
        AdData adData;
        final AdFeedBean adFeedBean = this.adFeedBean;
        // Does nothing unless the bean, its ad data and the ad-choice URL are all present; the
        // browser gets the clicked view's context, not the stored one.
        if (adFeedBean != null && (adData = adFeedBean.getAdData()) != null) {
            final String adChoiceClickUrl = adData.getAdChoiceClickUrl();
            if (adChoiceClickUrl != null) {
                AdApi adApi = ClaymoreServiceLoader.loadService(AdApi.class);
                adApi.launchAdBrowser(v.getContext(), adChoiceClickUrl, null, null, null);
            }
        }
    }

    @Override
    public void onClickElement(String refer) {
        try {
            // A null source is sent as an empty string; a null bean or context is passed through
            // as is.
            ClaymoreServiceLoader.loadService(AdApi.class).handleAdClick(this.context, this.adFeedBean, this.source == null ? "" : this.source, refer, -1, null, this.tags);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public void onClickMore(View v) {
        IAdAction.DefaultImpls.onClickMore(this, v);
    }

    @Override
    public void updateActionDelegate(Context context, AdFeedBean adFeedBean, String source, List<String> tags) {
        this.context = context;
        this.adFeedBean = adFeedBean;
        this.source = source;
        this.tags = tags;
    }

    // Rethrows the throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so checked exceptions escape without
        // a throws clause; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
