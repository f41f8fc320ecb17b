// Stand-in for the Flutter container's (Vessel) channel adapter of its bridge plugin: each bridge
// channel is a JSON method channel on the page engine's messenger; the page's JSON arguments reach
// the bridge as maps and lists, and the bridge's answers (Gson trees or maps) go back as JSON.
package com.bytedance.flutter.vessel.transbridge;

import android.view.View;

import com.bytedance.fluttermk.FlutterAdapter;
import com.bytedance.fluttermk.MethodCallMk;
import com.bytedance.fluttermk.MethodChannelMk;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import org.json.JSONException;
import org.json.JSONTokener;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.JSONMethodCodec;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public final class VesselFlutterAdapter implements FlutterAdapter {
    private final BinaryMessenger messenger;

    public VesselFlutterAdapter(BinaryMessenger messenger) {
        this.messenger = messenger;
    }

    @Override
    public MethodChannelMk createMethodChannel(String channelName, View view) {
        final MethodChannel channel = new MethodChannel(messenger, channelName, JSONMethodCodec.INSTANCE);
        return new MethodChannelMk() {
            @Override
            public void setMethodCallHandler(final MethodCallHandlerMk handler) {
                channel.setMethodCallHandler(handler == null ? null : new MethodChannel.MethodCallHandler() {
                    @Override
                    public void onMethodCall(final MethodCall call, final MethodChannel.Result result) {
                        handler.onMethodCall(new Call(call), new ResultMk() {
                            @Override
                            public void error(String code, String message, Object details) {
                                result.error(code, message, toJson(details));
                            }

                            @Override
                            public void success(Object o) {
                                result.success(toJson(o));
                            }

                            @Override
                            public void notImplemented() {
                                result.notImplemented();
                            }
                        });
                    }
                });
            }

            @Override
            public void invokeMethod(String method, Object data) {
                channel.invokeMethod(method, toJson(data));
            }

            @Override
            public void invokeMethod(String method, Object arguments, ResultMk result) {
                // The ResultMk argument is ignored in this stub, so no reply or error from Dart
                // ever reaches the caller, whereas Flutter's MethodChannel.invokeMethod can take a
                // Result callback that gets that reply.
                channel.invokeMethod(method, toJson(arguments));
            }
        };
    }

    private static Object toJson(Object value) {
        if (value == null) {
            return null;
        }
        String json = value instanceof JsonElement ? value.toString() : new Gson().toJson(value);
        try {
            return new JSONTokener(json).nextValue();
        } catch (JSONException e) {
            return value;
        }
    }

    /** A call with its JSON arguments as plain maps and lists. */
    private static final class Call implements MethodCallMk {
        private final MethodCall call;
        private final Object arguments;

        Call(MethodCall call) {
            this.call = call;
            this.arguments = call.arguments == null ? null : new Gson().fromJson(call.arguments.toString(), Object.class);
        }

        @Override
        public String name() {
            return call.method;
        }

        @Override
        public Object arguments() {
            return arguments;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T> T argument(String key) {
            return arguments instanceof java.util.Map ? (T) ((java.util.Map<?, ?>) arguments).get(key) : null;
        }

        @Override
        public boolean hasArgument(String key) {
            return arguments instanceof java.util.Map && ((java.util.Map<?, ?>) arguments).containsKey(key);
        }
    }
}
