/*
 * Holds typed references to the views of a login layout whose root is a ConstraintLayout. bind
 * casts the given root, then looks up ten child views by id in a fixed order and stops at the
 * first missing one; only when all are present does it build the binding. The constructor receives
 * every looked-up view but keeps only the root, the privacy and title text views, the two linear
 * layouts and the close icon, so the rest are checked for presence and then dropped.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bytedance.buzzvideo.account.impl.R;

public final class AccountLoginBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView privacyTv;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final LinearLayout horizontalLayout;

    @NonNull
    public final LinearLayout verticalLayout;

    @NonNull
    public final ImageView closeIcon;

    /**
     * The second root argument, the three text views before logInPrivacyTV, the one after it, and
     * subtitleTv are accepted but not stored.
     */
    public AccountLoginBinding2(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout root,
                                 @NonNull TextView logInEmailTV, @NonNull TextView logInGoogleTV, @NonNull TextView logInLineTV,
                                 @NonNull TextView logInPrivacyTV, @NonNull TextView logInTiktokTV, @NonNull TextView titleTv,
                                 @NonNull LinearLayout horizontalLayout, @NonNull TextView subtitleTv,
                                 @NonNull LinearLayout verticalLayout, @NonNull ImageView closeIcon) {
        this.rootView = rootView;
        // privacyTv comes from the accountLogInPrivacyTv lookup and titleTv from
        // accountLogInTitleTv; accountLoginTitleTv2 reaches only the subtitleTv parameter and is
        // not kept.
        this.privacyTv = logInPrivacyTV;
        this.titleTv = titleTv;
        this.horizontalLayout = horizontalLayout;
        this.verticalLayout = verticalLayout;
        this.closeIcon = closeIcon;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // This is the same object that was passed to bind.
        return rootView;
    }

    @NonNull
    public static AccountLoginBinding2 bind(@NonNull View rootView) {
        // The cast fails with ClassCastException before any lookup if the root is not a
        // ConstraintLayout.
        ConstraintLayout root = (ConstraintLayout) rootView;
        // Holds the id of the view being looked up, so after a failed lookup it names the missing
        // view in the exception below.
        int viewId;
        viewId = R.id.accountLogInEmailTv;
        // findViewById searches the root and all its descendants, so these views may be nested at
        // any depth.
        TextView accountLogInEmailTv = rootView.findViewById(viewId);
        if (accountLogInEmailTv != null) {
            viewId = R.id.accountLogInGoogleTv;
            TextView accountLogInGoogleTv = rootView.findViewById(viewId);
            if (accountLogInGoogleTv != null) {
                viewId = R.id.accountLogInLineTv;
                TextView accountLogInLineTv = rootView.findViewById(viewId);
                if (accountLogInLineTv != null) {
                    viewId = R.id.accountLogInPrivacyTv;
                    TextView accountLogInPrivacyTv = rootView.findViewById(viewId);
                    if (accountLogInPrivacyTv != null) {
                        viewId = R.id.accountLogInTTTv;
                        TextView accountLogInTTTv = rootView.findViewById(viewId);
                        if (accountLogInTTTv != null) {
                            viewId = R.id.accountLogInTitleTv;
                            TextView accountLogInTitleTv = rootView.findViewById(viewId);
                            if (accountLogInTitleTv != null) {
                                viewId = R.id.accountLoginHorizontalLyt;
                                LinearLayout accountLoginHorizontalLyt = rootView.findViewById(viewId);
                                if (accountLoginHorizontalLyt != null) {
                                    viewId = R.id.accountLoginTitleTv2;
                                    TextView accountLoginTitleTv2 = rootView.findViewById(viewId);
                                    if (accountLoginTitleTv2 != null) {
                                        viewId = R.id.accountLoginVerticalLyt;
                                        LinearLayout accountLoginVerticalLyt = rootView.findViewById(viewId);
                                        if (accountLoginVerticalLyt != null) {
                                            viewId = R.id.accountSignInCloseIv;
                                            ImageView accountSignInCloseIv = rootView.findViewById(viewId);
                                            if (accountSignInCloseIv != null) {
                                                // The root is passed twice, once as rootView and
                                                // once as root.
                                                return new AccountLoginBinding2(
                                                        root, root,
                                                        accountLogInEmailTv, accountLogInGoogleTv, accountLogInLineTv,
                                                        accountLogInPrivacyTv, accountLogInTTTv, accountLogInTitleTv,
                                                        accountLoginHorizontalLyt, accountLoginTitleTv2,
                                                        accountLoginVerticalLyt, accountSignInCloseIv
                                                );
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message ends with the full resource name
        // of viewId, such as "<package>:id/accountSignInCloseIv" when the close icon is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
