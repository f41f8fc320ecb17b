package com.ss.video.rtc.oner.utils;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Turns a throwable into its printed stack trace, for logs and reports.
 */
public class ExceptionUtils {
    public static String stackTrace(Throwable throwable) {
        if (throwable == null) {
            return "";
        }
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
