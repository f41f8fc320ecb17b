package unnamed;

/**
 * The parser handed to the settings configuration. Settings data is read by the generated
 * {@code $$Impl} classes themselves, so this carries no members of its own.
 */
public class SettingsParser {
}
