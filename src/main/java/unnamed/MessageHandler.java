package unnamed;

/**
 * Receives the answer of one account call.
 */
public abstract class MessageHandler<T> {
    public abstract void onMessage(T response);

    /**
     * Hands the answer on; a dispatcher sorts it first (MessageDispatcher).
     */
    public void dispatch(T response) {
        onMessage(response);
    }
}
