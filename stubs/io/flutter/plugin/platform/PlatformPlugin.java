// Stand-in for the Flutter embedding's PlatformPlugin (the Flutter engine is not served or rebuilt, so no Dart code runs): answers Dart's platform requests for an
// activity by becoming the platform channel's handler.
package io.flutter.plugin.platform;

import android.app.Activity;

import io.flutter.embedding.engine.systemchannels.PlatformChannel;

public class PlatformPlugin implements PlatformChannel.PlatformMessageHandler {
    private final Activity activity;

    public PlatformPlugin(Activity activity, PlatformChannel platformChannel) {
        this.activity = activity;
        platformChannel.setPlatformMessageHandler(this);
    }
}
