/*
 * View binding for the dialog item layout, which is a merge layout. inflate() adds the item's
 * views straight into the given parent and then binds that parent, so the binding's root is the
 * parent. bind() looks up the three required views by id and fails fast with a
 * NullPointerException that names the first missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bytedance.buzzvideo.video.impl.R;

import java.util.Objects;

public final class VideoCommonDialogItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ImageView videoDialogItemIconIv;
    @NonNull
    public final TextView videoDialogItemSubTitle;
    @NonNull
    public final TextView videoDialogItemTitleTv;

    private VideoCommonDialogItemBinding(@NonNull View rootView, @NonNull ImageView videoDialogItemIconIv,
                                         @NonNull TextView videoDialogItemSubTitle, @NonNull TextView videoDialogItemTitleTv) {
        this.rootView = rootView;
        this.videoDialogItemIconIv = videoDialogItemIconIv;
        this.videoDialogItemSubTitle = videoDialogItemSubTitle;
        this.videoDialogItemTitleTv = videoDialogItemTitleTv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The layout is a merge into parent, so the binding's root is parent itself.
     */
    @NonNull
    public static VideoCommonDialogItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent is rejected because a merge layout can only be inflated into a parent it
        // attaches to.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.video_common_dialog_item, parent);
        // bind searches the parent, so it finds the views that were just added to it.
        return bind(parent);
    }

    @NonNull
    public static VideoCommonDialogItemBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so after a failed lookup it still holds the missing
        // id. Example: if the icon and subtitle are found but the title is not, the message names
        // videoDialogItemTitleTv.
        int id = R.id.videoDialogItemIconIv;
        ImageView icon = rootView.findViewById(id);
        if (icon != null) {
            id = R.id.videoDialogItemSubTitle;
            TextView subTitle = rootView.findViewById(id);
            if (subTitle != null) {
                id = R.id.videoDialogItemTitleTv;
                TextView title = rootView.findViewById(id);
                if (title != null) {
                    return new VideoCommonDialogItemBinding(rootView, icon, subTitle, title);
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
