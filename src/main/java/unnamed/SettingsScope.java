/*
 * Two scopes a setting can belong to: app-wide or local.
 */
package unnamed;

public enum SettingsScope {
    APP_SETTINGS,
    LOCAL_SETTINGS,
}
