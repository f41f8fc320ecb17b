package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A pager adapter whose pages are views made by getView, reusing the views its subclass keeps in
 * recycledViews as pages are destroyed.
 */
public abstract class BaseViewPagerAdapter extends PagerAdapter {
    public final Context context;
    public final LayoutInflater inflater;
    public final List<View> recycledViews = new ArrayList<>();

    public BaseViewPagerAdapter(Context context, LayoutInflater inflater) {
        this.context = context;
        this.inflater = inflater;
    }

    public abstract View getView(int position, View convertView, ViewGroup parent);

    /**
     * Told of each page view taken off the pager.
     */
    public void onItemDestroyed(View view) {
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View convertView = recycledViews.isEmpty() ? null : recycledViews.remove(0);
        View view = getView(position, convertView, container);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
