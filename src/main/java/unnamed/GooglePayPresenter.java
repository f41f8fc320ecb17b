/*
 * Drives one Google Play purchase for the bound PayContract.View. onCreate picks the process id
 * and immediately calls startGooglePay, which reports the start from cached payment fields and
 * then hands the id, product type and attached activity to a GooglePayModel. The model's callbacks
 * forward success, failure and page-start events to the view. attachActivity has to run before
 * onCreate, because startGooglePay dereferences activityRef without a null check.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.ss.caijing.globaliap.pay.PayContract;
import com.ss.caijing.globaliap.paycore.GooglePayModel;

import java.lang.ref.WeakReference;

/**
 * Runs one payment for a process id. The id survives recreation through saved state, and its
 * cached entry is removed on destroy unless the activity is changing configurations.
 */
public class GooglePayPresenter extends BasePresenter<PayContract.View> {

    /**
     * Compared with "subs" when reporting and with "inapp" when building the model.
     */
    public String mProductType;
    public WeakReference<Activity> activityRef;
    public String processId;

    public GooglePayPresenter(Class<PayContract.View> viewClass, String productType) {
        super(viewClass);
        mProductType = productType;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved state is checked before the arguments, so a recreated presenter keeps the id
        // it last saved.
        if (savedInstanceState != null && savedInstanceState.containsKey("processId")) {
            processId = savedInstanceState.getString("processId");
        } else {
            processId = getArguments().getString("processId");
        }
        startGooglePay();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Activity activity = activityRef != null ? activityRef.get() : null;
        // A cleared or never-set activity reference also counts as a real destroy, so the cache
        // entry is removed.
        if (activity == null || !activity.isChangingConfigurations()) {
            PayProcessCache.remove(processId);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("processId", processId);
    }

    public final void reportPaymentStart() {
        String appId = PayProcessCache.getString(processId, "app_id", "");
        String merchantId = PayProcessCache.getString(processId, "merchant_id", "");
        String amount = PayProcessCache.getString(processId, "total_amount", "");

        // The start report always marks the payment as wallet.
        boolean isWallet = true;
        boolean isSub = TextUtils.equals("subs", mProductType);
        PayReporter.reportStart(appId, merchantId, amount, isWallet, isSub);
    }

    public final void startGooglePay() {

        reportPaymentStart();

        // For example, "inapp" gives cycle false, while "subs" or any other type gives true.
        boolean cycle = !TextUtils.equals("inapp", mProductType);
        final GooglePayModel payModel = new GooglePayModel(getContext(), cycle);
        bindModel(payModel);

        payModel.startPay(activityRef.get(), processId, mProductType, new GooglePayModel.ICallback() {

            /**
             * Callback when payment success
             */
            @Override
            public void onSuccess() {
                CJPayLog.info("presenter callback, pay success");
                ((PayContract.View) getView()).onReturnResult(PayResultFactory.success());
            }

            /**
             * Callback when payment failed
             *
             * @param bundle additional result information
             */
            @Override
            public void onFailed(Bundle bundle) {
                CJPayLog.info("presenter callback, pay failed");
                ((PayContract.View) getView()).onReturnResult(bundle);
            }

            @Override
            public void onPageStarted() {
                // Once the Google page is shown, the view is told to ignore back presses.
                CJPayLog.info("presenter callback, on google page started");
                ((PayContract.View) getView()).setDisallowBackPress();
            }
        });
    }

    public void attachActivity(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }
}
