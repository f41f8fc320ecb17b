// Stand-in for the maker's image monitor SDK's IMonitorHookV2: a second-version hook the image
// monitor keeps in a list; the code only holds it.
package com.optimize.statistics;

public interface IMonitorHookV2 {
}
