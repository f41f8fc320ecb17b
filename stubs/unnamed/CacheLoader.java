// Stands in for the ad SDK's image-loader step (the ad network is a host not rebuilt): one step of a
// request's chain. The code's steps name their work and their name differently (process,
// checkDuplicate, handleRequest, load; getName, getKey, getStepName), so a step runs all four
// hooks, of which it overrides one, and its name is whichever of the three it gives.
package unnamed;

public abstract class CacheLoader {
    public void run(CacheRequest request) {
        process(request);
        checkDuplicate(request);
        handleRequest(request);
        load(request);
    }

    public void process(CacheRequest request) {
    }

    public void checkDuplicate(CacheRequest request) {
    }

    public void handleRequest(CacheRequest request) {
    }

    public void load(CacheRequest request) {
    }

    public String getName() {
        return getKey();
    }

    public String getKey() {
        return getStepName();
    }

    public String getStepName() {
        return null;
    }
}
