// Stand-in for the maker's protobuf adapter runtime (pbadapter): the interface of the generated
// decoders, each of which reads one message type from a ProtoReader.
package com.bytedance.android.tools.pbadapter.runtime;

public interface IProtoDecoder<T> {
    T decode(ProtoReader reader) throws Exception;
}
