/*
 * Shared error handler that only prints the Throwable's stack trace; collectUnread subscribes with
 * it.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class ErrorPrintConsumer<T> implements Consumer<Throwable> {
    public static final ErrorPrintConsumer INSTANCE = new ErrorPrintConsumer();

    @Override
    public final void accept(Throwable th) {
        th.printStackTrace();
    }
}
