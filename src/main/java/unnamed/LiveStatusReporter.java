/*
 * Sends a live room's stream status to a server on an IO thread and hands the result to a listener
 * on the Android main thread. The room is fixed at construction. setStatusListener must run before
 * reportStatus, because both callbacks call the listener without a null check. Each report
 * overwrites the stored subscription, so dispose cancels only the latest one.
 */
package unnamed;

import com.bytedance.android.live.broadcast.status.IStatusResultListener;
import com.bytedance.android.live.broadcast.stream.status.IStatusReporter;
import com.bytedance.android.livesdkapi.depend.model.live.Room;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class LiveStatusReporter implements IStatusReporter {
    public Room room;

    public LiveStatusReporter(Room room) {
        this.room = room;
    }

    public IStatusResultListener statusListener;
    public Disposable disposable;

    public void setStatusListener(IStatusResultListener statusListener) {
        this.statusListener = statusListener;
    }

    public void dispose() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void reportStatus(int streamType, int status) {
        // The request combines the room's id and stream id with the caller's stream type and
        // status.
        disposable = LiveInternalServiceImpl.getInstance().client().getStatusApi().sendStatus(room.getId(), streamType,
                room.getStreamId(), status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onReportSuccess(response),
                        throwable -> onReportError(throwable));
    }

    private void onReportSuccess(ExtraBaseModel response) throws Exception {
        statusListener.onStatusResult(0);
    }

    /**
     * An API exception passes its error code to the listener. Any other error reports 0, the same
     * value that success reports.
     */
    private void onReportError(Throwable throwable) throws Exception {
        if (throwable instanceof BaseApiException) {
            ErrorCodeException error = (BaseApiException) throwable;
            statusListener.onStatusResult(error.getErrorCode());
            return;
        }
        statusListener.onStatusResult(0);
    }

}
