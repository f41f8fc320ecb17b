/*
 * Binds one pager page. bind looks up the three child views by id under the given root and fails
 * at once if any is absent. The constructor only keeps the references, and getRoot returns the
 * view that bind was given.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bytedance.buzzvideo.photoviewer.impl.R;
import com.bytedance.buzzvideo.photoviewer.impl.widget.DragDownToDismissLayout;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * View binding of photo_viewer_pager_item: the drag-to-dismiss layout, the photo and its loading
 * view.
 */
public final class PhotoViewerPagerItemBinding implements ViewBinding {
    @NonNull
    public final View root;
    @NonNull
    public final DragDownToDismissLayout photoViewerDragLayout;
    @NonNull
    public final PhotoView photoViewerItemPv;
    @NonNull
    public final View photoViewerLoadingView;

    public PhotoViewerPagerItemBinding(@NonNull View root, @NonNull DragDownToDismissLayout photoViewerDragLayout,
                                       @NonNull PhotoView photoViewerItemPv, @NonNull View photoViewerLoadingView) {
        this.root = root;
        this.photoViewerDragLayout = photoViewerDragLayout;
        this.photoViewerItemPv = photoViewerItemPv;
        this.photoViewerLoadingView = photoViewerLoadingView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    @NonNull
    public static PhotoViewerPagerItemBinding bind(@NonNull View rootView) {
        // ids and views share indexes: views[0], views[1] and views[2] match the casts below, so
        // reordering one array means reordering the other and the casts.
        int[] ids = {R.id.photoViewerDragLayout, R.id.photoViewerItemPv, R.id.photoViewerLoadingView};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = rootView.findViewById(ids[i]);
            if (views[i] == null) {
                // The first missing view stops the loop, and the exception message carries that
                // id's resource name.
                String resourceName = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // The casts assume the layout holds a DragDownToDismissLayout and a PhotoView at those
        // ids. Any other type throws ClassCastException.
        return new PhotoViewerPagerItemBinding(rootView, (DragDownToDismissLayout) views[0],
                (PhotoView) views[1], views[2]);
    }
}
