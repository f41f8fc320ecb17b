/*
 * Base for exception consumers whose start, after the parent start, registers them with
 * CrashMonitor for uncaught exceptions only when the subclass's shouldRegister returns true, and
 * logs under the subclass tag when it does.
 */
package unnamed;

import com.bytedance.platform.godzilla.common.UncaughtExceptionConsumer;

public abstract class UncaughtExceptionReporter extends BaseExceptionConsumer implements UncaughtExceptionConsumer {

    @Override
    public void start() {
        super.start();
        // The parent start always runs; a false result leaves the consumer unregistered and skips
        // the log.
        if (shouldRegister()) {
            CrashMonitor.INSTANCE.addUncaughtExceptionConsumer(this);
            CrashLogger.log(getTag(), "start called.");
        }
    }

    @Override
    public ExceptionType getType() {
        return ExceptionType.REGISTER_EXCEPTION;
    }

    public abstract boolean shouldRegister();

}
