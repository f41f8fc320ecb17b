/*
 * Checked exception carrying an optional detail message, so callers must catch or declare it.
 */
package unnamed;

public class AnimationException extends Exception
{

    public AnimationException()
    {
    }

    public AnimationException(final String message)
    {
        super(message);
    }
}
