package com.bytedance.android.livesdk.viewmodel;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.android.livesdkapi.TTLiveSDK;

import unnamed.CommonGuideMessage;

/**
 * The common guide's state: shown with its message, or closed. A close event closes it; a button
 * click opens the button's schema (through the live service) and closes it.
 */
public class CommonGuideViewModel {
    private final Context context;
    private final StateStore stateStore = new StateStore();

    public CommonGuideViewModel(Context context, CommonGuideMessage message) {
        this.context = context;
        this.stateStore.state = new ShowState(message);
    }

    public StateStore getStateStore() {
        return stateStore;
    }

    public interface ICommonGuideState {
    }

    public static final class ShowState implements ICommonGuideState {
        private final CommonGuideMessage message;

        public ShowState(CommonGuideMessage message) {
            this.message = message;
        }

        public CommonGuideMessage getMessage() {
            return message;
        }
    }

    public static final class ClosedState implements ICommonGuideState {
    }

    public static final class CloseEvent {
    }

    public static final class ButtonClickEvent {
        public final String schema;

        public ButtonClickEvent(String schema) {
            this.schema = schema;
        }
    }

    public final class StateStore {
        private volatile ICommonGuideState state;

        public ICommonGuideState getState() {
            return state;
        }

        public void dispatch(Object event) {
            if (event instanceof ButtonClickEvent && !TextUtils.isEmpty(((ButtonClickEvent) event).schema)) {
                TTLiveSDK.getLiveService().handleSchema(context, Uri.parse(((ButtonClickEvent) event).schema));
            }
            if (event instanceof CloseEvent || event instanceof ButtonClickEvent) {
                state = new ClosedState();
            }
        }
    }
}
