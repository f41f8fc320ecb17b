package com.bytedance.android.live.base.model.proto;

import com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder;

import java.util.HashMap;
import java.util.Map;

import unnamed.ProtoDecodersRegistry;

/**
 * The live feed's protobuf decoders, keyed by the message class each reads: those its decoder
 * table (ProtoDecodersRegistry) adds.
 */
public final class ProtoDecoders_livefeed {
    private ProtoDecoders_livefeed() {
    }

    public static Map<Class, IProtoDecoder> getAll() {
        Map<Class, IProtoDecoder> decoders = new HashMap<>();
        new ProtoDecodersRegistry().inject(decoders);
        return decoders;
    }
}
