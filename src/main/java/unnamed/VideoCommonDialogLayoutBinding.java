/*
 * View binding for the dialog layout. bind() keeps the given root and finds the item container and
 * the title inside it, and throws a NullPointerException naming the missing view's resource when
 * either one is absent.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bytedance.buzzvideo.video.impl.R;

public final class VideoCommonDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final LinearLayout videoDialogItemContainer;
    @NonNull
    public final TextView videoDialogTitle;

    private VideoCommonDialogLayoutBinding(@NonNull View rootView, @NonNull LinearLayout videoDialogItemContainer,
                                           @NonNull TextView videoDialogTitle) {
        this.rootView = rootView;
        this.videoDialogItemContainer = videoDialogItemContainer;
        this.videoDialogTitle = videoDialogTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoCommonDialogLayoutBinding bind(@NonNull View rootView) {
        // The container field is found through the id videoDialogContainer. Lookups go container
        // first, then title, and id holds the last id tried, so the error names the first view
        // that is missing.
        int id = R.id.videoDialogContainer;
        LinearLayout container = rootView.findViewById(id);
        if (container != null) {
            id = R.id.videoDialogTitle;
            TextView title = rootView.findViewById(id);
            if (title != null) {
                return new VideoCommonDialogLayoutBinding(rootView, container, title);
            }
        }
        // getResourceName gives the package:type/name form of the missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
