// Stand-in for the ALog SDK's throwable formatter interface: turns a throwable into the text a log
// line shows for it.
package com.ss.android.agilelogger.formatter.message.throwable;

public interface ThrowableFormatter {
    String format(Throwable throwable);
}
