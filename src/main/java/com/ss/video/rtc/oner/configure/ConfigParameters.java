/*
 * Holds the settings for a connection: provider app id, token, channel, user id, a sub-SDK tag, a
 * trace id, a signature byte array, and switches for the test environment, global server and
 * signal or API hosts. Instances are made only through the nested Builder. Callers chain its
 * setters, each of which stores one value and returns the same Builder, and then call build().
 * build() copies every builder field into a new ConfigParameters through the private constructor.
 * The built object's fields are public, so they can still be changed after building.
 */
package com.ss.video.rtc.oner.configure;

import java.util.Arrays;

public class ConfigParameters {

    public String providerAppId;
    public String providerToken;
    public String providerChannel;
    public String providerUserId;
    public String subSdk;
    public String traceId;
    public byte[] providerSign;
    public boolean enableInteractIntIdMode;
    /**
     * This initializer, like the one on useTestEnvironment, is always overwritten by the
     * constructor with the builder's value, which itself starts as false.
     */
    public boolean useGlobalServer = false;

    public boolean useTestEnvironment = false;
    public String signalHost;
    public String[] apiHost;

    @Override
    public String toString() {
        // Prints the provider, trace and id-mode fields, with the signature as a bracketed list of
        // signed decimal bytes via Arrays.toString (for example [1, -2]), or null when none was
        // set; the environment, global-server and host fields are not included.
        return "ConfigParameters{" +
                "providerAppId='" + providerAppId + '\'' +
                ", providerToken='" + providerToken + '\'' +
                ", providerChannel='" + providerChannel + '\'' +
                ", providerUserId='" + providerUserId + '\'' +
                ", subSdk='" + subSdk + '\'' +
                ", traceId='" + traceId + '\'' +
                ", enableInteractIntIdMode=" + enableInteractIntIdMode +
                ", providerSign=" + Arrays.toString(providerSign) +
                '}';
    }

    /**
     * Copies each field by plain assignment, so the signature and API host arrays are the same
     * objects the builder holds, and a change to an array's contents shows through both.
     */
    private ConfigParameters(Builder builder) {
        providerAppId = builder.providerAppId;
        providerToken = builder.providerToken;
        providerChannel = builder.providerChannel;
        providerUserId = builder.providerUserId;
        subSdk = builder.subSdk;
        traceId = builder.traceId;
        providerSign = builder.providerSign;
        enableInteractIntIdMode = builder.enableInteractIntIdMode;
        useTestEnvironment = builder.useTestEnvironment;
        signalHost = builder.signalHost;
        apiHost = builder.apiHost;
        useGlobalServer = builder.useGlobalServer;
    }

    /**
     * Reusable: build() may be called more than once, and each call takes a snapshot of the
     * current field values into a new instance, sharing the same array objects.
     */
    public static class Builder {
        public Builder useTestEnvironment(boolean useTestEnvironment) {
            this.useTestEnvironment = useTestEnvironment;
            return this;
        }

        public boolean isUseTestEnvironment() {
            return useTestEnvironment;
        }

        public boolean isUseGlobalServer() {
            return useGlobalServer;
        }

        public Builder setUseGlobalServer(boolean useGlobalServer) {
            this.useGlobalServer = useGlobalServer;
            return this;
        }

        private String providerAppId;
        private String providerToken;
        private String providerChannel;
        private String providerUserId;
        private String subSdk;
        private String traceId;
        private byte[] providerSign;
        private boolean enableInteractIntIdMode;
        private boolean useTestEnvironment = false;
        private String signalHost;
        private String[] apiHost;
        private boolean useGlobalServer = false;

        /**
         * The setter and getter use the name IdMode, but both read and write the single field
         * enableInteractIntIdMode.
         */
        public Builder setEnableInteractIdMode(boolean enableInteractIntIdMode) {
            this.enableInteractIntIdMode = enableInteractIntIdMode;
            return this;
        }

        public boolean isEnableInteractIdMode() {
            return enableInteractIntIdMode;
        }

        public Builder setProviderAppId(String providerAppId) {
            this.providerAppId = providerAppId;
            return this;
        }

        public String getProviderAppId() {
            return providerAppId;
        }

        public Builder setProviderToken(String providerToken) {
            this.providerToken = providerToken;
            return this;
        }

        public String getProviderToken() {
            return providerToken;
        }

        public Builder setProviderChannel(String providerChannel) {
            this.providerChannel = providerChannel;
            return this;
        }

        public String getProviderChannel() {
            return providerChannel;
        }

        public Builder setProviderUserId(String providerUserId) {
            this.providerUserId = providerUserId;
            return this;
        }

        public String getProviderUserId() {
            return providerUserId;
        }

        public Builder setSubSdk(String subSdk) {
            this.subSdk = subSdk;
            return this;
        }

        public String getSubSdk() {
            return subSdk;
        }

        public Builder setTraceId(String traceId) {
            this.traceId = traceId;
            return this;
        }

        public String getTraceId() {
            return traceId;
        }

        /**
         * Keeps the caller's array itself, not a copy.
         */
        public Builder setProviderSign(byte[] providerSign) {
            this.providerSign = providerSign;
            return this;
        }

        public byte[] getProviderSign() {
            return providerSign;
        }

        public Builder setSignalHost(String signalHost) {
            this.signalHost = signalHost;
            return this;
        }
        public String getSignalHost() {
            return signalHost;
        }

        /**
         * A null array stays null in the built object.
         */
        public Builder setApiHost(String[] apiHost) {
            this.apiHost = apiHost;
            return this;
        }

        public String[] getApiHost() {
            return apiHost;
        }

        /**
         * Fields never set keep their defaults: null for strings and arrays, false for booleans.
         */
        public ConfigParameters build() {
            return new ConfigParameters(this);
        }
    }

}
