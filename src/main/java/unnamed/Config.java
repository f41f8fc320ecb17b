package unnamed;

/**
 * The config a ConfigHolder keeps; nothing reads its members.
 */
public class Config {
}
