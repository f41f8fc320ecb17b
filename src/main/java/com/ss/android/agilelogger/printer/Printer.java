/*
 * Output target for log events, with separate print, flush and release steps.
 */
package com.ss.android.agilelogger.printer;

import unnamed.EventHolder;

public interface Printer {

    void println(EventHolder eventHolder);

    void flush();

    void release();
}
