/*
 * Turns show and hide requests into subscriptions on observables from ObservableFactory and
 * reports the outcome to the presenter's view. Each request method gets its observable, wraps it
 * with autoDispose() and subscribes two consumers. Emissions call onShown or onHidden on the view,
 * and errors call onShowError or onHideError. The emitted model is ignored; only its arrival
 * matters.
 */
package unnamed;

import io.reactivex.Observable;

import com.bytedance.android.live.core.rxutils.autodispose.ObservableSubscribeProxy;

import io.reactivex.functions.Consumer;

public class RoomEventSubscriber extends BasePresenter<PresenterView> {
    public RoomEventSubscriber(PresenterView presenterView) {
        super(presenterView);
    }

    @Override
    public void requestShow(boolean show) {
        Observable<ExtraBaseModel> observable;
        // Both branches pass the flag through unchanged, so this acts like showRequest(show).
        if (show) {
            observable = ObservableFactory.showRequest(true);
        } else {
            observable = ObservableFactory.showRequest(false);
        }
        // With a null observable nothing is subscribed, and the view gets neither a success nor an
        // error callback.
        if (observable == null) {
            return;
        }
        ((ObservableSubscribeProxy) observable.as(autoDispose())).subscribe(new Consumer() {
            @Override
            public final void accept(Object obj) throws Exception {
                onShowEvent((ExtraBaseModel) obj);
            }
        }, new Consumer() {
            @Override
            public final void accept(Object obj) {
                view.onShowError((Throwable) obj);
            }
        });
    }

    @Override
    public void requestHide(boolean hide) {
        Observable<ExtraBaseModel> observable;
        if (hide) {
            observable = ObservableFactory.hideRequest(true);
        } else {
            observable = ObservableFactory.hideRequest(false);
        }
        // As with show, a null observable ends the hide request silently.
        if (observable == null) {
            return;
        }
        ((ObservableSubscribeProxy) observable.as(autoDispose())).subscribe(new Consumer() {
            @Override
            public final void accept(Object obj) throws Exception {
                onHideEvent((ExtraBaseModel) obj);
            }
        }, new Consumer() {
            @Override
            public final void accept(Object obj) {
                view.onHideError((Throwable) obj);
            }
        });
    }

    private void onShowEvent(ExtraBaseModel extraBaseModel) throws Exception {
        view.onShown();
    }

    private void onHideEvent(ExtraBaseModel extraBaseModel) throws Exception {
        view.onHidden();
    }
}
