package unnamed;

/**
 * What a VE cloud-config injector writes the parsed values into; nothing reads a member of it yet.
 */
public class ConfigTarget {
}
