package com.bytedance.android.livesdk.chatroom.detail;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.bytedance.android.livesdkapi.depend.model.live.Room;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.ErrorCodeException;
import unnamed.ExtraBaseModel;

/**
 * Fetches a room with the request its subclass builds and tells the listener on the main thread:
 * the room, or the failure (the server's status_code, or the error code of the exception; -1 when
 * it has none).
 */
public abstract class BaseRoomFetcher {
    public final FetchListener listener;
    public Disposable disposable;
    /**
     * The room fetched, or the failure's code and text: kept for a listener that asks later.
     */
    public Room room;
    public Pair<Integer, String> errorPair;

    public BaseRoomFetcher(@NonNull FetchListener listener) {
        this.listener = listener;
    }

    public abstract Observable<ExtraBaseModel<Room>> buildRoomRequest();

    public void startFetch() {
        disposable = buildRoomRequest().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.statusCode == 0 && response.data != null) {
                        room = response.data;
                        listener.onFetched(response.data);
                    } else {
                        fail(response.statusCode, null);
                    }
                }, throwable -> fail(throwable instanceof ErrorCodeException
                        ? ((ErrorCodeException) throwable).getErrorCode() : -1, throwable.getMessage()));
    }

    private void fail(int errorCode, String errorDesc) {
        errorPair = new Pair<>(errorCode, errorDesc);
        listener.onFetchFailed(errorCode, errorDesc);
    }

    public interface FetchListener {
        void onFetched(Room room);

        void onFetchFailed(int errorCode, String errorDesc);
    }
}
