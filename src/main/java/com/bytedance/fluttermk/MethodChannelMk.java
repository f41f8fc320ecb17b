/*
 * Describes a two-way method channel. A registered handler receives incoming calls and answers
 * each one through a ResultMk with success, error or notImplemented. invokeMethod sends outgoing
 * calls, with or without a ResultMk to receive the reply. Handler registration and the handler and
 * result callbacks are marked to run on the UI thread.
 */
package com.bytedance.fluttermk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

public interface MethodChannelMk {

    @UiThread
    void setMethodCallHandler(@Nullable MethodCallHandlerMk methodCallHandler);

    /**
     * Fire-and-forget form of the three-argument call, with no ResultMk to receive a reply.
     */
    void invokeMethod(@NonNull String methodChannel, @Nullable Object data);

    void invokeMethod(String method, @Nullable Object arguments, ResultMk result);

    interface MethodCallHandlerMk {
        @UiThread
        void onMethodCall(@NonNull MethodCallMk call, @NonNull ResultMk result);
    }

    interface ResultMk {
        @UiThread
        void error(String code, @Nullable String message, @Nullable Object details);

        @UiThread
        void success(@Nullable Object o);

        @UiThread
        void notImplemented();
    }

    /**
     * Like the other Empty classes in this interface, each method throws NullPointerException
     * through throw null, so these types satisfy the interfaces but can't be called at run time.
     */
    class EmptyMethodCallHandler implements MethodCallHandlerMk {

        @Override
        public void onMethodCall(@NonNull MethodCallMk call, @NonNull ResultMk result) {
            throw null;
        }
    }

    class EmptyResult implements ResultMk {
        @Override
        public void error(String code, @Nullable String message, @Nullable Object details) {
            throw null;
        }

        @Override
        public void success(@Nullable Object o) {
            throw null;
        }

        @Override
        public void notImplemented() {
            throw null;
        }
    }

    class EmptyMethodChannel implements MethodChannelMk {
        @Override
        public void setMethodCallHandler(@Nullable MethodCallHandlerMk methodCallHandler) {
            throw null;
        }

        @Override
        public void invokeMethod(@NonNull String methodChannel, @Nullable Object data) {
            throw null;
        }

        @Override
        public void invokeMethod(String method, @Nullable Object arguments, ResultMk result) {
            throw null;
        }
    }

}
