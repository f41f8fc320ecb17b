package com.bytedance.android.livesdk.init;

import com.bytedance.android.live.network.api.INetworkService;
import com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder;

import java.util.HashMap;
import java.util.Map;

import unnamed.ProtoDecoderRegistrar;
import unnamed.ServiceLocator2;

/**
 * Hands the live room's protobuf decoders (ProtoDecoderRegistrar's table) to the network service.
 */
public class ProtoDecoderInjectTask implements Runnable {
    @Override
    public void run() {
        Map<Class, IProtoDecoder> decoders = new HashMap<>();
        new ProtoDecoderRegistrar().inject(decoders);
        ServiceLocator2.get(INetworkService.class).injectProtoDecoders(decoders);
    }
}
