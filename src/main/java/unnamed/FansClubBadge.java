package unnamed;

/**
 * One badge of a fans club.
 */
public class FansClubBadge {
}
