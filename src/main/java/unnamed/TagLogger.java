/*
 * Wraps android.util.Log with a fixed tag and a message prefix. The constructor finds, once, the
 * lowest level Log.isLoggable accepts for the tag; debug messages are gated against that stored
 * level, while error messages are always sent.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.Nullable;

import java.util.Locale;

/**
 * Gated TAG and Message prefix wrapper for {@link Log}.
 * Not including v() or wtf().
 */
public class TagLogger {
    public final String prefix;
    public final String tag;
    public final int minLevel;

    public TagLogger(String tag, String... prefix) {
        this(tag, buildPrefix(prefix));
    }

    /**
     * Joins parts in brackets with commas and a trailing space: ("a", "b") gives "[a,b] ", no
     * parts give "". An empty first part suppresses the next comma, so ("", "b") gives "[b] ".
     */
    private static String buildPrefix(String... parts) {
        if (parts.length == 0) {
            return "";
        }
        final StringBuilder builder = new StringBuilder();
        builder.append('[');
        for (final String part : parts) {
            if (builder.length() > 1) {
                builder.append(",");
            }
            builder.append(part);
        }
        builder.append(']').append(' ');
        return builder.toString();
    }

    public TagLogger(String tag, String prefix) {
        this.prefix = prefix;
        this.tag = tag;
        // the instance is not kept
        new TagLengthChecker(tag);
        int level = Log.VERBOSE;
        // Scans from VERBOSE up through ASSERT; if none is loggable the loop ends one past ASSERT,
        // so isLoggable then rejects every standard level.
        while (level <= Log.ASSERT && !Log.isLoggable(this.tag, level)) {
            ++level;
        }
        minLevel = level;
    }

    public void logDebug(final String format, @Nullable final Object... args) {
        final String message;
        if (isLoggable(Log.DEBUG)) {
            message = formatMessage(format, args);
            Log.d(tag, message);
        }
    }

    public void logError(final String format, @Nullable final Object... args) {
        final String message = formatMessage(format, args);
        Log.e(tag, message);
    }

    public final String formatMessage(final String format, @Nullable final Object... args) {
        String body;
        if (args != null && args.length > 0) {
            // Locale.US keeps number formatting fixed; with no args the format is used verbatim,
            // so a stray % is not interpreted.
            body = String.format(Locale.US, format, args);
        } else {
            body = format;
        }
        return prefix.concat(body);
    }

    public boolean isLoggable(int level) {
        return minLevel <= level;
    }
}
