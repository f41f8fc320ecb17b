/*
 * Collects the settings for a live push stream into one object in two steps. Callers fill a
 * mutable StreamConfig.Builder through chained setters, each of which stores its argument and
 * returns the same builder, then call build(). build() passes the builder to the StreamConfig
 * constructor, which copies each builder field into the matching public field. Values are stored
 * as given with no checks, so anything left unset keeps the Java default of zero, false or null;
 * only setEnabled converts its input. A built config keeps its own copies of primitives and
 * references, so later builder changes do not reach it, but object fields such as context and the
 * callbacks still point at the same instances.
 */
package unnamed;

import android.content.Context;

import com.bef.effectsdk.ResourceFinder;
import com.bytedance.android.live.broadcast.stream.monitor.IMonitorReporter;

public class StreamConfig {

    /**
     * Holds the text "1" or "0" when filled through setEnabled, and null when the builder never
     * set it, so callers compare strings rather than test a boolean.
     */
    public String enabled;
    public String title;
    public int kind;
    /**
     * The explicit 0 equals the Java default; the constructor replaces it with the builder's
     * timestamp in every case.
     */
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
    /**
     * Filled as a pair by setVideoSize only, and separate from width and height below, which have
     * their own setters; setting one pair leaves the other pair at zero.
     */
    public int videoWidth;
    public int videoHeight;
    public int bufferCount;
    public int audioOnly;
    public int width;
    public int height;
    /**
     * The three bitrates are stored independently, with no ordering check between min, default and
     * max.
     */
    public int minBitrate;
    public int defaultBitrate;
    public int maxBitrate;
    public int streamProfile;
    public String sdkParams;
    public String streamKey;
    public boolean useHardwareEncoder;
    public StreamEventCallback streamEventCallback;
    public StreamStatsCallback streamStatsCallback;
    public StreamErrorCallback streamErrorCallback;
    public int videoBitrateAdaptStrategy;
    public int streamVideoCodecId;
    public String streamPushUrl;
    public int fps;
    public boolean hardwareROI;
    public boolean softwareROI;
    public String roiResPath;
    public boolean audioLimiter;
    public int audioCodecId;
    public String streamWidgetId;
    public long backgroundDuration;
    public int logLevel;
    public int logTag;
    public boolean audioMixerDevice;
    public int audioProfile;
    public int audioStrategy;
    public boolean useEffectABTest;

    /**
     * Reads every field from the builder, so a null builder fails with a NullPointerException on
     * the first read; the values are copied at this moment, not linked.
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
        this.audioOnly = builder.audioOnly;
        this.width = builder.width;
        this.height = builder.height;
        this.minBitrate = builder.minBitrate;
        this.defaultBitrate = builder.defaultBitrate;
        this.maxBitrate = builder.maxBitrate;
        this.streamProfile = builder.streamProfile;
        this.sdkParams = builder.sdkParams;
        this.streamKey = builder.streamKey;
        this.useHardwareEncoder = builder.useHardwareEncoder;
        this.streamEventCallback = builder.streamEventCallback;
        this.streamStatsCallback = builder.streamStatsCallback;
        this.streamErrorCallback = builder.streamErrorCallback;
        this.videoBitrateAdaptStrategy = builder.videoBitrateAdaptStrategy;
        this.streamVideoCodecId = builder.streamVideoCodecId;
        this.streamPushUrl = builder.streamPushUrl;
        this.fps = builder.fps;
        this.hardwareROI = builder.hardwareROI;
        this.softwareROI = builder.softwareROI;
        this.roiResPath = builder.roiResPath;
        this.audioLimiter = builder.audioLimiter;
        this.audioCodecId = builder.audioCodecId;
        this.streamWidgetId = builder.streamWidgetId;
        this.backgroundDuration = builder.backgroundDuration;
        this.logLevel = builder.logLevel;
        this.logTag = builder.logTag;
        this.audioMixerDevice = builder.audioMixerDevice;
        this.audioProfile = builder.audioProfile;
        this.audioStrategy = builder.audioStrategy;
        this.useEffectABTest = builder.useEffectABTest;
    }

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

    /**
     * Returns the stored string, so a config whose builder never called setEnabled returns null
     * here.
     */
    public String getEnabled() {

        return enabled;
    }

    /**
     * Mirrors the StreamConfig fields one for one; because they are public, code may also set them
     * directly without the setters.
     */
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
        public int audioOnly;
        public int width;
        public int height;
        public int minBitrate;
        public int defaultBitrate;
        public int maxBitrate;
        public int streamProfile;
        public String sdkParams;
        public String streamKey;
        public boolean useHardwareEncoder;
        public StreamEventCallback streamEventCallback;
        public StreamStatsCallback streamStatsCallback;
        public StreamErrorCallback streamErrorCallback;
        public int videoBitrateAdaptStrategy;
        public int streamVideoCodecId;
        public String streamPushUrl;
        public int fps;
        public boolean hardwareROI;
        public boolean softwareROI;
        public String roiResPath;
        public boolean audioLimiter;
        public int audioCodecId;
        public String streamWidgetId;
        public long backgroundDuration;
        public int logLevel;
        public int logTag;
        public boolean audioMixerDevice;
        public int audioProfile;
        public int audioStrategy;
        public boolean useEffectABTest;

        /**
         * Leaves context null; no setter exists for context, so only the Context constructor or a
         * direct write to the public field supplies one.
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
         * Writes videoWidth and videoHeight, not width and height; for example setVideoSize(720,
         * 1280) gives videoWidth 720 and videoHeight 1280 while width and height stay as they
         * were.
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

        /**
         * Takes an int rather than a boolean and stores it unchanged, so any value, not just 0 or
         * 1, reaches the config.
         */
        public Builder setAudioOnly(int audioOnly) {
            this.audioOnly = audioOnly;
            return this;
        }

        /**
         * Independent of setVideoSize; it changes only width.
         */
        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setMinBitrate(int minBitrate) {
            this.minBitrate = minBitrate;
            return this;
        }

        public Builder setDefaultBitrate(int defaultBitrate) {
            this.defaultBitrate = defaultBitrate;
            return this;
        }

        public Builder setMaxBitrate(int maxBitrate) {
            this.maxBitrate = maxBitrate;
            return this;
        }

        public Builder setStreamProfile(int streamProfile) {
            this.streamProfile = streamProfile;
            return this;
        }

        /**
         * The string is kept as one opaque value; nothing here parses or splits it.
         */
        public Builder setSDKParams(String sdkParams) {
            this.sdkParams = sdkParams;
            return this;
        }

        public Builder setStreamKey(String streamKey) {
            this.streamKey = streamKey;
            return this;
        }

        public Builder setUseHardwareEncoder(boolean useHardwareEncoder) {
            this.useHardwareEncoder = useHardwareEncoder;
            return this;
        }

        public Builder setStreamEventCallback(StreamEventCallback streamEventCallback) {
            this.streamEventCallback = streamEventCallback;
            return this;
        }

        public Builder setStreamStatsCallback(StreamStatsCallback streamStatsCallback) {
            this.streamStatsCallback = streamStatsCallback;
            return this;
        }

        public Builder setStreamErrorCallback(StreamErrorCallback streamErrorCallback) {
            this.streamErrorCallback = streamErrorCallback;
            return this;
        }

        public Builder setVideoBitrateAdaptStrategy(int videoBitrateAdaptStrategy) {
            this.videoBitrateAdaptStrategy = videoBitrateAdaptStrategy;
            return this;
        }

        public Builder setStreamVideoCodecId(int streamVideoCodecId) {
            this.streamVideoCodecId = streamVideoCodecId;
            return this;
        }

        public Builder setStreamPushUrl(String streamPushUrl) {
            this.streamPushUrl = streamPushUrl;
            return this;
        }

        public Builder setFps(int fps) {
            this.fps = fps;
            return this;
        }

        /**
         * Sets only the flag; unlike enableSoftwareROI it takes no resource path, so roiResPath is
         * untouched.
         */
        public Builder enableHardwareROI(boolean hardwareROI) {
            this.hardwareROI = hardwareROI;
            return this;
        }

        public Builder enableAudioLimiter(boolean audioLimiter) {
            this.audioLimiter = audioLimiter;
            return this;
        }

        public Builder setAudioCodecId(int audioCodecId) {
            this.audioCodecId = audioCodecId;
            return this;
        }

        public Builder setStreamWidgetId(String streamWidgetId) {
            this.streamWidgetId = streamWidgetId;
            return this;
        }

        /**
         * Stored as a long and copied unchanged into the config.
         */
        public Builder setBackgroundDuration(long backgroundDuration) {
            this.backgroundDuration = backgroundDuration;
            return this;
        }

        public Builder setLogLevel(int logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public Builder setLogTag(int logTag) {
            this.logTag = logTag;
            return this;
        }

        public Builder enableAudioMixerDevice(boolean audioMixerDevice) {
            this.audioMixerDevice = audioMixerDevice;
            return this;
        }

        public Builder setUseEffectABTest(boolean useEffectABTest) {
            this.useEffectABTest = useEffectABTest;
            return this;
        }

        // The software ROI reads its model from roiResPath.
        public Builder enableSoftwareROI(boolean softwareROI, String roiResPath) {
            this.softwareROI = softwareROI;
            this.roiResPath = roiResPath;
            return this;
        }

        /**
         * Writes two fields at once and is the only setter for audioProfile; for example
         * setAudioStrategy(1, 2) gives audioProfile 1 and audioStrategy 2.
         */
        public Builder setAudioStrategy(int audioProfile, int audioStrategy) {
            this.audioProfile = audioProfile;
            this.audioStrategy = audioStrategy;
            return this;
        }

        public Builder setKind(int kind) {

            this.kind = kind;
            return this;
        }

        /**
         * Replaces the default of 0 that both classes start with.
         */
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

            // Example: setEnabled(true) stores "1" and setEnabled(false) stores "0"; the later
            // config then returns that string from getEnabled.
            this.enabled = enabled ? "1" : "0";
            return this;
        }

        /**
         * Each call makes a new StreamConfig from the builder's current values; the builder is not
         * reset, so it can be changed and built again, and the new config keeps every value not
         * changed since.
         */
        public StreamConfig build() {

            return new StreamConfig(this);
        }
    }
}
