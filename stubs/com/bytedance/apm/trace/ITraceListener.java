// Stand-in for the APM SDK's ITraceListener: the listener a trace config carries.
package com.bytedance.apm.trace;

public interface ITraceListener {
}
