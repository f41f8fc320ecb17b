/*
 * Mutable pair of two strings, key and value, with no validation or equality logic.
 */
package unnamed;

public class StringPair2
{

    public String key;
    public String value;

    public StringPair2(final String key, final String value)
    {
        this.key = key;
        this.value = value;
    }
}
