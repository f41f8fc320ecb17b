package unnamed

/**
 * One switch row of the manage screen (SettingsBinding2): its title and whether its switch is on.
 */
data class SettingItem(val title: String?, val isChecked: Boolean)
