// Stand-in for the ALog SDK's object formatter interface: turns an object into the text a log
// line shows for it.
package com.ss.android.agilelogger.formatter.message.object;

public interface ObjectFormatter<T> {
    String format(T object);
}
