/*
 * Builds RealChain instances that start at interceptor index 0 over an unmodifiable copy of the
 * given list, so later changes to the caller's list do not affect a built chain. A null list
 * throws IllegalArgumentException, and a null factory is replaced by
 * InterceptorFactory.DefaultFactory.
 */
package unnamed;

import com.bytedance.pipeline.Chain;
import com.bytedance.pipeline.InterceptorFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChainUtils {
  public static <IN> Chain<IN> createChain(final List<Interceptor2> interceptors,
                                           InterceptorFactory factory) {
    // Same as createChainWithCallback with a null callback.
    return createChainWithCallback(interceptors, factory, null);
  }

  public static <IN> Chain<IN> createChainFrom(final List<Interceptor2> interceptors,
                                               Chain other, PipelineTask callback) {
    if (interceptors == null) {
      throw new IllegalArgumentException("interceptors == null !");
    } else {
      // The cast throws ClassCastException if other is not a RealChain; its factory is reused,
      // falling back to the default when it is null.
      RealChain actualOther = (RealChain) other;
      InterceptorFactory factory = actualOther.interceptorFactory;
      if (factory == null) {
        factory = new InterceptorFactory.DefaultFactory();
      }

      RealChain realChain = new RealChain(Collections.unmodifiableList(
        new ArrayList<>(interceptors)), 0, factory, callback);
      // The new chain starts at index 0 but shares the existing chain's state object, so
      // interceptors in both see the same data.
      realChain.setSharedState(actualOther.getSharedState());
      return realChain;
    }
  }

  public static <IN> Chain<IN> createChainWithCallback(final List<Interceptor2> interceptors,
                                                       InterceptorFactory factory, PipelineTask callback) {
    if (interceptors == null) {
      throw new IllegalArgumentException("interceptors == null !");
    } else {
      return new RealChain(Collections.unmodifiableList(new ArrayList<>(interceptors)), 0,
        factory == null ? new InterceptorFactory.DefaultFactory() : factory, callback);
    }
  }
}
