// Stand-in for the maker's image monitor SDK's IMonitorHook: a hook the host may set on the image
// monitor; the code only holds it.
package com.optimize.statistics;

public interface IMonitorHook {
}
