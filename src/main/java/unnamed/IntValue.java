/*
 * Mutable box around one int, so holders of the same reference see each update.
 */
package unnamed;

public class IntValue
{
    public int value;

    public IntValue(int i)
    {
        value = i;
    }
}
