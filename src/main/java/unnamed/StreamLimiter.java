/*
 * Wraps streams in LimitedInputStream at 1,048,576 bytes; loading the class constructs
 * StreamLimitDefaults once.
 */
package unnamed;

import java.io.InputStream;

/**
 * 将输入流限制为 1mb
 * */
public final class StreamLimiter {
    static {
        new StreamLimitDefaults();
    }

    public static InputStream limitStream(InputStream is, long max) {
        return new LimitedInputStream(is, 1024*1024L); // 1mb
    }
}
