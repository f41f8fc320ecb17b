/*
 * Holds eight components that are served through interface l's single-letter accessors. The
 * constructor copies each value from a Builder through that Builder's static getters, so later
 * changes to the Builder do not reach a built config. The Builder has setters only for the
 * downloader and the executor, so the other six fields stay null when a config is built this way.
 * Each accessor returns one field.
 */
package unnamed;

import android.content.Context;

import com.bytedance.sdk.component.d.b;
import com.bytedance.sdk.component.d.c_2;
import com.bytedance.sdk.component.d.d_2;
import com.bytedance.sdk.component.d.k;
import com.bytedance.sdk.component.d.l;
import com.bytedance.sdk.component.d.o;
import com.bytedance.sdk.component.d.p;
import com.bytedance.sdk.component.d.q;

import java.util.concurrent.ExecutorService;

public class SdkComponentConfig implements l {
  public k networkClient;
  public ExecutorService executor;
  public d_2 downloader;
  public p cacheProvider;
  public q logger;
  public c_2 processor;
  public b reporter;
  public o scheduler;

  /**
   * Builds from a fresh Builder with nothing set, so every component of the result is null.
   */
  public static SdkComponentConfig create(Context context) {
    return new Builder().build();
  }

  /**
   * Reads each value through the Builder's static getters. The fields stay public, so they can
   * still be reassigned after construction.
   */
  public SdkComponentConfig(Builder builder) {
    this.networkClient = Builder.getNetworkClient(builder);
    this.executor = Builder.getExecutor(builder);
    this.downloader = Builder.getDownloader(builder);
    this.cacheProvider = Builder.getCacheProvider(builder);
    this.logger = Builder.getLogger(builder);
    this.processor = Builder.getProcessor(builder);
    this.reporter = Builder.getReporter(builder);
    this.scheduler = Builder.getScheduler(builder);
  }

  @Override
  public k a() {
    return networkClient;
  }

  @Override
  public ExecutorService b() {
    return executor;
  }

  @Override
  public d_2 c() {
    return downloader;
  }

  @Override
  public p d() {
    return cacheProvider;
  }

  @Override
  public q e() {
    return logger;
  }

  @Override
  public c_2 f() {
    return processor;
  }

  /**
   * g returns scheduler and h returns reporter; the accessor order does not follow the field
   * declaration order.
   */
  @Override
  public o g() {
    return scheduler;
  }

  @Override
  public b h() {
    return reporter;
  }

  public static class Builder {
    public k networkClient;
    public ExecutorService executor;
    public d_2 downloader;
    public p cacheProvider;
    public q logger;
    public c_2 processor;
    public o scheduler;
    public b reporter;

    public static k getNetworkClient(Builder builder) {
      return builder.networkClient;
    }

    public static ExecutorService getExecutor(Builder builder) {
      return builder.executor;
    }

    public static d_2 getDownloader(Builder builder) {
      return builder.downloader;
    }

    public static q getLogger(Builder builder) {
      return builder.logger;
    }

    public static c_2 getProcessor(Builder builder) {
      return builder.processor;
    }

    public static b getReporter(Builder builder) {
      return builder.reporter;
    }

    public static o getScheduler(Builder builder) {
      return builder.scheduler;
    }

    /**
     * Setters return this so calls can be chained before build.
     */
    public Builder setDownloader(d_2 downloader) {
      this.downloader = downloader;
      return this;
    }

    public Builder setExecutor(ExecutorService executor) {
      this.executor = executor;
      return this;
    }

    public static p getCacheProvider(Builder builder) {
      return builder.cacheProvider;
    }

    /**
     * Each call makes a new config from the Builder's current values.
     */
    public SdkComponentConfig build() {
      return new SdkComponentConfig(this);
    }
  }
}
