// Stands in for the ad SDK's log send thread (the ad network is a host not rebuilt; its obfuscated
// name is the one the code uses): message 1 keeps its event in the store; message 5 sends the events
// kept through the network API, drops them from the store once sent, tells the listener how many went
// and comes again after the server config's interval.
package com.bytedance.sdk.openadsdk.c;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.bytedance.sdk.openadsdk.core.p;

import java.util.List;

public class h<T> extends HandlerThread implements Handler.Callback {
    public final f<T> store;
    public final p<T> sender;
    public final c config;
    public final a listener;

    public h(f<T> store, p<T> sender, c config, a listener) {
        super("ad_log_send");
        this.store = store;
        this.sender = sender;
        this.config = config;
        this.listener = listener;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean handleMessage(Message msg) {
        if (msg.what == 1) {
            store.a((T) msg.obj);
        } else if (msg.what == 5) {
            List<T> events = store.b();
            int sent = 0;
            if (!events.isEmpty() && sender.a(events)) {
                store.c(events);
                sent = events.size();
            }
            if (listener != null) {
                listener.a(sent);
            }
            new Handler(getLooper(), this).sendEmptyMessageDelayed(5, config.a());
        }
        return true;
    }

    /** The log server's config: the interval between sends, in ms. */
    public interface c {
        long a();
    }

    /** Told after each send how many events went. */
    public interface a {
        void a(int sent);
    }
}
