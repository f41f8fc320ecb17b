/*
 * Base for heartbeat policies that keep a typed metadata object, set once in the constructor, and
 * leave starting with a listener and a Handler to subclasses.
 */
package unnamed;

import android.os.Handler;

import com.bytedance.common.wschannel.heartbeat.HeartBeatReactListener;
import com.bytedance.common.wschannel.heartbeat.IHeartBeatPolicy;
import com.bytedance.common.wschannel.heartbeat.model.IHeartBeatMeta;

public abstract class AbstractHeartBeatPolicy<T extends IHeartBeatMeta> implements IHeartBeatPolicy {
    public T meta;

    public abstract void start(HeartBeatReactListener heartBeatReactListener, Handler delegate);

    public AbstractHeartBeatPolicy(T meta) {
        this.meta = meta;
    }
}
