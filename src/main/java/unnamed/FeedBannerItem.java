/*
 * Shows a list of banners as one feed row. The adapter inflates the banner layout and wraps each
 * view in a holder that binds a BannerItemModel to a recycling banner pager and its dot indicator.
 * The model keeps the banners plus mutable selection state that outlives rebinding, so the pager
 * page and the one-time show report belong to the model rather than the view. Show and click
 * analytics come from the pager's select and click callbacks. A single banner instead reports its
 * show from a scroll listener the holder adds in onStart and removes in onStop. Clicks also open
 * the banner's URL through the router service.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.TuplesKt;

import kotlin.Unit;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.view.OneShotPreDrawListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import com.bytedance.buzzvideo.data.widget.OnItemSelectListener;
import com.bytedance.buzzvideo.data.widget.RecycleBannerViewPager;
import com.bytedance.buzzvideo.feed.impl.R;
import com.bytedance.buzzvideo.router.api.RouterApi;
import com.bytedance.common.list.item.IListHeader;
import com.bytedance.i18n.claymore.ClaymoreServiceLoader;

import java.util.List;

import org.json.JSONException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for the banner row; it passes the layout resource to the base constructor and builds one
 * BannerViewHolder per inflated view.
 */
public final class FeedBannerItem extends BaseFeedAdapter2<FeedBannerItem.BannerItemModel, FeedBannerItem.BannerViewHolder> {

    public FeedBannerItem(){
        super(R.layout.feed_banner_item);
    }

    @Override
    public BannerViewHolder createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new BannerViewHolder(view);
    }

    /**
     * Banner data plus two mutable fields: selectedIndex, the last page the pager reported, and
     * selected, set once a single banner's show has been sent. The count and size flags are fixed
     * from the list size at construction, so they don't follow later changes to the list.
     */
    public final static class BannerItemModel implements IListHeader{
        public final List<BannerBean> banners;

        public final boolean singleBanner;

        public final boolean multipleBanners;

        public final boolean liveCategory;

        /**
         * Starts at -1, meaning no page reported yet; onBindData restores a multi-banner pager at
         * selectedIndex+1.
         */
        public int selectedIndex;

        public final int bannerCount;

        public final FeedParams feedParams;

        /**
         * Only reportShowIfVisible sets this, and nothing resets it, so a single banner's show is
         * sent at most once per model.
         */
        public boolean selected;

        public BannerItemModel(List<BannerBean> bannerBeanList, FeedParams feedParams) {
            Intrinsics.checkNotNullParameter(bannerBeanList, "bannerBeanList");
            Intrinsics.checkNotNullParameter(feedParams, "feedParams");
            this.banners = bannerBeanList;
            this.feedParams = feedParams;
            this.bannerCount = bannerBeanList.size();
            this.singleBanner = bannerBeanList.size() == 1;
            this.multipleBanners = bannerBeanList.size() >1;
            this.selectedIndex = -1;
            // Exact string comparison; the flag only picks the position value sent with analytics
            // events.
            this.liveCategory = Intrinsics.areEqual(feedParams.getCategoryName(), "655");
        }
        /**
         * Uses the first banner's id as the row id, or 0 when the list is empty.
         */
        @Override
        public long getId() {
            BannerBean first = CollectionsKt.firstOrNull(this.banners);
            return first != null ? first.getId() : 0L;
        }

        public final List<BannerBean> getBanners(){
            return this.banners;
        }

        public final int getBannerCount(){
            return this.bannerCount;
        }
        public final int getSelectedIndex(){
            return this.selectedIndex;
        }
        public final boolean hasMultipleBanners(){
            return this.multipleBanners;
        }
        public final boolean isSelected(){
            return this.selected;
        }
        public final boolean isLiveCategory(){
            return this.liveCategory;
        }
        public final boolean isSingleBanner(){
            return this.singleBanner;
        }
        public final void setSelectedIndex(int selectedIndex){
            this.selectedIndex = selectedIndex;
        }
        public final void setSelected(boolean selected){
            this.selected = selected;
        }
    }
    /**
     * Holds the binding, the scroll callback for single banners and the model last loaded into the
     * pager. Every callback reads the current model through getItem(), so it sees whatever model
     * was bound last.
     */
    public final static class BannerViewHolder extends BindableViewHolder<BannerItemModel>{
        public final FeedBannerItemBinding binding;
        public final Function0<Unit> scrollAction;
        /**
         * Built from scrollAction the first time onStart needs it and reused afterwards, so onStop
         * removes the same instance that was added.
         */
        private ViewTreeObserver.OnScrollChangedListener scrollListener;
        /**
         * Compared by reference in onBindData to decide whether the pager needs new data.
         */
        private BannerItemModel loadedItem;
        public BannerViewHolder(View view) {
            super(view);
            FeedBannerItemBinding bannerBinding = FeedBannerItemBinding.bind(this.itemView);
            Intrinsics.checkNotNullExpressionValue(bannerBinding, "this");
            bannerBinding.setViewState(this);

            // Prefers the view tree's lifecycle owner and falls back to the hosting activity when
            // the tree has no owner yet.
            LifecycleOwner owner = ViewTreeLifecycleOwner.get(this.itemView);
            if (owner == null) {
                View itemView = this.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                owner = ViewUtilsKt.findActivity(itemView);
            }
            bannerBinding.setLifecycleOwner(owner);
            bannerBinding.feedBanner.setItemSelectListener(new OnItemSelectListener() {

                @Override
                public void onItemSelect(int position) {
                    // The bounds check drops positions outside the list, e.g. -1 or 3 for three
                    // banners, and leaves selectedIndex unchanged.
                    int size = getItem().getBanners().size();
                    if (position >= 0 && size > position) {
                        getItem().setSelectedIndex(position);
                        final BannerBean banner = getItem().getBanners().get(position);
                        final long id = banner.getBannerId();
                        // a single banner reports its show from scrollAction instead
                        if(!getItem().isSingleBanner()){
                            RecycleBannerViewPager recycleBannerViewPager = bannerBinding.feedBanner;
                            Intrinsics.checkNotNullExpressionValue(recycleBannerViewPager, "feedBanner");
                            // A show counts only when the whole pager is on screen; pages that
                            // change while it is partly hidden send nothing.
                            if (ViewUtilsKt.isCompletelyVisible(recycleBannerViewPager)) {
                                trackBannerShow(String.valueOf(id), banner.getBannerName());
                            }
                        }
                    }
                }
                @Override
                public void onItemClick(int position) {
                    int size = getItem().getBanners().size();
                    if (position >= 0 && size > position) {
                        final BannerBean banner = getItem().getBanners().get(position);
                        String valueOf = String.valueOf(banner.getBannerId());
                        trackBannerClick(valueOf,banner.getBannerName());
                        // A JSONException from routing is rethrown unchecked, so it escapes the
                        // click callback.
                        try {
                            ((RouterApi)ClaymoreServiceLoader.loadService(RouterApi.class)).handleUri(itemView.getContext(), banner.getOpenUrl(), null);
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }

                    }
                }
                @Override
                public void onScrolled(int position, float offset) {
                    // Forwards scroll progress so the indicator dots follow the swipe.
                    bannerBinding.indicator.onPageScrolled(position, offset);
                }

            });
            this.binding = bannerBinding;
            // Runs on each scroll change while registered; for a single banner it sends the show
            // event the first time the pager is fully visible.
            scrollAction = new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    reportShowIfVisible();
                    return Unit.INSTANCE;
                }

                public final void reportShowIfVisible() {
                    // A single-banner model holds exactly one element, so firstOrNull below
                    // returns that banner.
                    if (!getItem().isSelected() && getItem().isSingleBanner()) {
                        RecycleBannerViewPager recycleBannerViewPager = getBinding().feedBanner;
                        Intrinsics.checkNotNullExpressionValue(recycleBannerViewPager, "binding.feedBanner");
                        if (ViewUtilsKt.isCompletelyVisible(recycleBannerViewPager)) {
                            getItem().setSelected(true);
                            BannerBean editable = CollectionsKt.firstOrNull(getItem().getBanners());
                            trackBannerShow(String.valueOf(editable != null ? Long.valueOf(editable.getBannerId()) : null), editable!=null? editable.getBannerName():null);
                        }
                    }
                }
            };
        }

        public final FeedBannerItemBinding getBinding() {
            return this.binding;
        }
        public final void trackBannerClick(String id, String name) {
            // A null id or name is sent as an empty string; position is live_category or feed,
            // from the model's flag.
            new AnalyticsEvent("banner_click", MapsKt.mapOf(TuplesKt.to("position", getItem().isLiveCategory() ? "live_category" : "feed"), TuplesKt.to("banner_id", id ==null?"":id), TuplesKt.to("banner_name", name ==null?"":name)), null, null, null, 28, null).send();
        }
        public final void trackBannerShow(String id, String name) {
            // Same parameters as the click event under the banner_show name; called on page
            // selection for multi-banner rows and from scrollAction for single ones.
            new AnalyticsEvent("banner_show", MapsKt.mapOf(TuplesKt.to("position", getItem().isLiveCategory() ? "live_category" : "feed"), TuplesKt.to("banner_id", id ==null?"":id), TuplesKt.to("banner_name", name ==null?"":name)), null, null, null, 28, null).send();
        }

        @Override
        public void onStart() {
            super.onStart();
            // Auto-scroll runs only between onStart and onStop.
            this.binding.feedBanner.startAutoScroll();
            if (getItem().isSingleBanner()) {
                View itemView = this.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                ViewTreeObserver viewTreeObserver = itemView.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    Function0<Unit> action = scrollAction;
                    // The method reference wraps scrollAction so its invoke runs on each scroll
                    // change.
                    if (scrollListener == null && action != null) scrollListener = action::invoke;
                    ViewTreeObserver.OnScrollChangedListener listener = scrollListener;
                    viewTreeObserver.addOnScrollChangedListener(listener);
                }
            }

        }
        @Override
        public void onStop() {
            this.binding.feedBanner.stopAutoScroll();
            // Removes the instance onStart added; this relies on the model still being
            // single-banner, as it was at onStart.
            if (getItem().isSingleBanner()) {
                View itemView = this.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                ViewTreeObserver viewTreeObserver = itemView.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    Function0<Unit> action = this.scrollAction;
                    ViewTreeObserver.OnScrollChangedListener listener = this.scrollListener;
                    viewTreeObserver.removeOnScrollChangedListener(listener);
                }
            }
            // Calls super last, the reverse of onStart, which calls it first.
            super.onStop();
        }

        @Override
        public void onBindData() {
            FeedBannerItemBinding feedBannerItemBinding = this.binding;
            Intrinsics.checkNotNullExpressionValue(feedBannerItemBinding, "binding");
            // Setting the item and view state lets layout expressions read the current model and
            // this holder.
            feedBannerItemBinding.setItem(getItem());

            FeedBannerItemBinding feedBannerItemBinding2 = this.binding;
            Intrinsics.checkNotNullExpressionValue(feedBannerItemBinding2, "binding");
            feedBannerItemBinding2.setViewState(this);

            ViewDataBinding dataBinding = this.binding;
            Intrinsics.checkNotNullExpressionValue(dataBinding, "binding");
            // Same owner lookup as the constructor, repeated on each bind so the owner follows the
            // tree the view is in now.
            LifecycleOwner owner = ViewTreeLifecycleOwner.get(this.itemView);
            if (owner == null) {
                View itemView = this.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                owner = ViewUtilsKt.findActivity(itemView);
            }
            dataBinding.setLifecycleOwner(owner);
            View itemView = this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            // Just before the next draw, swaps in the view tree's owner if one exists, replacing
            // an activity fallback; the listener removes itself after one run.
            Intrinsics.checkNotNullExpressionValue(OneShotPreDrawListener.add(itemView, new Runnable() {
                @Override
                public final void run() {
                    LifecycleOwner findViewTreeLifecycleOwner = ViewTreeLifecycleOwner.get(itemView);
                    if (findViewTreeLifecycleOwner != null) {
                        ViewDataBinding viewDataBinding = getBinding();
                        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "binding");
                        viewDataBinding.setLifecycleOwner(findViewTreeLifecycleOwner);
                    }
                }
            }), "OneShotPreDrawListener.add(this) { action(this) }");
            // Data is loaded only into an empty pager or for a different model, so a rebind of the
            // same model keeps the current page and indicator.
            if (this.binding.feedBanner.getBannerDataList().isEmpty() || loadedItem != getItem()) {
                loadedItem = getItem();
                // Dot count and pager data are set together so the indicator matches the number of
                // banners.
                this.binding.indicator.setDotCount(getItem().getBannerCount());
                this.binding.feedBanner.updateBannerData(getItem().getBanners());
                if (getItem().hasMultipleBanners()) {
                    // Example: a fresh model (-1) opens on page 0, and a model whose page 2 was
                    // last selected reopens on page 3. Single-banner rows skip this and keep the
                    // pager's default page.
                    this.binding.feedBanner.setCurrentItem(getItem().getSelectedIndex()+1, false);
                }
            }
        }

    }
}
