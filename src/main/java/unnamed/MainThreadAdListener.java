/*
 * Wraps a full-screen video ad listener and delivers each of its three callbacks on the main
 * thread. A callback already on the main looper calls the delegate at once; any other thread posts
 * a Runnable to MainThreadPoster's handler. With a null delegate every callback returns without
 * doing anything.
 */
package unnamed;

import android.os.Looper;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public class MainThreadAdListener implements TTAdNative.FullScreenVideoAdListener {

    /**
     * May be null, in which case every callback is dropped.
     */
    public TTAdNative.FullScreenVideoAdListener delegate;

    public MainThreadAdListener(TTAdNative.FullScreenVideoAdListener listener){
        this.delegate=listener;
    }

    @Override
    public void onError(final int code, final String message) {
        if (delegate==null){
            return;
        }

        // A null message is replaced with "Unknown exception." so the delegate always gets text.
        String defaultMessage="Unknown exception.";
        if (message!=null){
            defaultMessage=message;
        }
        // A final copy is needed so the anonymous Runnable can capture it.
        final String reportedMessage=defaultMessage;

        // myLooper is null on a thread without a looper, so such threads post too.
        if (Looper.myLooper()==Looper.getMainLooper()){
            delegate.onError(code,reportedMessage);
        }else{
            MainThreadPoster.getHandler()
                    .post(new Runnable() {
                        @Override
                        public void run() {
                            delegate.onError(code,reportedMessage);
                        }
                    });
        }
    }

    @Override
    public void onFullScreenVideoAdLoad(final TTFullScreenVideoAd ttFullScreenVideoAd) {
        if (delegate==null){
            return;
        }

        if (Looper.myLooper()==Looper.getMainLooper()){
            delegate.onFullScreenVideoAdLoad(ttFullScreenVideoAd);
        }else{
            MainThreadPoster.getHandler()
                    .post(new Runnable() {
                        @Override
                        public void run() {
                            delegate.onFullScreenVideoAdLoad(ttFullScreenVideoAd);
                        }
                    });
        }
    }

    @Override
    public void onFullScreenVideoCached() {
        if (delegate==null){
            return;
        }

        if (Looper.myLooper()==Looper.getMainLooper()){
            delegate.onFullScreenVideoCached();
        }else{
            MainThreadPoster.getHandler()
                    .post(new Runnable() {
                        @Override
                        public void run() {
                            delegate.onFullScreenVideoCached();
                        }
                    });
        }
    }
}
