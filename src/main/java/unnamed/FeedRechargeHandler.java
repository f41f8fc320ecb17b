/*
 * Process-wide singleton that reacts to feed events and live feed visibility. An event of type
 * "live" opens the wallet service's consume dialog on the weakly held activity, passing the
 * event's product id and source with "feed" as the request page. A successful purchase of type
 * 10001 shows a toast while the activity is alive and dismisses any recharge dialog. The feedShown
 * flag records whether the live feed is showing.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.android.live.wallet.IWalletService;
import com.bytedance.android.live.wallet.PostRechargeUserCase;
import com.bytedance.android.livesdk.R;
import com.bytedance.android.livesdkapi.depend.live.ILiveFeedEvent;

import java.lang.ref.WeakReference;
import java.util.Map;

public class FeedRechargeHandler implements ILiveFeedEvent {
    /**
     * Held weakly so the handler does not keep an activity alive; when it is null or cleared,
     * onEvent does nothing.
     */
    public WeakReference<AppCompatActivity> activityRef;
    public boolean feedShown;
    public LiveDialogFragment rechargeDialog;

    public static class Holder {
        /**
         * Created on the first getInstance call, since the JVM initializes the nested class lazily
         * and thread-safely.
         */
        public static FeedRechargeHandler instance = new FeedRechargeHandler();
    }

    public static FeedRechargeHandler getInstance() {
        return Holder.instance;
    }

    public void onEvent(FeedEvent event) {
        if (!"live".equals(event.getType())) {
            return;
        }
        AppCompatActivity activity = activityRef == null ? null : activityRef.get();
        if (activity == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("KEY_REQUEST_PAGE", "feed");
        ServiceLocator2.get(IWalletService.class).getConsumeDialog(activityRef.get(), bundle, event.getProductId(), new IWalletService.OnPurchaseResultListener() {
            @Override public void onPurchaseSuccess(Dialog dialog, PostRechargeUserCase postRechargeUserCase) {
                if (postRechargeUserCase == null) {
                    return;
                }

                int type = postRechargeUserCase.getType();
                // Other purchase types leave the toast and dialog untouched.
                if (type == 10001) {
                    if (activityRef != null && activityRef.get() != null) {
                        ToastUtils.showToast(R.string.ttlive_package_purchase_success_go_send);
                    }
                    if (rechargeDialog != null) {
                        rechargeDialog.dismissAllowingStateLoss();
                        rechargeDialog = null;
                    }
                }
            }

            @Override public void onPurchaseFailed(Dialog dialog, PostRechargeUserCase postRechargeUserCase) {

            }
        }, event.getSource()).show();
    }

    @Override public void onLiveFeedHide(AppCompatActivity activity) {
        if (feedShown) {
            feedShown = false;
        }
    }

    /**
     * Repeated show callbacks are ignored until onLiveFeedHide clears the flag.
     */
    @Override public void onLiveFeedShow(AppCompatActivity activity, Map<String, String> extra) {
        if (feedShown) {
            return;
        }
        feedShown = true;
        String showType = extra == null ? null : extra.get("show_type");
    }
}
