// Stand-in for the Flutter embedding's LifecycleChannel (the Flutter engine is not served or rebuilt, so no Dart code runs): tells Dart the app's lifecycle state
// as a message on the flutter/lifecycle channel.
package io.flutter.embedding.engine.systemchannels;

import io.flutter.embedding.engine.dart.DartExecutor;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public class LifecycleChannel {
    private final DartExecutor dartExecutor;

    public LifecycleChannel(DartExecutor dartExecutor) {
        this.dartExecutor = dartExecutor;
    }

    private void send(String state) {
        byte[] bytes = state.getBytes(StandardCharsets.UTF_8);
        ByteBuffer message = ByteBuffer.allocateDirect(bytes.length).order(ByteOrder.nativeOrder());
        message.put(bytes);
        dartExecutor.send("flutter/lifecycle", message, null);
    }

    public void appIsInactive() {
        send("AppLifecycleState.inactive");
    }

    public void appIsResumed() {
        send("AppLifecycleState.resumed");
    }

    public void appIsPaused() {
        send("AppLifecycleState.paused");
    }
}
