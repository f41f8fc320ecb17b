package unnamed;

/**
 * A message holding one string value (field 1).
 */
public class StringListMessage {
    public String value;
}
