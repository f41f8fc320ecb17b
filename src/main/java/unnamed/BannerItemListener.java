/*
 * Relays banner pager callbacks for one fixed list of banners. A click reports the banner's id and
 * title and routes to its schema through the RouterApi service. A selection asks the owning
 * ProfileBannerTab to report the banner as shown. Scroll progress goes to that tab's page
 * indicator. The list is the same one handed to the pager, so callback positions index it
 * directly.
 */
package unnamed;

import com.bytedance.buzzvideo.data.widget.OnItemSelectListener;
import com.bytedance.buzzvideo.router.api.RouterApi;
import com.bytedance.i18n.claymore.ClaymoreServiceLoader;

import java.util.List;

public final class BannerItemListener implements OnItemSelectListener {
    public final ProfileTabBannerLayoutBinding $this_bindList;
    public final List $bannerList$inlined;
    public final ProfileBannerTab this$0;

    public BannerItemListener(ProfileTabBannerLayoutBinding binding, ProfileBannerTab fragment, List $captureLocal) {
        this.$this_bindList = binding;
        this.this$0 = fragment;
        this.$bannerList$inlined = $captureLocal;
    }

    @Override
    public void onItemClick(int position) {
        try {
            // Positions outside the list, such as -1 or size(), are ignored instead of throwing.
            if (position >= 0 && position < this.$bannerList$inlined.size()) {
                BannerBean item =  (BannerBean) this.$bannerList$inlined.get(position);
                FollowTracker.INSTANCE.reportBannerClick(String.valueOf(item.getId()), item.getTitle());
                // The context comes from the root view of the bound banner layout, so a click
                // needs that layout to still be attached.
                ClaymoreServiceLoader.loadService(RouterApi.class).handleUri(this.$this_bindList.getRoot().getContext(), item.getSchema(), null);
            }
        } catch (Throwable thrown) {
            // Checked failures from the tracker or the router escape unwrapped, even though
            // onItemClick declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override // com.bytedance.buzzvideo.data.widget.OnItemSelectListener
    public void onItemSelect(int position) {
        // Selection reports only the show event; routing happens only on click.
        if (position >= 0 && position < this.$bannerList$inlined.size()) {
            BannerBean item =  (BannerBean) this.$bannerList$inlined.get(position);
            String s = String.valueOf(item.getId());
            this.this$0.reportBanner(s, item.getTitle());
        }
    }

    @Override // com.bytedance.buzzvideo.data.widget.OnItemSelectListener
    public void onScrolled(int position, float offset) {
        // This goes through the tab's bannerBinding rather than $this_bindList; bindBanners passes
        // that same binding in as $this_bindList.
        this.this$0.bannerBinding.profileTabBannerIndicator.onPageScrolled(position, offset);
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
