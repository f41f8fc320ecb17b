package unnamed;

/**
 * One kind of crash that the uncaught-exception plugin may catch, as its ConfigFetcher lists them;
 * nothing reads a member of it yet.
 */
public class CrashPortrait {
}
