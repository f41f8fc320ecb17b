/*
 * Abstract presenter for a ChargeDealView that keeps the hosting Activity and a
 * GetChargeDealsUserCase for subclasses to use. It attaches the view through the base presenter,
 * and its order-form and deal-selection callbacks have empty bodies here.
 */
package unnamed;

import android.app.Activity;

import com.bytedance.android.live.wallet.api.GetChargeDealsUserCase;
import com.bytedance.android.live.wallet.mvp.view.ChargeDealView;
import com.bytedance.android.livesdkapi.depend.model.ChargeDeal;

import org.json.JSONObject;

public abstract class  ChargeDealPresenter2 extends ChargeDealPresenter<ChargeDealView> {
    public Activity activity;
    public final GetChargeDealsUserCase chargeDealsUseCase;

    public ChargeDealPresenter2(Activity activity, GetChargeDealsUserCase chargeDealsUserCase, String startPageTab,
        String vFrom, int maxPayAmount) {
        this.activity = activity;
        this.chargeDealsUseCase = chargeDealsUserCase;
        new JSONObject();
    }

    /**
     * Only delegates to the base presenter's attachView, so attaching works the same as in
     * ChargeDealPresenter.
     */
    public void attachDealView(ChargeDealView chargeDealView) {
        super.attachView(chargeDealView);
    }

    /**
     * Receiving an order form or selecting a deal does nothing at this level unless a subclass
     * overrides these callbacks.
     */
    @Override
    public void onOrderFormReceived(OrderFormData orderFormData, ChargeDeal chargeDeal,
                                    PaymentInfo paymentInfo) {
    }

    public void onDealSelected(ChargeDeal chargeDeal, PaymentInfo paymentInfo) {
    }
}
