// Stand-in for the old Flutter embedding's FlutterNativeView (the Flutter engine is not served or rebuilt, so no Dart code runs): the engine behind an old-style
// FlutterView: its messenger, its plugins, whether its bundle runs; frame requests go to its native interface.
package io.flutter.view;

import io.flutter.app.FlutterPluginRegistry;
import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.BinaryMessenger;

import java.nio.ByteBuffer;

public class FlutterNativeView implements BinaryMessenger {
    private final FlutterJNI flutterJNI = new FlutterJNI();
    private final DartExecutor dartExecutor = new DartExecutor(flutterJNI);
    private final FlutterPluginRegistry pluginRegistry = new FlutterPluginRegistry(dartExecutor);

    public FlutterPluginRegistry getPluginRegistry() {
        return pluginRegistry;
    }

    public void runFromBundle(FlutterRunArguments args) {
        dartExecutor.executeDartEntrypoint(new DartExecutor.DartEntrypoint(args.bundlePath, args.entrypoint));
    }

    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        dartExecutor.send(channel, message, callback);
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        dartExecutor.setMessageHandler(channel, handler);
    }

    public void scheduleBackgroundFrame() {
        flutterJNI.scheduleBackgroundFrame();
    }

    public void destroy() {
        pluginRegistry.destroy();
    }
}
