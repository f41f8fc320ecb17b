/*
 * Keeps the logged-in user's diamond balance in a DiamondHolder, refreshes it from WalletApi, and
 * sends every balance change through a PublishSubject that observers receive on the Android main
 * thread. Both sync variants time the request with uptimeMillis and report the outcome and latency
 * to EventTracker. The callback variant also reports to an ISyncWalletCallback. Balance reads and
 * writes do nothing, or return zero or false, when no user is logged in. Payment calls go
 * unchanged to a PayManager. SingletonHolder keeps one shared instance.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import android.app.Activity;
import android.os.SystemClock;

import com.bytedance.android.live.user.IUserService;
import com.bytedance.android.live.wallet.IWalletCenter;
import com.bytedance.android.live.wallet.api.WalletApi;
import com.bytedance.android.livesdkapi.depend.live.recharge.ISyncWalletCallback;
import com.bytedance.android.livesdkapi.wallet.PayCallback;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import io.reactivex.subjects.PublishSubject;

public class WalletCenterImpl implements IWalletCenter {
    /**
     * Sync and reset replace this holder entirely. setAvailableDiamonds changes it in place.
     */
    public DiamondHolder wallet = new DiamondHolder();
    /**
     * A PublishSubject does not replay, so a new observer gets no value until the next balance
     * change is emitted.
     */
    public PublishSubject<Long> balanceSubject = PublishSubject.create();
    public PayManager payManager = new PayManager();

    public WalletCenterImpl() {
    }

    public static WalletCenterImpl getInstance() {
        return SingletonHolder.get();
    }

    @Override
    public void sync() {
        // When logged out this returns without a request, a callback or a tracking event.
        if (!isLoggedIn()) {
            return;
        }
        // Uptime is monotonic, so the measured latency is not affected by wall-clock changes
        // during the request.
        final long syncStartTime = SystemClock.uptimeMillis();
        ServiceLocator.getInstance().getService(WalletApi.class)
                .getWalletInfoNew()
                .compose(RxUtils.createSubject())
                .subscribe(response -> {
                    onWalletSynced(syncStartTime, response);
                }, error -> {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("error_msg", error.getMessage());
                    // Uses the server error code for an ApiException and -16 for any other
                    // throwable.
                    map.put("error_code", error instanceof ApiException ? ((ApiException) error).getErrorCode() : -16);
                    // Each failure is reported twice: once through trackError and once through
                    // track with status 1.
                    EventTracker.trackError(1, SystemClock.uptimeMillis() - syncStartTime, map);
                    EventTracker.track(1, SystemClock.uptimeMillis() - syncStartTime, map);
                });
    }

    private void onWalletSynced(long syncStartTime, ExtraBaseModel<DiamondHolder> response) throws Exception {
        DiamondHolder wallet = response.data;
        // A response with null data keeps the previous holder, but the current balance is still
        // emitted and tracked as a success.
        if (wallet != null) {
            this.wallet = wallet;
        }
        balanceSubject.onNext(getAvailableDiamonds());
        EventTracker.track(0, SystemClock.uptimeMillis() - syncStartTime, null);
    }

    @Override
    public void sync(final ISyncWalletCallback callback) {
        if (!isLoggedIn()) {
            // When logged out, the callback fails at once with code -666 and no request is made.
            BaseApiException exception = new BaseApiException(-666);
            exception.setErrorMsg("user doesn't login");
            callback.onSyncFail(exception);

            return;
        }
        final long syncStartTime = SystemClock.uptimeMillis();
        ServiceLocator.getInstance().getService(WalletApi.class)
                .getWalletInfoNew()
                .compose(RxUtils.createSubject())
                .subscribe(new Consumer<ExtraBaseModel<DiamondHolder>>() {
                    @Override
                    public void accept(ExtraBaseModel<DiamondHolder> response) throws Exception {
                        // Unlike the sync without a callback, null data is reported to the
                        // callback as EmptyResponseException.
                        if (null != response.data) {
                            wallet = response.data;
                            //通知订阅者结果已获取到
                            callback.onSyncSuccess(response.data.getDiamonds());
                            balanceSubject.onNext(getAvailableDiamonds());
                        } else {
                            callback.onSyncFail(new EmptyResponseException());
                        }

                        // Recorded as status 0 even when the callback above was told of an empty
                        // response.
                        EventTracker.track(0, SystemClock.uptimeMillis() - syncStartTime, null);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("error_msg", error.getMessage());
                        map.put("error_code", error instanceof ApiException ? ((ApiException) error).getErrorCode() : -16);
                        EventTracker.trackError(1, SystemClock.uptimeMillis() - syncStartTime, map);
                        EventTracker.track(1, SystemClock.uptimeMillis() - syncStartTime, map);
                        callback.onSyncFail(error);
                    }
                });
    }

    @Override
    public long getAvailableDiamonds() {
        // When logged out this returns 0, whatever the stored holder contains.
        if (!isLoggedIn()) {
            return 0;
        }
        return wallet.getDiamonds();
    }

    @Override
    public boolean isDiamondAvailable(long diamonds) {
        if (!isLoggedIn()) {
            return false;
        }

        // Inclusive check: a balance of 100 covers a cost of exactly 100.
        return wallet.getDiamonds() >= diamonds;
    }

    @Override
    public void setAvailableDiamonds(long availableDiamonds) {
        if (!isLoggedIn()) {
            return;
        }
        wallet.setDiamonds(availableDiamonds);
        // Emits through getAvailableDiamonds, so observers see the value just set.
        balanceSubject.onNext(getAvailableDiamonds());
    }

    @Override
    public void reset() {
        // Runs whether or not a user is logged in. The emitted value is 0 when logged out, and
        // otherwise the fresh holder's balance.
        wallet = new DiamondHolder();
        balanceSubject.onNext(getAvailableDiamonds());
    }

    @Override
    public Observable<Long> observeWallet() {
        // Moves delivery to the main thread, whatever thread called onNext.
        return balanceSubject.observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void initPay(String productId, String extra, Activity context, PayCallback callback) {
        payManager.initPay(productId, extra, context, callback);
    }

    @Override
    public void releasePay() {
        payManager.releasePay();
    }

    @Override
    public void queryWallet(List<String> productIds) {
        payManager.queryWallet(productIds);
    }

    @Override
    public void charge(int chargeType, String productId, long diamond) {
        payManager.charge(chargeType, productId, diamond);
    }

    public final boolean isLoggedIn() {
        // Reads the login state from the user service on every call, so a logout takes effect
        // straight away.
        return ServiceLocator2.get(IUserService.class).user().isLogin();
    }

    public static class SingletonHolder {
        public static final WalletCenterImpl INSTANCE = new WalletCenterImpl();

        public static WalletCenterImpl get() {
            return INSTANCE;
        }
    }
}
