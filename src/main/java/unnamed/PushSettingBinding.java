/*
 * Binds the push-setting screen's root view to typed references for its child views. bind looks up
 * seven required children by id and builds the binding only when all of them are found. Otherwise
 * the id of the first lookup that found no view is turned into its resource name and reported in a
 * NullPointerException. Only the root, the description text, the setting layout, the switch and
 * the back icon are kept as fields.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bytedance.buzzvideo.setting.impl.R;

public final class PushSettingBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final TextView pushSettingDescTv;

    @NonNull
    public final Switch pushSettingSwitch;

    @NonNull
    public final RelativeLayout settingLayout;

    /**
     * Receives all seven looked-up views so bind can pass every result, but the title layout, the
     * push text and the title text are not stored.
     */
    public PushSettingBinding(@NonNull RelativeLayout root,
                              @NonNull TextView descText, @NonNull RelativeLayout settingLayout, @NonNull Switch pushSwitch,
                              @NonNull FrameLayout titleLayout, @NonNull TextView pushText,
                              @NonNull ImageView backIcon, @NonNull TextView titleText) {
        this.root = root;
        this.pushSettingDescTv = descText;
        this.settingLayout = settingLayout;
        this.pushSettingSwitch = pushSwitch;
        this.backIcon = backIcon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Expects rootView to be the RelativeLayout root of the push-setting layout; a root of another
     * type fails the cast with ClassCastException, and only after every lookup has succeeded.
     */
    @NonNull
    public static PushSettingBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is reassigned before each lookup, so when a lookup returns null it still holds
            // that view's id for the error message. For example, if the switch is missing, the
            // message names pushSettingSwitch.
            id = R.id.pushSettingDescTv;
            TextView descText = rootView.findViewById(id);
            if (descText != null) {
                id = R.id.pushSettingLyt;
                RelativeLayout settingLayout = rootView.findViewById(id);
                if (settingLayout != null) {
                    id = R.id.pushSettingSwitch;
                    Switch pushSwitch = rootView.findViewById(id);
                    if (pushSwitch != null) {
                        id = R.id.pushSettingTitleLyt;
                        FrameLayout titleLayout = rootView.findViewById(id);
                        if (titleLayout != null) {
                            id = R.id.pushSettingTv;
                            TextView pushText = rootView.findViewById(id);
                            if (pushText != null) {
                                id = R.id.settingBackIv;
                                ImageView backIcon = rootView.findViewById(id);
                                if (backIcon != null) {
                                    id = R.id.settingTitleTv;
                                    TextView titleText = rootView.findViewById(id);
                                    if (titleText != null) {
                                        return new PushSettingBinding((RelativeLayout) rootView, descText,
                                                settingLayout, pushSwitch, titleLayout, pushText, backIcon,
                                                titleText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null; leaving the labeled block moves control
            // to the error path below.
            break missingId;
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
