/*
 * Adapts the stream client's listener to a ClientCallback. Error and info events are each posted
 * to the Android main thread as a one-item RxJava task, and that task maps the numeric event kind
 * to a specific callback method. The task reads the callback when it runs, so events are dropped
 * while none is set and go to whichever callback setCallback last installed. Every task's
 * subscription is kept in one CompositeDisposable, which dispose() clears to stop deliveries still
 * queued. Exceptions thrown while handling an event go to the logger rather than back to the
 * client.
 */
package unnamed;

import android.view.SurfaceView;

import com.bytedance.android.live.liveinteract.api.chatroom.interact.data.LinkConstant;
import com.bytedance.android.live.liveinteract.presenter.ClientCallback;
import com.ss.avframework.livestreamv2.core.Client;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ClientListenerHolder {
    /**
     * Receiver of the translated events; read afresh inside each main-thread task, so while it is
     * null every event is silently dropped.
     */
    public ClientCallback callback;
    /**
     * Holds each main-thread subscription the listener creates, so dispose() can cancel deliveries
     * still queued; once it is disposed, RxJava disposes anything added to it at once.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Handed to the stream client through getListener(); its methods only post a task, and the
     * callback is touched only inside those tasks.
     */
    public final Client.Listener listener = new Client.Listener() {
        @Override
        public void onError(Client client, int what, long code, Exception exception) {
            // Callbacks are delivered on the main thread
            ClientListenerHolder.getDisposables(ClientListenerHolder.this).add(Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                // Exceptions thrown here, such as one from the callback, go to the logging
                // consumer passed second to subscribe instead of reaching the client.
                @Override
                public final void accept(Integer integer) {
                    // Only -3, -2 and -1 are forwarded; any other kind is dropped. The long code
                    // is narrowed by an int cast, so 4294967297L arrives as 1, and a missing
                    // exception or message becomes an empty string.
                    if (what == -3) {
                        ClientCallback callback = ClientListenerHolder.getCallback(ClientListenerHolder.this);
                        if (callback != null) {
                            String message = exception != null ? exception.getMessage() : null;
                            callback.onError((int) code, message != null ? message : "");
                        }
                    } else if (what == -2) {
                        ClientCallback callback = ClientListenerHolder.getCallback(ClientListenerHolder.this);
                        if (callback != null) {
                            String message = exception != null ? exception.getMessage() : null;
                            callback.onEndFailed((int) code, message != null ? message : "");
                        }
                    } else if (what == -1) {
                        ClientCallback callback = ClientListenerHolder.getCallback(ClientListenerHolder.this);
                        if (callback != null) {
                            String message = exception != null ? exception.getMessage() : null;
                            callback.onStartFailed((int) code, message != null ? message : "");
                        }
                    }
                }
            }, throwable -> AppLogger.e(LinkConstant.TAG, throwable)));
        }

        @Override
        public void onInfo(Client client, int what, long extra, Object... obj) {
            // A null varargs array throws here, on the caller's thread, before anything is posted.
            Intrinsics.checkParameterIsNotNull(obj, "obj");
            ClientListenerHolder.getDisposables(ClientListenerHolder.this).add(Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                @Override
                public final void accept(Integer integer) {
                    ClientCallback callback = ClientListenerHolder.getCallback(ClientListenerHolder.this);
                    if (callback != null) {
                        // The whole event array becomes the single element of a new array, so the
                        // callback's first element is the original array. Every event reaches this
                        // generic call before the specific one below.
                        callback.onInfo(what, extra, new Object[]{obj});
                    }
                    // Used in place of a null user string in cases 7, 8 and 10; case 11 overwrites
                    // it when a user is given.
                    String userId = "";
                    // Kinds not listed, such as 1, 3 or 9, reach only the generic onInfo above.
                    // Reading obj[0] or obj[1] from a shorter array, or a value of another type,
                    // throws inside accept and is logged.
                    switch (what) {
                        case 2: {
                            ClientCallback infoCallback = ClientListenerHolder.getCallback(ClientListenerHolder.this);
                            if (infoCallback != null) {
                                // A null quality is reported as 0; extra goes through unchanged as
                                // the first argument.
                                Long quality = (Long) obj[0];
                                infoCallback.onPushStreamQuality(extra, quality != null ? quality.longValue() : 0L);
                            }
                            break;
                        }
                        case 4: {
                            ClientCallback infoCallback = ClientListenerHolder.getCallback(ClientListenerHolder.this);
                            if (infoCallback != null) {
                                infoCallback.onStartSuccess();
                            }
                            break;
                        }
                        case 5: {
                            ClientCallback infoCallback = ClientListenerHolder.getCallback(ClientListenerHolder.this);
                            if (infoCallback != null) {
                                infoCallback.onEndSuccess();
                            }
                            break;
                        }
                        case 6: {
                            ClientCallback infoCallback = ClientListenerHolder.getCallback(ClientListenerHolder.this);
                            if (infoCallback != null) {
                                infoCallback.onWarn((String) obj[0]);
                            }
                            break;
                        }
                        case 7: {
                            ClientCallback infoCallback = ClientListenerHolder.getCallback(ClientListenerHolder.this);
                            if (infoCallback != null) {
                                String joinedUser = (String) obj[0];
                                infoCallback.onUserJoined(joinedUser != null ? joinedUser : userId);
                            }
                            break;
                        }
                        case 8: {
                            ClientCallback infoCallback = ClientListenerHolder.getCallback(ClientListenerHolder.this);
                            if (infoCallback != null) {
                                String leftUser = (String) obj[0];
                                infoCallback.onUserLeaved(leftUser != null ? leftUser : userId, extra);
                            }
                            break;
                        }
                        case 10: {
                            ClientCallback infoCallback = ClientListenerHolder.getCallback(ClientListenerHolder.this);
                            if (infoCallback != null) {
                                String audioUser = (String) obj[0];
                                infoCallback.onFirstRemoteAudio(audioUser != null ? audioUser : userId);
                            }
                            break;
                        }
                        case 11: {
                            String videoUser = (String) obj[0];
                            if (videoUser != null) {
                                userId = videoUser;
                            }
                            // Unlike the other cases, a missing view throws even when no callback
                            // is set, because this check comes before the callback lookup;
                            // throwNpe always throws and the throw only ends the branch for Java.
                            SurfaceView view = (SurfaceView) obj[1];
                            if (view == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            ClientCallback infoCallback = ClientListenerHolder.getCallback(ClientListenerHolder.this);
                            if (infoCallback != null) {
                                infoCallback.onFirstRemoteVideoFrame(userId, view);
                            }
                            break;
                        }
                        default:
                            break;
                    }
                }
            }, throwable -> AppLogger.e(LinkConstant.TAG, throwable)));
        }
    };

    /**
     * Replaces any earlier callback and rejects null with an exception. Tasks already queued pick
     * up the new callback because they read the field when they run.
     */
    public final void setCallback(ClientCallback clientCallback) {
        Intrinsics.checkParameterIsNotNull(clientCallback, "callback");
        this.callback = clientCallback;
    }

    /**
     * Static accessors the anonymous listener and its tasks use to reach the holder's fields.
     */
    public static final ClientCallback getCallback(ClientListenerHolder holder) {
        return holder.callback;
    }

    public static final CompositeDisposable getDisposables(ClientListenerHolder holder) {
        return holder.disposables;
    }

    public final Client.Listener getListener() {
        return this.listener;
    }

    /**
     * Cancels queued deliveries and any later ones, since subscriptions added afterwards are
     * disposed on adding; the guard makes repeated calls harmless.
     */
    public final void dispose() {
        if (!this.disposables.isDisposed()) {
            this.disposables.dispose();
        }
    }
}
