// Stands in for the Facebook SDK's FeatureManager (a sign-in provider, not rebuilt): a feature is on
// only when the gatekeepers fetched from Facebook's servers turn it on; none are fetched here, so
// every check answers off.
package com.facebook.internal;

public final class FeatureManager {

    public enum Feature {
        ErrorReport
    }

    public interface Callback {
        void onCompleted(boolean enabled);
    }

    public static void checkFeature(Feature feature, Callback callback) {
        callback.onCompleted(false);
    }
}
