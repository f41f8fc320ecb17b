package unnamed;

/**
 * The singleton that SingletonHolder holds (absent from the first commit); nothing in the tree calls it, so it has
 * no members.
 */
public class SplitsProvider {
}
