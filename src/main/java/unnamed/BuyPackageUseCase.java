/*
 * Wraps a package purchase as a post-recharge use case: execute sends the activity and item ids to
 * the wallet service's buyPackage call and returns that observable to the caller.
 */
package unnamed;

import io.reactivex.Observable;

import com.bytedance.android.live.wallet.PostRechargeUserCase;
import com.bytedance.android.live.wallet.api.WalletApi;

import java.util.HashMap;

public class BuyPackageUseCase implements PostRechargeUserCase {

    public long activitiesId;
    public long itemId;

    public BuyPackageUseCase(long activitiesId, long itemId) {
        this.activitiesId = activitiesId;
        this.itemId = itemId;
    }

    @Override
    public int getType() {
        // Fixed type code, the same for every instance.
        return 10001;
    }

    @Override
    public Observable<ExtraBaseModel<BuyPackageResult>> execute() {
        // Both ids are sent as decimal strings; for example, itemId 42 becomes "42".
        HashMap<String, String> map = new HashMap<>();
        map.put("activities_id", String.valueOf(activitiesId));
        map.put("item_id", String.valueOf(itemId));
        Observable<ExtraBaseModel<BuyPackageResult>> ret = ServiceLocator.getInstance().getService(WalletApi.class)
                .buyPackage(map);
        return ret;
    }
}
