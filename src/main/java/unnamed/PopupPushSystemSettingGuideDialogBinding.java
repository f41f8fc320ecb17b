/*
 * A plain view binding with no data binding. bind looks up the three child views by id in turn and
 * builds the binding, with the given view as root, only when all three are present; getRoot
 * returns that view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bytedance.buzzvideo.popup.impl.R;

/**
 * View binding for the popup_push_system_setting_guide_dialog layout: the close button, the guide
 * image and the button that opens the system notification settings.
 */
public final class PopupPushSystemSettingGuideDialogBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ImageView pushSystemSettingGuideIv;
    @NonNull
    public final TextView settingButton;

    public PopupPushSystemSettingGuideDialogBinding(@NonNull View view, @NonNull ImageView closeButton, @NonNull ImageView pushSystemSettingGuideIv, @NonNull TextView settingButton) {
        this.rootView = view;
        this.closeButton = closeButton;
        this.pushSystemSettingGuideIv = pushSystemSettingGuideIv;
        this.settingButton = settingButton;
    }

    @NonNull
    public static PopupPushSystemSettingGuideDialogBinding bind(@NonNull View view) {
        // i always holds the id just looked up, so the exception names the view whose lookup
        // returned null. For example, if the close button is found but the guide image is not, the
        // message names pushSystemSettingGuideIv.
        int i = R.id.close_button;
        ImageView closeButton = (ImageView) view.findViewById(i);
        if (closeButton != null) {
            i = R.id.pushSystemSettingGuideIv;
            ImageView pushSystemSettingGuideIv = (ImageView) view.findViewById(i);
            if (pushSystemSettingGuideIv != null) {
                i = R.id.setting_button;
                TextView settingButton = (TextView) view.findViewById(i);
                if (settingButton != null) {
                    return new PopupPushSystemSettingGuideDialogBinding(view, closeButton, pushSystemSettingGuideIv, settingButton);
                }
            }
        }
        // This is reached only when a lookup fails; getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
