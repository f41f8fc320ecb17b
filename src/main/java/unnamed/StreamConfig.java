/*
 * Carries the settings for a streaming session: an Android context, state, camera and monitor
 * callbacks, encoding, model and resource lookup, video size, buffer count, and a few descriptive
 * values such as kind, title, count and an enabled flag. Callers chain Builder setters, each
 * returning the builder, then call build(), which copies each builder field into a new
 * StreamConfig. Anything not set keeps Java defaults, 0 for numbers and null for references.
 */
package unnamed;

import android.content.Context;

import com.bef.effectsdk.ResourceFinder;
import com.bytedance.android.live.broadcast.stream.monitor.IMonitorReporter;

public class StreamConfig {

    /**
     * Holds "1" or "0" from setEnabled, or null if setEnabled was never called.
     */
    public String enabled;
    public String title;
    public int kind;
    public long timestamp = 0;
    public int count;
    public Context context;
    public String projectKey;
    public StreamStateListener streamStateListener;
    public CameraListener cameraListener;
    public IMonitorReporter monitorReporter;
    public int encodeType;
    public String modelFilePath;
    public ResourceFinder resourceFinder;
    public int videoWidth;
    public int videoHeight;
    public int bufferCount;

    /**
     * Later setter calls on the builder do not change an already built config, because fields are
     * copied here; objects such as the context are shared, not copied.
     */
    public StreamConfig(Builder builder) {

        this.timestamp = builder.timestamp;
        this.kind = builder.kind;
        this.count = builder.count;
        this.title = builder.title;
        this.enabled = builder.enabled;
        this.context = builder.context;
        this.projectKey = builder.projectKey;
        this.streamStateListener = builder.streamStateListener;
        this.cameraListener = builder.cameraListener;
        this.monitorReporter = builder.monitorReporter;
        this.encodeType = builder.encodeType;
        this.modelFilePath = builder.modelFilePath;
        this.resourceFinder = builder.resourceFinder;
        this.videoWidth = builder.videoWidth;
        this.videoHeight = builder.videoHeight;
        this.bufferCount = builder.bufferCount;
    }

    /**
     * Only kind, timestamp, title, count and enabled have getters; the other fields are read
     * directly.
     */
    public int getKind() {

        return kind;
    }

    public long getTimestamp() {

        return timestamp;
    }

    public String getTitle() {

        return title;
    }

    public int getCount() {

        return count;
    }

    public String getEnabled() {

        return enabled;
    }

    public static class Builder {

        public String enabled;
        public long timestamp = 0;
        public int kind;
        public String title;
        public int count;
        public Context context;
        public String projectKey;
        public StreamStateListener streamStateListener;
        public CameraListener cameraListener;
        public IMonitorReporter monitorReporter;
        public int encodeType;
        public String modelFilePath;
        public ResourceFinder resourceFinder;
        public int videoWidth;
        public int videoHeight;
        public int bufferCount;

        /**
         * Leaves the context null unless it is set through the field.
         */
        public Builder() {
        }

        /**
         * A push-stream configuration for the camera of this context.
         */
        public Builder(Context context) {
            this.context = context;
        }

        public Builder setProjectKey(String projectKey) {
            this.projectKey = projectKey;
            return this;
        }

        public Builder setStreamStateListener(StreamStateListener streamStateListener) {
            this.streamStateListener = streamStateListener;
            return this;
        }

        public Builder setCameraListener(CameraListener cameraListener) {
            this.cameraListener = cameraListener;
            return this;
        }

        public Builder setMonitorReporter(IMonitorReporter monitorReporter) {
            this.monitorReporter = monitorReporter;
            return this;
        }

        public Builder setEncodeType(int encodeType) {
            this.encodeType = encodeType;
            return this;
        }

        public Builder setModelFilePath(String modelFilePath) {
            this.modelFilePath = modelFilePath;
            return this;
        }

        public Builder setResourceFinder(ResourceFinder resourceFinder) {
            this.resourceFinder = resourceFinder;
            return this;
        }

        /**
         * Sets both dimensions together, with no check on size or sign.
         */
        public Builder setVideoSize(int width, int height) {
            this.videoWidth = width;
            this.videoHeight = height;
            return this;
        }

        public Builder setBufferCount(int bufferCount) {
            this.bufferCount = bufferCount;
            return this;
        }

        public Builder setKind(int kind) {

            this.kind = kind;
            return this;
        }

        public Builder setTimestamp(long timestamp) {

            this.timestamp = timestamp;
            return this;
        }

        public Builder setTitle(String title) {

            this.title = title;
            return this;
        }

        public Builder setCount(int count) {

            this.count = count;
            return this;
        }

        // Stored as "1" or "0".
        public Builder setEnabled(boolean enabled) {

            this.enabled = enabled ? "1" : "0";
            return this;
        }

        /**
         * Each call makes a new config, so one builder can produce several.
         */
        public StreamConfig build() {

            return new StreamConfig(this);
        }
    }
}
