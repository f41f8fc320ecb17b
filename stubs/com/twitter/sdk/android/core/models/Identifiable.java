// Stand-in for Twitter Kit's Identifiable (sign-in providers are not rebuilt): a model with a
// numeric id.
package com.twitter.sdk.android.core.models;

public interface Identifiable {
    long getId();
}
