/*
 * Declares the contract for presenters that carry out a charge from order form data and a deal,
 * reporting through a callback.
 */
package unnamed;

import com.bytedance.android.livesdkapi.depend.model.ChargeDeal;
import com.bytedance.ies.mvp.MVPView;

public abstract class ChargeDealPresenter<T extends MVPView> extends MvpPresenter<T> {
  public abstract void charge(OrderFormData orderFormData, ChargeDeal chargeDeal, ChargeCallback callback);
}
