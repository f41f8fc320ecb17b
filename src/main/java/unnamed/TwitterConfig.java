package unnamed;

import android.content.Context;

import com.twitter.sdk.android.core.Logger;
import com.twitter.sdk.android.core.TwitterAuthConfig;

import java.util.concurrent.ExecutorService;

/**
 * The core configuration for Twitter.
 */
public class TwitterConfig {
    /**
     * All fields are set once by the constructor. Any of them may be null when built through
     * Builder.
     */
    public final Context context;
    public final Logger logger;
    public final TwitterAuthConfig authConfig;
    public final ExecutorService executorService;
    public final Boolean debugEnabled;

    public TwitterConfig(Context context, Logger logger,
                         TwitterAuthConfig authConfig, ExecutorService executorService, Boolean debugEnabled) {
        this.context = context;
        this.logger = logger;
        this.authConfig = authConfig;
        this.executorService = executorService;
        this.debugEnabled = debugEnabled;
    }

    /**
     * Provides a fluent API for constructing a core configuration.
     */
    public static class Builder {
        public final Context context;
        public Logger logger;
        public TwitterAuthConfig authConfig;
        public ExecutorService executorService;
        public Boolean debugEnabled;


        /**
         * @param context a valid {@link android.content.Context};
         * @throws IllegalArgumentException if context is null
         */
        public Builder(Context context) {
            if (context == null) {
                throw new IllegalArgumentException("Context must not be null.");
            }

            // Stores the application context rather than the one passed in, such as an Activity.
            this.context = context.getApplicationContext();
        }

        /**
         * Set the authorization config field.
         *
         * @param authConfig a {@link TwitterAuthConfig}
         * @return the Builder instance
         * @throws IllegalArgumentException if {@code authConfig} is null
         */
        public TwitterConfig.Builder setAuthConfig(TwitterAuthConfig authConfig) {
            if (authConfig == null) {
                throw new IllegalArgumentException("TwitterAuthConfig must not be null.");
            }

            this.authConfig = authConfig;
            return this;
        }

        /**
         * Build an instance of {@link TwitterConfig}.
         *
         * @return a {@link TwitterConfig} instance.
         */
        public TwitterConfig build() {
            // No checks run here. Fields never set stay null, including authConfig when
            // setAuthConfig was not called.
            return new TwitterConfig(
                    context,
                    logger,
                    authConfig,
                    executorService,
                    debugEnabled
            );
        }
    }
}
