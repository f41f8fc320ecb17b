// Stands in for the ad SDK's image-loader empty end (the ad network is a host not rebuilt): the
// request ends with no answer; the requests waiting on its key are let go.
package unnamed;

public class EmptyResult extends CacheLoader {
    @Override
    public void load(CacheRequest request) {
        CacheResult.waiting(request);
    }

    @Override
    public String getStepName() {
        return "empty";
    }
}
