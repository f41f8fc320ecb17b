// Stand-in for the maker's live message SDK (com.ss.ugc.live.sdk.message): makes the message
// manager, which starts the configured client, converts each raw message it receives, lets the
// interceptors see it in order (one answering true drops it) and hands it, on the main thread, to
// the listeners added for its int type. An inserted message (one the app made itself, or one an
// interceptor held back and lets go) goes to the listeners without passing the interceptors again.
package com.ss.ugc.live.sdk.message;

import android.os.Handler;
import android.os.Looper;

import com.ss.ugc.live.sdk.message.data.Configuration;
import com.ss.ugc.live.sdk.message.data.IMessage;
import com.ss.ugc.live.sdk.message.interfaces.IInterceptor;
import com.ss.ugc.live.sdk.message.interfaces.IMessageClient;
import com.ss.ugc.live.sdk.message.interfaces.IMessageManager;
import com.ss.ugc.live.sdk.message.interfaces.OnMessageListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MessageManagerFactory {

    private MessageManagerFactory() {
    }

    public static IMessageManager getV2(Configuration configuration) {
        return new MessageManager(configuration);
    }

    static final class MessageManager implements IMessageManager, IMessageClient.Listener {
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private final Map<Integer, List<OnMessageListener>> listeners = new HashMap<>();
        private Configuration configuration;

        MessageManager(Configuration configuration) {
            start(configuration);
        }

        private void start(Configuration configuration) {
            this.configuration = configuration;
            if (configuration.httpClient != null) {
                configuration.httpClient.start(this);
            }
        }

        @Override
        public void onMessages(List<?> rawMessages) {
            Configuration current = configuration;
            for (Object raw : rawMessages) {
                IMessage message = current.messageConverter != null ? current.messageConverter.convert(raw) : (IMessage) raw;
                if (message != null) {
                    mainHandler.post(() -> dispatch(message));
                }
            }
        }

        private void dispatch(IMessage message) {
            for (IInterceptor interceptor : new ArrayList<>(configuration.interceptors)) {
                if (interceptor.onMessage(message)) {
                    return;
                }
            }
            deliver(message);
        }

        private void deliver(IMessage message) {
            List<OnMessageListener> forType = listeners.get(message.getIntType());
            if (forType != null) {
                for (OnMessageListener listener : new ArrayList<>(forType)) {
                    listener.onMessage(message);
                }
            }
        }

        @Override
        public void addMessageListener(int intType, OnMessageListener listener) {
            List<OnMessageListener> forType = listeners.get(intType);
            if (forType == null) {
                forType = new ArrayList<>();
                listeners.put(intType, forType);
            }
            if (!forType.contains(listener)) {
                forType.add(listener);
            }
        }

        @Override
        public void removeMessageListener(OnMessageListener listener) {
            for (List<OnMessageListener> forType : listeners.values()) {
                forType.remove(listener);
            }
        }

        @Override
        public void removeMessageListener(int intType, OnMessageListener listener) {
            List<OnMessageListener> forType = listeners.get(intType);
            if (forType != null) {
                forType.remove(listener);
            }
        }

        @Override
        public void insertMessage(IMessage message) {
            insertMessage(message, false);
        }

        @Override
        public void insertMessage(IMessage message, boolean first) {
            if (first) {
                mainHandler.postAtFrontOfQueue(() -> deliver(message));
            } else {
                mainHandler.post(() -> deliver(message));
            }
        }

        @Override
        public void refresh(Configuration configuration) {
            if (this.configuration.httpClient != null) {
                this.configuration.httpClient.stop();
            }
            start(configuration);
        }

        @Override
        public void release() {
            if (configuration.httpClient != null) {
                configuration.httpClient.stop();
            }
            listeners.clear();
            mainHandler.removeCallbacksAndMessages(null);
        }
    }
}
