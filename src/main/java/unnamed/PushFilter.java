package unnamed;

import com.bytedance.push.third.IPushAdapter;

/**
 * Decides whether a push channel may be used, given the channel and where it comes from.
 */
public abstract class PushFilter {
    public abstract boolean accept(IPushAdapter pushAdapter, int from);
}
