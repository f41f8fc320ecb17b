package unnamed;

/**
 * Result of an avatar upload.
 */
public class AvatarUploadResult {
}
