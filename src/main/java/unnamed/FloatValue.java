package unnamed;

/**
 * One of the four values a ConfigHolder4 keeps; nothing reads its members.
 */
public class FloatValue {
}
