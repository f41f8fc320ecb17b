// Stands in for Twitter Kit's core entry point (a sign-in provider, not rebuilt): initialize keeps
// the configuration it is given, built from a context when none is given.
package unnamed;

import android.content.Context;

public class Twitter {
    public static volatile TwitterConfig config;

    public static void initialize(Context context) {
        initialize(new TwitterConfig.Builder(context).build());
    }

    public static void initialize(TwitterConfig twitterConfig) {
        config = twitterConfig;
    }
}
