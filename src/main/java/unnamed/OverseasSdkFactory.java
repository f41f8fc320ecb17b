/*
 * Builds the ad SDK adapter: a ConfiguredSdkAdapter when AdUtils reports the context as
 * configured, otherwise a DefaultSdkAdapter with the same arguments.
 */
package unnamed;

import android.content.Context;

import com.com.bytedance.overseas.sdk.adapter.SdkAdapter;

public class OverseasSdkFactory {
  public static SdkAdapter createSdkAdapter(Context context, AdMaterial adMaterial, String tag) {
    if (AdUtils.isConfigured(context)) {
      return new ConfiguredSdkAdapter(context, adMaterial, tag);
    }
    return new DefaultSdkAdapter(context, adMaterial, tag);
  }
}
