/*
 * Declares an empty interface with no constants or methods.
 */
package com.bytedance.android.live.core.log;

public interface MonitorTypes {
}
