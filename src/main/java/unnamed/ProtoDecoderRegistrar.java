/*
 * Registers the protobuf decoder for RankMessage into the caller's class-keyed decoder map each
 * time inject is called.
 */
package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder;
import com.bytedance.android.tools.pbadapter.runtime.IProtoDecodersInjector;

import java.util.HashMap;
import java.util.Map;

public final class ProtoDecoderRegistrar implements IProtoDecodersInjector {

   static {
      new HashMap<>();
   }

   @Override
   public final void inject(Map<Class, IProtoDecoder> decoders) {
    decoders.put(RankMessage.class, new RankMessageDecoder2());

}

}
