// Stand-in for the ALog SDK's thread formatter interface: turns a thread into the text a log line
// shows for it.
package com.ss.android.agilelogger.formatter.thread;

public interface ThreadFormatter {
    String format(Thread thread);
}
