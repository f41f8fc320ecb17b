package unnamed;

/**
 * The prop list of a room, as getPropList returns it.
 */
public class PropListResponse {
}
