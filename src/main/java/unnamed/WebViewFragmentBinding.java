/*
 * Ties the web page layout to a WebViewFragment. The constructor maps the six views by id, and
 * executeBindings then writes the fragment's title and click handlers into them whenever the dirty
 * bits say something changed. mDirtyFlags holds three bits, always read and written under the
 * object's lock: 1 for a change of the title LiveData, 2 for a new fragment, 4 for a full
 * invalidate. Setters set bits and call requestRebind, which schedules executeBindings; that
 * method clears the flags first and then applies only what they name.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.bytedance.buzzvideo.web.impl.R;

/**
 * Binding of web_view_fragment: the title bar shows the fragment's title, its back and more
 * buttons call the fragment's onClickBack and onClickMore; the page's WebView goes into
 * webViewContainer.
 */
public class WebViewFragmentBinding extends ViewDataBinding {

    /**
     * Maps each id to its slot in the view array that mapBindings fills; slot 0 is the root view.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.webPageTitleBar, 1);
        sViewsWithIds.put(R.id.webPageBackIv, 2);
        sViewsWithIds.put(R.id.webPageTitleTv, 3);
        sViewsWithIds.put(R.id.webPageMoreIv, 4);
        sViewsWithIds.put(R.id.webViewContainer, 5);
    }

    @NonNull
    public final LinearLayout webPageRoot;
    @NonNull
    public final FrameLayout webPageTitleBar;
    @NonNull
    public final ImageView webPageBackIv;
    @NonNull
    public final TextView webPageTitleTv;
    @NonNull
    public final ImageView webPageMoreIv;
    @NonNull
    public final FrameLayout webViewContainer;

    @Nullable
    public WebViewFragment mFragment;

    public long mDirtyFlags;

    public WebViewFragmentBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 6 is the size of that array: the root plus the five ids above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds));
    }

    private WebViewFragmentBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Local field 0 is the fragment's title LiveData.
        super(dataBindingComponent, view, 1);
        this.webPageRoot = (LinearLayout) objArr[0];
        this.webPageTitleBar = (FrameLayout) objArr[1];
        this.webPageBackIv = (ImageView) objArr[2];
        this.webPageTitleTv = (TextView) objArr[3];
        this.webPageMoreIv = (ImageView) objArr[4];
        this.webViewContainer = (FrameLayout) objArr[5];
        // The root's tag is cleared before setRootTag ties the view to this binding.
        this.webPageRoot.setTag(null);
        setRootTag(view);
        // Starts with bit 4 set, so the first pass applies the listeners and the title even if
        // setFragment is never called.
        invalidateAll();
    }

    public static WebViewFragmentBinding bind(@NonNull View view) {
        return new WebViewFragmentBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    public void setFragment(@Nullable WebViewFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            // Bit 2 makes the next pass register the new title LiveData and rewire the click
            // listeners, and since 2 also falls inside mask 7 it re-reads the title.
            this.mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Nullable
    public WebViewFragment getFragment() {
        return mFragment;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than adds to the flags: bit 4 lies within both masks 6 and 7, so the
            // next pass redoes everything.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any WebViewFragment is taken whatever variableId says; other values return false, so the
        // caller knows the variable was not used.
        if (variable instanceof WebViewFragment) {
            setFragment((WebViewFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the title LiveData, is observed, and its change sets bit 1. That bit falls
        // in mask 7 but not in mask 6, so only the title text is refreshed: 1 & 6 = 0, while 1 & 7
        // = 1.
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means changes that arrive while
            // bindings run set fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final WebViewFragment fragment = this.mFragment;
        LiveData<String> titleLiveData = fragment != null ? fragment.getTitleLiveData() : null;
        if ((dirtyFlags & 6L) != 0) {
            // Moves observation to the current fragment's LiveData, or stops observing when there
            // is none, so a replaced fragment's title no longer triggers rebinds.
            updateLiveDataRegistration(0, titleLiveData);
            if (fragment != null) {
                this.webPageBackIv.setOnClickListener(fragment::onClickBack);
                this.webPageMoreIv.setOnClickListener(fragment::onClickMore);
            } else {
                this.webPageBackIv.setOnClickListener(null);
                this.webPageMoreIv.setOnClickListener(null);
            }
        }
        if ((dirtyFlags & 7L) != 0) {
            // Shows the LiveData's current value; with no fragment or no LiveData the text is set
            // to null.
            this.webPageTitleTv.setText(titleLiveData != null ? titleLiveData.getValue() : null);
        }
    }
}
