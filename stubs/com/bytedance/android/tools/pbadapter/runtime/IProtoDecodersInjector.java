// Stand-in for the maker's protobuf adapter runtime (pbadapter): a generated table that adds its
// decoders, keyed by the message class, to the runtime's decoder map.
package com.bytedance.android.tools.pbadapter.runtime;

import java.util.Map;

public interface IProtoDecodersInjector {
    void inject(Map<Class, IProtoDecoder> map);
}
