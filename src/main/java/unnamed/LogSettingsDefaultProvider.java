/*
 * Supplies the settings default value: a new LoginUiConfig constructed with false on each create
 * call.
 */
package unnamed;

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider;

public final class LogSettingsDefaultProvider implements IDefaultValueProvider<LoginUiConfig> {

  @Override
  public LoginUiConfig create() {
    return new LoginUiConfig(false);
  }
}
