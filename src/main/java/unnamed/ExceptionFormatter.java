/*
 * Formats a throwable for the logger by delegating entirely to
 * ThrowableFormatter2.formatThrowable.
 */
package unnamed;

import com.ss.android.agilelogger.formatter.message.throwable.ThrowableFormatter;

public class ExceptionFormatter implements ThrowableFormatter {
    @Override
    public String format(Throwable e) {
        return ThrowableFormatter2.formatThrowable(e);
    }
}
