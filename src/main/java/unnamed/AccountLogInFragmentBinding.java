/*
 * Wraps the inflated login panel layout in a holder of seven final views, with the root
 * LinearLayout returned by getRoot. inflate builds the tree and passes its root to bind, which
 * looks up the six text views in a fixed order and throws on the first one absent.
 * AccountLogInFragment gets this holder through bind and sets click listeners on the email,
 * Google, LINE and TT views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bytedance.buzzvideo.account.impl.R;

/**
 * View binding of account_log_in_fragment: the login panel's title, its sign-in choices (email,
 * Google, LINE, TikTok) and the privacy note.
 */
public final class AccountLogInFragmentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout accountLaunchLogInRoot;
    @NonNull
    public final TextView accountLogInTitleTv;
    @NonNull
    public final TextView accountLogInEmailTv;
    @NonNull
    public final TextView accountLogInGoogleTv;
    @NonNull
    public final TextView accountLogInLineTv;
    @NonNull
    public final TextView accountLogInTTTv;
    @NonNull
    public final TextView accountLogInPrivacyTv;

    public AccountLogInFragmentBinding(@NonNull LinearLayout accountLaunchLogInRoot, @NonNull TextView accountLogInTitleTv,
                                       @NonNull TextView accountLogInEmailTv, @NonNull TextView accountLogInGoogleTv,
                                       @NonNull TextView accountLogInLineTv, @NonNull TextView accountLogInTTTv,
                                       @NonNull TextView accountLogInPrivacyTv) {
        this.accountLaunchLogInRoot = accountLaunchLogInRoot;
        this.accountLogInTitleTv = accountLogInTitleTv;
        this.accountLogInEmailTv = accountLogInEmailTv;
        this.accountLogInGoogleTv = accountLogInGoogleTv;
        this.accountLogInLineTv = accountLogInLineTv;
        this.accountLogInTTTv = accountLogInTTTv;
        this.accountLogInPrivacyTv = accountLogInPrivacyTv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.accountLaunchLogInRoot;
    }

    @NonNull
    public static AccountLogInFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached returns the layout root itself; with true, inflate would return the
        // parent, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.account_log_in_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountLogInFragmentBinding bind(@NonNull View rootView) {
        // The order of ids fixes the constructor arguments: index 0 is the title, 1 email, 2
        // Google, 3 LINE, 4 TT and 5 the privacy note.
        int[] ids = {R.id.accountLogInTitleTv, R.id.accountLogInEmailTv, R.id.accountLogInGoogleTv,
                R.id.accountLogInLineTv, R.id.accountLogInTTTv, R.id.accountLogInPrivacyTv};
        TextView[] views = new TextView[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = rootView.findViewById(ids[i]);
            // The loop stops at the first missing view, so only that one is named: if both the
            // LINE and TT views were absent, the message names the LINE id.
            if (views[i] == null) {
                String resourceName = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // The root itself must be a LinearLayout, since it is cast without any lookup.
        return new AccountLogInFragmentBinding((LinearLayout) rootView, views[0], views[1], views[2], views[3],
                views[4], views[5]);
    }
}
