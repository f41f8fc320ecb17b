package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder;
import com.bytedance.android.tools.pbadapter.runtime.IProtoDecodersInjector;

import java.util.HashMap;
import java.util.Map;

public final class ProtoDecodersRegistry implements IProtoDecodersInjector {
    static {
        new HashMap<>();
    }

    /**
     * Registers the decoder for FeedExtra2; an existing entry for that class is replaced.
     */
    @Override public final void inject(Map<Class, IProtoDecoder> map) {
        map.put(FeedExtra2.class, new TabListResponseDecoder());
    }
}
