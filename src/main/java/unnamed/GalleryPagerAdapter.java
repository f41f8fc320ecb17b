/*
 * Pages through a growing list of media entities, creating one GalleryImageView per page that
 * loads the entity's HTTPS URL with Picasso and reports swipe-to-dismiss through the shared
 * callback. The page view itself serves as the key object, so destroyItem and isViewFromObject
 * work on it directly.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Picasso;
import com.twitter.sdk.android.tweetui.internal.GalleryImageView;
import com.twitter.sdk.android.tweetui.internal.SwipeToDismissTouchListener;

import java.util.ArrayList;
import java.util.List;

public class GalleryPagerAdapter extends PagerAdapter {
    public final Context context;
    public final SwipeToDismissTouchListener.Callback callback;
    public final List<MediaEntity> items;

    public GalleryPagerAdapter(Context context, SwipeToDismissTouchListener.Callback callback) {
        this.items = new ArrayList();
        this.context = context;
        this.callback = callback;
    }

    /**
     * Items are only appended; notifyDataSetChanged makes the pager read getCount again.
     */
    public void addItems(List<MediaEntity> mediaItems) {
        items.addAll(mediaItems);
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        final GalleryImageView imageView = new GalleryImageView(context);
        imageView.setSwipeToDismissCallback(callback);
        // The view is attached before the image load starts, and that same view is returned as the
        // page key.
        container.addView(imageView);
        MediaEntity item = items.get(position);
        Picasso.with(context).load(item.mediaUrlHttps).into(imageView);
        return imageView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
