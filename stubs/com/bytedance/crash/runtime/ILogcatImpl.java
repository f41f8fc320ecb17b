// Stand-in for the crash SDK's ILogcatImpl: gives the path of the logcat dump attached to reports.
package com.bytedance.crash.runtime;

public interface ILogcatImpl {
    String getLogcatContentPath();
}
