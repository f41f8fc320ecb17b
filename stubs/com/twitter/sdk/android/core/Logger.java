// Stand-in for Twitter Kit's Logger (sign-in providers are not rebuilt): where the kit would write
// its log lines; the config only holds it.
package com.twitter.sdk.android.core;

public interface Logger {
}
