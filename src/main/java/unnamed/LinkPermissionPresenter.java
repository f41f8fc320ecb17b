package unnamed;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import android.annotation.SuppressLint;

import com.bytedance.android.livesdk.chatroom.api.LinkApi;

public class LinkPermissionPresenter extends BasePresenter2 {
    public LinkPermissionPresenter(PresenterView2 presenterView) {
        super(presenterView);
    }

    @Override
    @SuppressLint({"CheckResult"})
    public void checkRoom(long roomId) {
        // The value returned by subscribe is not kept, which is why CheckResult is suppressed. Failures go
        // straight to the view.
        ServiceLocator.getInstance().getService(LinkApi.class).checkPermissionV3(roomId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(model -> onPermissionChecked(model), ((PresenterView2) view)::onPermissionCheckFailed);
    }

    /**
     * The model's contents are ignored; a successful call alone counts as permission granted.
     */
    private void onPermissionChecked(ExtraBaseModel extraBaseModel) throws Exception {
        view.onPermissionCheckSuccess();
    }
}
