// Stand-in for the Flutter embedding's PlatformChannel (the Flutter engine is not served or rebuilt, so no Dart code runs): the channel on which Dart asks the
// platform for services; it holds the handler that answers.
package io.flutter.embedding.engine.systemchannels;

public class PlatformChannel {
    private PlatformMessageHandler platformMessageHandler;

    public void setPlatformMessageHandler(PlatformMessageHandler platformMessageHandler) {
        this.platformMessageHandler = platformMessageHandler;
    }

    public interface PlatformMessageHandler {
    }
}
