package unnamed;

/**
 * Base of the godzilla exception plugins: each plugin names the kind of exception it handles and
 * logs under its own tag.
 */
public abstract class BaseExceptionConsumer {

    /**
     * Nothing to set up in the base; subclasses call it first.
     */
    public void start() {
    }

    public String getTag() {
        return getClass().getSimpleName();
    }

    public abstract ExceptionType getType();
}
