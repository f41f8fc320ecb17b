// Stands in for the push SDK's logger interface (no members called).
package com.bytedance.push.log;

public interface ILogger {
}
