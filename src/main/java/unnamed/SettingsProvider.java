/*
 * Settings lookup that always yields null whatever brand or storage is given.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.bytedance.news.common.settings.api.Storage;
import com.bytedance.news.common.settings.api.annotation.ISettings;

public class SettingsProvider {
    @Nullable
    public static ISettings getSettings(String brand, Storage storage) {
        // Callers must handle null, as the @Nullable annotation warns.
        return null;
    }
}
