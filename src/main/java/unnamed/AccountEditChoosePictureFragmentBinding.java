/*
 * Wraps an inflated layout holding a camera choice and a photo choice in a typed holder. inflate
 * creates the view tree and passes its root to bind, which looks up the two text views by id and
 * throws at once if either is absent. Nothing is kept beyond the three final view references.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bytedance.buzzvideo.account.impl.R;

/**
 * View binding of account_edit_choose_picture_fragment: the camera and photo choices.
 */
public final class AccountEditChoosePictureFragmentBinding implements ViewBinding {
    @NonNull
    public final View root;
    @NonNull
    public final TextView accountEditChoosePictureCameraTv;
    @NonNull
    public final TextView accountEditChoosePicturePhotoTv;

    public AccountEditChoosePictureFragmentBinding(@NonNull View root, @NonNull TextView accountEditChoosePictureCameraTv,
                                                   @NonNull TextView accountEditChoosePicturePhotoTv) {
        this.root = root;
        this.accountEditChoosePictureCameraTv = accountEditChoosePictureCameraTv;
        this.accountEditChoosePicturePhotoTv = accountEditChoosePicturePhotoTv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    @NonNull
    public static AccountEditChoosePictureFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes inflate return the layout's own root rather
        // than the parent, so bind searches the right tree; the root is added to the parent by
        // hand afterwards when asked.
        View root = inflater.inflate(R.layout.account_edit_choose_picture_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountEditChoosePictureFragmentBinding bind(@NonNull View rootView) {
        // id always holds the last id searched, so the exception names the view that was missing:
        // if the camera view is found but the photo view is not, the message names the photo id.
        int id = R.id.account_edit_choose_picture_camera_tv;
        TextView cameraView = rootView.findViewById(id);
        if (cameraView != null) {
            id = R.id.account_edit_choose_picture_photo_tv;
            TextView photoView = rootView.findViewById(id);
            if (photoView != null) {
                return new AccountEditChoosePictureFragmentBinding(rootView, cameraView, photoView);
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
