/*
 * Turns a throwable into log text: empty for null, a fixed marker when any throwable in its cause
 * chain is an UnknownHostException, otherwise the full printed stack trace.
 */
package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;

public class ThrowableFormatter2 {

    private static final String UNKONWHOST_LOG = "ALOG:UnknownHostException";

    public static String formatThrowable(Throwable throwable) {
        if (throwable == null) {
            return "";
        }
        Throwable iter = throwable;
        // Follows getCause until null, so a host lookup failure wrapped at any depth still yields
        // the short marker.
        while (iter != null) {
            if (iter instanceof UnknownHostException) {
                return UNKONWHOST_LOG;
            }
            iter = iter.getCause();
        }
        StringWriter errors = new StringWriter();
        PrintWriter pw = new PrintWriter(errors);
        // A failure while printing is swallowed, and whatever was written before it is still
        // returned.
        try {
            throwable.printStackTrace(pw);
        } catch (Throwable th) {
            // ignore.
        }
        pw.flush();
        return errors.toString();
    }
}
