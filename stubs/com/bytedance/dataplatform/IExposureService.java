// Stand-in for the A/B test SDK's exposure hook: told each experiment version the app exposes.
package com.bytedance.dataplatform;

public interface IExposureService {
    void expose(String version);
}
