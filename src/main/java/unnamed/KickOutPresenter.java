package unnamed;

import com.bytedance.android.livesdk.kickout.IBannedView;
import com.bytedance.android.livesdk.kickout.KickOutApi;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Bars a user from entering a room (kick out) or lifts it on the live server, and fetches the room's
 * kicked-out list. Results reach the view on the main thread with the flag the request was made with;
 * an answer with a non-zero status_code fails with a BaseApiException of that code.
 */
public class KickOutPresenter extends MvpPresenter<IBannedView> {

    public void kickOut(final boolean isKick, long roomId, long userId) {
        KickOutApi api = ServiceLocator.getInstance().getService(KickOutApi.class);
        Observable<ExtraBaseModel<Object>> call = isKick ? api.kickOut(roomId, userId) : api.unKickOut(roomId, userId);
        if (getView() != null) {
            getView().showLoading();
        }
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            if (getView() == null) {
                return;
            }
            getView().hideLoading();
            if (response.statusCode != 0) {
                getView().onBannedFailed(isKick, new BaseApiException(response.statusCode));
            } else {
                getView().onBannedSuccess(isKick);
            }
        }, throwable -> {
            if (getView() != null) {
                getView().hideLoading();
                getView().onBannedFailed(isKick, throwable instanceof Exception ? (Exception) throwable : new Exception(throwable));
            }
        });
    }

    public void fetchBannedList(long roomId) {
        ServiceLocator.getInstance().getService(KickOutApi.class).kickOutList(roomId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            if (getView() == null) {
                return;
            }
            if (response.statusCode != 0 || response.data == null) {
                getView().onBannedListResponse(null, new BaseApiException(response.statusCode));
            } else {
                getView().onBannedListResponse(response.data, null);
            }
        }, throwable -> {
            if (getView() != null) {
                getView().onBannedListResponse(null, throwable instanceof Exception ? (Exception) throwable : new Exception(throwable));
            }
        });
    }
}
