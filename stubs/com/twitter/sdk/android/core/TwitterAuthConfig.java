// Stand-in for Twitter Kit's TwitterAuthConfig (sign-in providers are not rebuilt): the app's
// consumer key and secret for OAuth 1.0a sign-in.
package com.twitter.sdk.android.core;

public class TwitterAuthConfig {
    public final String consumerKey;
    public final String consumerSecret;

    public TwitterAuthConfig(String consumerKey, String consumerSecret) {
        this.consumerKey = consumerKey;
        this.consumerSecret = consumerSecret;
    }
}
