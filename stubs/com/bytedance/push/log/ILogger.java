// Stands in for the push SDK's logger interface: whether debug logging is on, and a debug line.
package com.bytedance.push.log;

public interface ILogger {
    boolean debug();

    void d(String msg);
}
