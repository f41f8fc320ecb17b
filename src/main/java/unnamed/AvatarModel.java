package unnamed;

/**
 * The uploaded avatar that an avatar upload task hands back.
 */
public class AvatarModel {
}
