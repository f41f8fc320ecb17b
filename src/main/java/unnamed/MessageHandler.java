package unnamed;

/**
 * Receives the answer of one account call.
 */
public abstract class MessageHandler<T> {
    public abstract void onMessage(T response);
}
