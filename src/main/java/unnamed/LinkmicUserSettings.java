package unnamed;

/**
 * A text sticker's link-mic user settings ("linkmic_user_settings"); nothing reads its fields, so
 * it keeps none.
 */
public class LinkmicUserSettings {
}
