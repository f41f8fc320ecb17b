// Stand-in for the UG cloud SDK's cloud instance: keeps the options it was made with.
package unnamed;

import com.bytedance.ug.cloud.ICloud;

public class CloudImpl implements ICloud {
    public final CloudOptions options;

    public CloudImpl(CloudOptions options) {
        this.options = options;
    }
}
