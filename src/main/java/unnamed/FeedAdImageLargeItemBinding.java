package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bytedance.article.common.impression.ImpressionLinearLayout;
import com.bytedance.buzzvideo.feed.impl.R;
import com.bytedance.buzzvideo.feed.impl.generated.callback.OnClickListener;
import com.bytedance.buzzvideo.feed.impl.single.binder.ad.delegate.IAdAction;

/**
 * The binding of feed_ad_image_large_item: the ad's title above its media frame (the content image,
 * or the video container for a video ad) and its more button. Dirty bits: 0x1 model, 0x2 action handler, 0x4 everything.
 */
public class FeedAdImageLargeItemBinding extends AdItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adContentLyt, 2);
        sViewsWithIds.put(R.id.adVideoContainerLyt, 4);
        sViewsWithIds.put(R.id.adMoreIconIv, 5);
    }

    @NonNull
    private final ImpressionLinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // The source numbers passed back to _internalCallbackOnClick: 1 other, 2 title, 3 photo, 4 more.
    @Nullable
    private final View.OnClickListener mCallbackOther;
    @Nullable
    private final View.OnClickListener mCallbackTitle;
    @Nullable
    private final View.OnClickListener mCallbackPhoto;
    @NonNull
    private final ImageView adMoreIconIv;
    @Nullable
    private final View.OnClickListener mCallbackMore;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FeedAdImageLargeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FeedAdImageLargeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[2], (FrameLayout) bindings[4], (ImageView) bindings[3]);
        this.mboundView0 = (ImpressionLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.adContentImage.setTag(null);
        this.adMoreIconIv = (ImageView) bindings[5];
        setRootTag(root);
        mCallbackOther = new OnClickListener(this, 1);
        mCallbackTitle = new OnClickListener(this, 2);
        mCallbackPhoto = new OnClickListener(this, 3);
        mCallbackMore = new OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void setModel(@Nullable LargeImageAdBinder.LargeImageAdItem model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setActionHandler(@Nullable IAdAction actionHandler) {
        this.mActionHandler = actionHandler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.actionHandler);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.model == variableId) {
            setModel((LargeImageAdBinder.LargeImageAdItem) variable);
        } else if (BR.actionHandler == variableId) {
            setActionHandler((IAdAction) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LargeImageAdBinder.LargeImageAdItem model = mModel;
        String title = null;
        String imageUrl = null;
        if ((dirtyFlags & 0x5L) != 0 && model != null) {
            title = model.getTitle();
            imageUrl = model.getImageUrl();
        }
        // The click listeners never change, so they are set only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallbackOther);
            this.mboundView1.setOnClickListener(mCallbackTitle);
            this.adContentImage.setOnClickListener(mCallbackPhoto);
            this.adMoreIconIv.setOnClickListener(mCallbackMore);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
            ImageBinder2.bindImage(this.adContentImage, imageUrl, null, null, false, false, true, null, 0, 0.0F, false, false, null, 0, 0);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        IAdAction actionHandler = this.mActionHandler;
        // Clicks before an action handler is set do nothing.
        if (actionHandler == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                actionHandler.onClickElement("other");
                break;
            case 2:
                actionHandler.onClickElement("title");
                break;
            case 3:
                actionHandler.onClickElement("photo");
                break;
            case 4:
                actionHandler.onClickMore(callbackArg_0);
                break;
        }
    }
}
