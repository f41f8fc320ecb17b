package unnamed;

import com.bytedance.android.live.base.model.user.User;
import com.bytedance.android.livesdk.ban.BanTalkApi;
import com.bytedance.android.livesdk.ban.BanTalkView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Mutes a user in a room's chat (talk ban) or lifts it on the live server. Results reach the view on the
 * main thread with the flag the request was made with; a non-zero status_code fails with a
 * BaseApiException of that code.
 */
public class BanTalkPresenter {
    public BanTalkView view;

    public void bindView(BanTalkView view) {
        this.view = view;
    }

    public void banTalk(final boolean isBan, long roomId, User user) {
        BanTalkApi api = ServiceLocator.getInstance().getService(BanTalkApi.class);
        Observable<ExtraBaseModel<Object>> call = isBan ? api.silence(roomId, user.getId()) : api.unSilence(roomId, user.getId());
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            if (view == null) {
                return;
            }
            if (response.statusCode != 0) {
                view.onBanFail(isBan, new BaseApiException(response.statusCode));
            } else {
                view.onBanSuccess(isBan);
            }
        }, throwable -> {
            if (view != null) {
                view.onBanFail(isBan, throwable instanceof Exception ? (Exception) throwable : new Exception(throwable));
            }
        });
    }
}
