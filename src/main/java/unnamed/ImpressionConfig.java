/*
 * Holds the settings for impression tracking: a context, a handler, a data observer, a data
 * parser, a log interceptor, an enabled flag and a visibility-check flag. Callers either fill a
 * Builder and call build(), which copies six of these into a new config through the Builder's
 * static accessors, or use the no-argument constructor, as Gson does when it fills the annotated
 * field from settings JSON. The getters then hand the values out unchanged.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.google.gson.annotations.SerializedName;

import com.bytedance.article.common.impression.v2.IImpressionDataObserver;
import com.bytedance.article.common.impression.v2.IImpressionDataParser;
import com.bytedance.article.common.impression.v2.IImpressionLogInterceptor;

public class ImpressionConfig {
    public Context context;
    public Handler handler;
    public IImpressionDataObserver dataObserver;
    public IImpressionDataParser dataParser;
    public IImpressionLogInterceptor logInterceptor;
    public boolean enabled;
    /**
     * From the impression_settings setting: trackers measure a view's visibility on a later
     * main-thread message instead of at once.
     */
    @SerializedName("check_on_visibility")
    public boolean checkOnVisibility;

    /**
     * Only context, enabled and logInterceptor have chained setters, so dataParser, dataObserver
     * and handler can only be set by writing the public fields directly; any left unset arrive in
     * the config as null.
     */
    public final static class Builder {
        public Context context;
        public boolean enabled;
        public IImpressionDataParser dataParser;
        public IImpressionLogInterceptor logInterceptor;
        public IImpressionDataObserver dataObserver;
        public Handler handler;

        public Builder withContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder withEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder withLogInterceptor(IImpressionLogInterceptor interceptor) {
            this.logInterceptor = interceptor;
            return this;
        }

        /**
         * Each call makes a separate config, so changing the Builder afterwards does not affect
         * configs already built.
         */
        public ImpressionConfig build() {
            return new ImpressionConfig(this);
        }

        /**
         * The constructor reads the Builder through these static accessors rather than through its
         * fields directly.
         */
        public static boolean enabledOf(Builder builder) {
            return builder.enabled;
        }

        public static IImpressionDataParser dataParserOf(Builder builder) {
            return builder.dataParser;
        }

        public static Context contextOf(Builder builder) {
            return builder.context;
        }

        public static IImpressionLogInterceptor logInterceptorOf(Builder builder) {
            return builder.logInterceptor;
        }

        public static IImpressionDataObserver dataObserverOf(Builder builder) {
            return builder.dataObserver;
        }

        public static Handler handlerOf(Builder builder) {
            return builder.handler;
        }
    }

    public Context getContext() {
        return this.context;
    }

    public Handler getHandler() {
        return this.handler;
    }

    public IImpressionDataObserver getDataObserver() {
        return this.dataObserver;
    }

    public IImpressionDataParser getDataParser() {
        return this.dataParser;
    }

    public IImpressionLogInterceptor getLogInterceptor() {
        return this.logInterceptor;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean isCheckOnVisibility() {
        return this.checkOnVisibility;
    }

    /**
     * checkOnVisibility is not copied, so a config built this way always starts with it false.
     */
    public ImpressionConfig(Builder builder) {
        this.enabled = Builder.enabledOf(builder);
        this.dataParser = Builder.dataParserOf(builder);
        this.context = Builder.contextOf(builder);
        this.logInterceptor = Builder.logInterceptorOf(builder);
        this.dataObserver = Builder.dataObserverOf(builder);
        this.handler = Builder.handlerOf(builder);
    }

    /**
     * Leaves every field at its default (null or false) so that a deserializer such as Gson can
     * create an instance and then fill in the fields it finds.
     */
    public ImpressionConfig() {
    }
}
