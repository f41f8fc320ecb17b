/*
 * Runs verification work on a single background HandlerThread by sending integer message codes to
 * VerifyHandler. startThread creates the thread and handler lazily. Until then, sendMessage,
 * sendMessageDelayed and post silently drop their input. The handler routes each code either to a
 * static TuringCore method or to a helper here. MSG_CHECK_DELAY drives a polling loop through
 * scheduleCheck.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import org.json.JSONArray;

public class TuringVerifyManager {
    private static final int MSG_CHECK = 3;
    private static final int MSG_VERIFY = 4;
    private static final int MSG_RESET = 5;
    private static final int MSG_JSON = 6;

    public static final int MSG_CHECK_DELAY = 7;

    static final int MSG_CALLBACK = 8;
    public static final int MSG_VERIFY_DELAYED = 9;

    private static final int MSG_RELEASE = 11;

    /**
     * sInstance is created when the holder class is first loaded, which happens on the first
     * getInstance call.
     */
    public static class InstanceHolder {
        public static TuringVerifyManager sInstance = new TuringVerifyManager();

        public static TuringVerifyManager getInstance() {
            return sInstance;
        }
    }


    public HandlerThread mHandlerThread;

    /**
     * Volatile so that the null checks in the send methods see the handler once startThread
     * publishes it.
     */
    public volatile VerifyHandler mHandler;

    public TuringVerifyManager() {

    }

    public static TuringVerifyManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Valid only after startThread, because mHandlerThread is null until then.
     */
    public Looper getLooper() {
        return mHandlerThread.getLooper();
    }

    public void post(Runnable runnable) {
        if (mHandler != null) {
            mHandler.post(runnable);
        }
    }

    public class VerifyHandler extends Handler {

        public VerifyHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // Any code not listed here is ignored.
            switch (msg.what) {
                case MSG_CHECK:
                    TuringCore.onCheck();
                    break;
                case MSG_VERIFY:
                    TuringCore.onVerify((VerifyTask) msg.obj);
                    break;
                case MSG_VERIFY_DELAYED:
                    TuringCore.onVerifyDelayed((VerifyTask) msg.obj);
                    break;
                case MSG_JSON:
                    handleJsonMessage(msg);
                    break;
                // scheduleCheck sends an immediate check and re-queues this same code. The loop
                // stops as soon as TuringCore.isEnabled returns false.
                case MSG_CHECK_DELAY:
                    scheduleCheck();
                    break;
                case MSG_RESET:
                    TuringCore.onReset();
                    break;
                case MSG_CALLBACK:
                    runCallback(msg);
                    break;
                case MSG_RELEASE:
                    TuringCore.release();
                    break;
            }
        }
    }

    // Re-posts itself every 500 ms while the core stays enabled.
    public final void scheduleCheck() {
        // Nothing is sent when the core is disabled, so no further MSG_CHECK_DELAY is queued and
        // polling ends.
        if (TuringCore.isEnabled()) {
            sendMessage(MSG_CHECK, null);
            sendMessageDelayed(MSG_CHECK_DELAY, null, 500);
        }
    }


    public void sendMessage(int event, Object msg) {
        if (mHandler != null) {
            Message what = mHandler.obtainMessage(event, msg);
            mHandler.sendMessage(what);
        }
    }

    public void sendMessageDelayed(int event, Object msg, long delayed) {
        if (mHandler != null) {
            Message what = mHandler.obtainMessage(event, msg);
            mHandler.sendMessageDelayed(what, delayed);
        }
    }

    public void startThread() {
        // The unlocked check on the volatile handler skips locking once the thread exists. The
        // check inside the lock keeps concurrent callers from starting a second thread.
        if (mHandler == null) {
            synchronized (TuringVerifyManager.class) {
                if (mHandlerThread == null) {
                    mHandlerThread = new HandlerThread("TuringVerifyThread");
                    mHandlerThread.start();
                    // mHandler is assigned last, so senders only see it after its looper is
                    // running.
                    mHandler = new VerifyHandler(mHandlerThread.getLooper());
                }
            }
        }
    }

    /**
     * obj must be a VerifyCallback, and a null obj is skipped. The callback runs on the verify
     * thread.
     */
    public final void runCallback(Message msg) {
        if (msg.obj != null) {
            ((VerifyCallback) msg.obj).run();
        }
    }

    /**
     * obj must be a JSONArray. A null obj is skipped instead of being passed to TuringCore.
     */
    public final void handleJsonMessage(Message msg) {
        if (msg.obj != null) {
            TuringCore.onJsonArray((JSONArray) msg.obj);
        }
    }
}
