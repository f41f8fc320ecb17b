package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.bytedance.android.live.base.model.feed.FeedItem;
import com.bytedance.android.livesdk.chatroom.utils.LiveImageUtils;
import com.bytedance.android.livesdk.feed.BannerSwipeRefreshLayout;
import com.bytedance.android.livesdk.feed.ISchemaHook;
import com.bytedance.android.livesdk.feed.R;
import com.bytedance.android.livesdk.feed.feed.FeedDataKey;

import java.util.Arrays;

import io.reactivex.subjects.PublishSubject;

/**
 * A banner of the live feed. As one page of the banner pager (its view, ttlive_item_banner, is the
 * picture) a tap opens its link, through the schema hook when it takes it, else through the live
 * action handler. As the feed's banner row (ttlive_view_feed_live_banner) it holds that pager, which
 * the page's refresh layout is told of, showing the banners of its item's data.
 */
public class BannerViewHolder extends BaseViewHolder<FeedItem> {
    public final Context context;
    public final String source;
    public final ISchemaHook schemaHook;
    public ImageView imageView;
    public BannerItem item;
    public BannerPagerAdapter pagerAdapter;

    public BannerViewHolder(View view, Context context, String source, ISchemaHook schemaHook) {
        super(view);
        this.context = context;
        this.source = source;
        this.schemaHook = schemaHook;
        this.imageView = (ImageView) view;
        view.setOnClickListener(v -> open());
    }

    public BannerViewHolder(View view, BannerSwipeRefreshLayout.BindListener bindListener, FeedDataKey feedDataKey,
                            PublishSubject resume, PublishSubject pause, PublishSubject visibility, ISchemaHook schemaHook) {
        super(view);
        this.context = view.getContext();
        this.source = "feed";
        this.schemaHook = schemaHook;
        ViewPager viewPager = view.findViewById(R.id.view_pager);
        pagerAdapter = new BannerPagerAdapter(context, LayoutInflater.from(context), source, schemaHook);
        viewPager.setAdapter(pagerAdapter);
        if (bindListener != null) {
            bindListener.bindViewPagerAndContainer(viewPager, view);
        }
    }

    public void bind(BannerItem item) {
        this.item = item;
        LiveImageUtils.loadImage(imageView, item.image);
    }

    @Override
    public void bind(FeedItem item, int position) {
        BannerItem[] banners = GsonProvider.getPlainGson().fromJson(item.getElement("data"), BannerItem[].class);
        pagerAdapter.setItems(banners == null ? null : Arrays.asList(banners));
    }

    private void open() {
        if (item == null || item.schemaUrl == null) {
            return;
        }
        if (schemaHook == null || !schemaHook.hookSchema(context, item.schemaUrl)) {
            NetworkHub.getInstance().actionHandler().handle(context, item.schemaUrl);
        }
    }
}
