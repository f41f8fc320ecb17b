/*
 * Binds the small article ad layout to its item and its action handler: bind attaches to a view
 * that is already inflated, and a subclass implements the two setters that store the variables the
 * layout reads.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.feed.impl.R;
import com.bytedance.buzzvideo.feed.impl.single.binder.ad.delegate.IAdAction;

/**
 * The binding of feed_ad_article_small: a small article ad with the bound item and its action.
 */
public abstract class AdArticleBinding extends ViewDataBinding {
    @Bindable
    public ArticleSmallAdBinder.AdFeedItem mModel;
    @Bindable
    public IAdAction mAction;

    public AdArticleBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setModel(@Nullable ArticleSmallAdBinder.AdFeedItem model);

    public abstract void setAction(@Nullable IAdAction action);

    /**
     * The result is cast to this type, so the view must have been inflated from
     * feed_ad_article_small.
     */
    public static AdArticleBinding bind(@NonNull View view) {
        return (AdArticleBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.feed_ad_article_small);
    }
}
